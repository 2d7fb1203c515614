/*
 * tapMenuItem fires an options-menu item through the toolbar holding it, or else through the
 * window's options panel. The test opens product details for 2000, clears any favourite left from
 * an earlier run, and adds one from the menu. It then finds the item under recents and favourites
 * on the bookmarks screen reached from See more. Finally it switches to edit mode, deletes the
 * tile and checks the client no longer reports the favourite. The fragment's bookmarksClient reads
 * the stored state directly throughout.
 */
package com.brinono.icat.cataloguetab

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.brinono.icat.R
import com.brinono.icat.bookmarks.BookmarkType
import com.brinono.icat.productdetails.ProductDetailsFragment
import com.brinono.icat.productdetails.allFragments
import com.brinono.icat.productdetails.openProductDetails
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Taps the options menu item [id] as the user would (app bar, else the window's options panel). */
fun tapMenuItem(activity: android.app.Activity, id: Int) {
    // settle { true } idles the main looper once for 100 ms and returns, letting pending menu
    // setup run before the lookup.
    settle { true }
    val toolbar = activity.window.decorView.allViews().filterIsInstance<Toolbar>().firstOrNull { it.menu.findItem(id) != null }
    // Runs the item as a tap would; without a toolbar, the panel action must report that the item
    // was handled.
    if (toolbar != null) toolbar.menu.performIdentifierAction(id, 0)
    else assertTrue(activity.window.performPanelIdentifierAction(android.view.Window.FEATURE_OPTIONS_PANEL, id, 0))
    settle { true }
}

// B8: a favourite added on product details is listed with the recents in the bookmarks screen
// (See more on the catalogue home) and removed there.
@RunWith(RobolectricTestRunner::class)
class FavouritesTest {

    @Test
    fun favouriteAddedListedAndRemoved() {
        val details = openProductDetails("2000", "2000")
        settle { "Single Switch" in shownTexts(details.window.decorView) }
        val client = details.allFragments().filterIsInstance<ProductDetailsFragment>().single().bookmarksClient
        client.deleteBookmark("2000", "2000", BookmarkType.Favourite) // the store outlives a run
        // blockingFirst reads the observable's current first value once; settle repeats the read
        // until it holds.
        settle { !client.observeIsFavourite("2000", "2000").blockingFirst() }

        tapMenuItem(details, R.id.add_bookmark)
        settle { client.observeIsFavourite("2000", "2000").blockingFirst() }
        assertTrue(client.observeIsFavourite("2000", "2000").blockingFirst())

        // A new tabs activity, so the favourite shown must come from the shared store rather than
        // the details screen.
        val tabs = openCatalogueTab()
        settle { tabs.findViewById<View>(R.id.bookmarksSeeMore)?.isShown == true }
        tabs.findViewById<View>(R.id.bookmarksSeeMore).performClick()
        settle { tabs.allFragments().any { it is BookmarksFragment && it.view != null } }
        val screen = tabs.allFragments().filterIsInstance<BookmarksFragment>().single().requireView()
        settle { "Single Switch" in shownTexts(screen) }
        assertTrue("recent: " + shownTexts(screen), "Single Switch" in shownTexts(screen))

        // Switches the bookmarks screen from its recents list to the Favourites tab.
        clickText(screen, "Favourites")
        settle { "Single Switch" in shownTexts(screen) }
        assertTrue("favourites: " + shownTexts(screen), "Single Switch" in shownTexts(screen))

        tapMenuItem(tabs, R.id.edit)
        settle { true }
        // The tile is found by its card id and its shown text, then its delete icon is tapped.
        val tile = screen.allViews().first { it.id == R.id.bookmark_card && "Single Switch" in shownTexts(it) }
        tile.allViews().first { it.id == R.id.delete_icon }.performClick()
        settle { !client.observeIsFavourite("2000", "2000").blockingFirst() }
        assertFalse(client.observeIsFavourite("2000", "2000").blockingFirst())
        // Checks the favourites list by catalogue number as well as the flag.
        assertFalse(client.getFavouriteItemsObservable().blockingFirst().any { it.catNo == "2000" })
    }
}
