/*
 * A fragment stack whose root child is a new CatalogueHomeFragment, set at construction. Both back
 * stack change callbacks do nothing.
 */
package com.brinono.icat

import androidx.fragment.app.Fragment
import com.brinono.icat.cataloguetab.CatalogueHomeFragment
import com.brinono.icat.fragments.stacks.StackRootFragment

class CatalogStackRootFragment : StackRootFragment() {

    init {
        setRootChildFragment(CatalogueHomeFragment())
    }

    override fun onBackStackChangeCommitted(fragment: Fragment, pop: Boolean) {
    }

    override fun onBackStackChangeStarted(fragment: Fragment, pop: Boolean) {
    }
}
