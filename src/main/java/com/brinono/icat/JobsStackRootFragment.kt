/*
 * Builds a StackRootFragment whose root child is an ICatJobsFragment, set once in the initializer,
 * and leaves both back stack change callbacks empty so pushes and pops trigger nothing here.
 */
package com.brinono.icat

import androidx.fragment.app.Fragment
import com.brinono.icat.fragments.stacks.StackRootFragment
import com.brinono.icat.jobstab.ICatJobsFragment

internal class JobsStackRootFragment : StackRootFragment() {

    init {
        setRootChildFragment(ICatJobsFragment())
    }

    override fun onBackStackChangeStarted(fragmentPushedOrPopped: Fragment, pushed: Boolean) {}
    override fun onBackStackChangeCommitted(fragmentPushedOrPopped: Fragment, pushed: Boolean) {}
}
