/*
 * Ties each bottom tab to the fragment class it shows and its menu item id, and looks a tab up
 * from that id.
 */
package com.brinono.icat

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.brinono.icat.club.ClubLandingFragment

enum class ICatTabIdentifier(
        val fragment: Class<out Fragment>,
        @IdRes val menuItemId: Int
) {
    CATALOG(CatalogStackRootFragment::class.java, R.id.tab_menu_item_icat),
    JOBS(JobsStackRootFragment::class.java, R.id.tab_menu_item_jobs),
    CLUB(ClubLandingFragment::class.java, R.id.tab_menu_item_club);

    /**
     * Built from the constant name, so CATALOG gives Fragment_CATALOG.
     */
    val tag: String get() = "Fragment_$name"

    companion object {
        fun fromMenuItemId(@IdRes menuItemId: Int): ICatTabIdentifier? =
                ICatTabIdentifier.values().firstOrNull { it.menuItemId == menuItemId }
    }
}
