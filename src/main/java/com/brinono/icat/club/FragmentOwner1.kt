/*
 * Returns the fragment it was built with, as a no-argument function.
 */
package com.brinono.icat.club

import androidx.fragment.app.Fragment
import kotlin.Function0

class FragmentOwner1(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
