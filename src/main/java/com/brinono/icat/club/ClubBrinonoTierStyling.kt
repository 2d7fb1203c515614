/*
 * Extension properties on ClubBrinonoTier choose a colour resource, an icon resource and whether
 * decoration applies, and getBackground turns these into a Drawable. Registered has neither colour
 * nor icon, so reading either throws, and callers must pass only tiers above Registered.
 * getBackground reads colorRes for every tier except PlatinumPlus, so it also throws for
 * Registered.
 */
package com.brinono.icat.club

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import com.brinono.icat.R
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.account.ClubBrinonoTier.Crew
import com.brinono.icat.account.ClubBrinonoTier.Elite
import com.brinono.icat.account.ClubBrinonoTier.Expert
import com.brinono.icat.account.ClubBrinonoTier.Master
import com.brinono.icat.account.ClubBrinonoTier.PlatinumPlus
import com.brinono.icat.account.ClubBrinonoTier.Registered
import com.brinono.icat.utils.getColorCompat
import com.brinono.icat.utils.getDrawableCompat

/**
 * Maps ClubBrinonoTier colours and icons to resources.
 */

internal val ClubBrinonoTier.colorRes
    @ColorRes
    get() = when (this) {
        // Registered throws IllegalArgumentException here but IllegalStateException in iconRes, so
        // code that catches one type does not catch both.
        Registered ->
            throw IllegalArgumentException()
        Crew ->
            R.color.club_brinono_tier_crew
        Expert ->
            R.color.club_brinono_tier_expert
        Elite ->
            R.color.club_brinono_tier_elite
        Master ->
            R.color.club_brinono_tier_master
        // PlatinumPlus still maps to a colour here, though getBackground uses a drawable for that
        // tier instead.
        PlatinumPlus ->
            R.color.club_brinono_tier_platinum_dark
    }

internal val ClubBrinonoTier.iconRes: Int
    get() = when (this) {
        Registered -> throw IllegalStateException()
        Crew -> R.drawable.icon_club_battery_1_crew
        Expert -> R.drawable.icon_club_battery_2_expert
        Elite -> R.drawable.icon_club_battery_3_elite
        Master -> R.drawable.icon_club_battery_4_master
        PlatinumPlus -> R.drawable.icon_club_battery_5_platinum
    }

internal val ClubBrinonoTier.shouldShowDecoration
    get() = this == PlatinumPlus

/**
 * Creates a background Drawable for UI elements associated with this Club Brinono membership tier.
 * Plain color rectangle for most tiers, and a more detailed background graphic for Platinum.
 */
@Suppress("RedundantSamConstructor")
fun ClubBrinonoTier.getBackground(resources: Resources): Drawable =
    when (this) {
        // If getDrawableCompat gives null, the !! after the when throws NullPointerException.
        PlatinumPlus -> resources.getDrawableCompat(R.drawable.club_brinono_platinum_tier_background)
        else -> ColorDrawable(colorRes.let(resources::getColorCompat))
    }!!
