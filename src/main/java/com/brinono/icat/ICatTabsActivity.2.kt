package com.brinono.icat

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.brinono.icat.club.ClubLandingFragment

/**
 * Tabs fade in over a fast fade out. Both pop animations are 0, so popping this transaction runs
 * no animation.
 */
fun FragmentTransaction.useTabAnimations(): FragmentTransaction {
    setCustomAnimations(
        R.anim.fade_in,
        R.anim.fade_out_fast,
        0,
        0,
    )
    return this
}

/**
 * Popping reverses the push: the lower screen fades back in while the top one slides down.
 */
fun FragmentTransaction.useStackAnimations(): FragmentTransaction {
    setCustomAnimations(
        R.anim.slide_in_from_bottom,
        R.anim.fade_out_fast,
        R.anim.fade_in,
        R.anim.slide_out_to_bottom,
    )
    return this
}

fun ICatTabIdentifier.createFragment(): Fragment = when (this) {
    ICatTabIdentifier.CATALOG -> CatalogStackRootFragment()
    ICatTabIdentifier.JOBS -> JobsStackRootFragment()
    ICatTabIdentifier.CLUB -> ClubLandingFragment()
}
