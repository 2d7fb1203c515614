/*
 * Opens the catalogue tab on a tall phone-sized screen set by the qualifiers. It taps the home's
 * search field to bring up SearchFragment, then drives the SearchView with setQuery and submit set
 * to true. The empty state, results and recent searches are read through view ids and shownTexts,
 * and settle waits for each state before it is asserted. The second test submits eleven queries to
 * check how many recent searches are kept.
 */
package com.brinono.icat.search

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.brinono.icat.R
import com.brinono.icat.cataloguetab.CatalogueHomeFragment
import com.brinono.icat.cataloguetab.allViews
import com.brinono.icat.cataloguetab.catalogue.CatalogueSubcategoriesFragment
import com.brinono.icat.cataloguetab.clickText
import com.brinono.icat.productdetails.allFragments
import com.brinono.icat.cataloguetab.openCatalogueTab
import com.brinono.icat.cataloguetab.settle
import com.brinono.icat.cataloguetab.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Depth-first search that returns the first SearchView found in child order, or null when the tree
 * holds none.
 */
fun View.findSearchView(): SearchView? = when (this) {
    is SearchView -> this
    is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findSearchView() }
    else -> null
}

// B9: search from the catalogue home: a keyword lists the matching products (WebSearch, then the
// product list) and a result opens its details, a keyword matching nothing lists none, recent searches are kept and cleared.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SearchTest {

    /** The catalogue home's search field tapped: the search screen's view and its field. */
    private fun openSearch(activity: androidx.fragment.app.FragmentActivity): Pair<View, SearchView> {
        val root = activity.window.decorView
        // Waiting for the home's categories ensures the search field is laid out before it is
        // tapped.
        settle { "Lighting" in shownTexts(root) }
        activity.findViewById<View>(R.id.searchView).performClick()
        // The search screen counts as open once a SearchView exists anywhere under the window
        // root.
        settle { root.findSearchView() != null }
        // single() fails the test unless exactly one SearchFragment exists. Its view lets result
        // texts be read apart from the home underneath.
        return activity.allFragments().filterIsInstance<SearchFragment>().single().requireView() to root.findSearchView()!!
    }

    @Test
    fun searchListsMatchingProductsAndKeepsRecentSearches() {
        val activity = openCatalogueTab()
        val root = activity.window.decorView
        val (search, searchView) = openSearch(activity)

        // Submitting true fires the query. "toaster" matches no product, so the no-results view
        // must appear.
        searchView.setQuery("toaster", true)
        settle { activity.findViewById<View>(R.id.fullResultsNoResults).isShown }
        assertTrue(activity.findViewById<View>(R.id.fullResultsNoResults).isShown)
        // The search screen covers the home: a tap on its empty part opens no category beneath.
        val lighting = activity.allFragments().filterIsInstance<CatalogueHomeFragment>().single().requireView()
            .allViews().first { it is TextView && it.text.toString() == "Lighting" }
        // Window coordinates of the Lighting label. The down/up pair hits its centre through the
        // decor view, so whichever view lies on top receives the tap.
        val at = IntArray(2).also { lighting.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + lighting.width / 2f, at[1] + lighting.height / 2f, 0))
        }
        // The condition never holds, so this waits out the whole allowance of 1000 before checking
        // that no subcategories screen opened.
        settle(1000) { false }
        assertTrue(activity.allFragments().none { it is CatalogueSubcategoriesFragment })

        searchView.setQuery("weatherproof", true)
        settle { "Weatherproof Power Point" in shownTexts(search) }
        val found = shownTexts(search)
        assertTrue(found.toString(), found.containsAll(listOf("Weatherproof Switch", "Weatherproof Power Point")))
        // A product that does not contain the keyword must be left out.
        assertFalse(found.toString(), "Single Switch" in found)

        // Closing the query brings back the recent-search list.
        activity.findViewById<View>(R.id.search_close_btn).performClick()
        settle { activity.findViewById<View>(R.id.recentSearchHolder).isShown && "toaster" in shownTexts(search) }
        // Both earlier queries are kept, including the one that found nothing.
        assertTrue(shownTexts(search).toString(), shownTexts(search).containsAll(listOf("weatherproof", "toaster")))

        activity.findViewById<View>(R.id.clearButton).performClick()
        // Idling lets the confirmation dialog show before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { "toaster" !in shownTexts(search) }
        // Confirming removes every recent search, not just the newest.
        assertFalse(shownTexts(search).toString(), "weatherproof" in shownTexts(search))

        searchView.setQuery("weatherproof", true)
        settle { "Weatherproof Power Point" in shownTexts(search) }
        clickText(search, "Weatherproof Power Point")
        // Tapping the result opens the product's details inside the same activity window.
        settle { "Item no. 56GPO" in shownTexts(root) }
        assertTrue(shownTexts(root).toString(), "Item no. 56GPO" in shownTexts(root))
    }

    @Test
    fun recentSearchesKeepTheTenNewest() {
        val activity = openCatalogueTab()
        val (search, searchView) = openSearch(activity)
        (1..11).forEach { searchView.setQuery("toaster $it", true); shadowOf(Looper.getMainLooper()).idle() }
        activity.findViewById<View>(R.id.search_close_btn).performClick()
        settle { activity.findViewById<View>(R.id.recentSearchHolder).isShown && "toaster 11" in shownTexts(search) }
        // Compared as sets, so order is not checked. Of the eleven queries, "toaster 1", the
        // oldest, must be dropped, leaving "toaster 2" to "toaster 11". The prefix filter leaves
        // out any other text on the screen.
        assertEquals((2..11).map { "toaster $it" }.toSet(), shownTexts(search).filter { it.startsWith("toaster ") }.toSet())
    }
}
