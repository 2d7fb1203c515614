/*
 * Drives the product list's filter dialog on the Switches list through three rounds: select Black
 * and apply it with Done, select 2 Gang and cancel the dialog, then run Clear All and Done. The
 * product count text is the observable result: 40 of 45 before any filter, 29 of 29 after Black,
 * the same after the cancelled round, and 40 of 45 again after clearing. The local helpers look
 * views and fragments up on the live activity, so each round reopens the dialog through
 * openFilters.
 */
package com.brinono.icat.cataloguetab

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.brinono.icat.R
import com.brinono.icat.cataloguetab.filter.ProductsFilterDialogFragment
import com.brinono.icat.productdetails.allFragments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// B4: the product list's filter dialog: sections from the server's filters, expand and select,
// Done applies (fewer products, a chip), dismiss discards, Clear All and Done shows all again.
@RunWith(RobolectricTestRunner::class)
class ProductsFilterTest {

    @Test
    fun filterAppliedDiscardedAndCleared() {
        val (activity, list) = openProductList("Switches and Sockets", "Switches")
        val count = list.findViewById<TextView>(R.id.productCountTextView)
        settle { count.text.toString() == "40 of 45 Products" }

        // Waits for the filter entry point to be shown before clicking it, then returns the
        // dialog's root view once the fragment has one; single() fails the test if a dialog from
        // an earlier round is still attached.
        fun openFilters(): View {
            settle { activity.findViewById<View>(R.id.filterView)?.isShown == true }
            activity.findViewById<View>(R.id.filterView).performClick()
            settle { activity.allFragments().any { it is ProductsFilterDialogFragment && it.view != null } }
            val dialog = activity.allFragments().filterIsInstance<ProductsFilterDialogFragment>().single()
            return dialog.requireView()
        }
        /** Ticks the check mark of the filter row named [name]. */
        fun tick(filters: View, name: String) {
            // The label is matched by exact text among shown TextViews; its parent row holds the
            // check box, which can carry any of the three row ids, so all of them are tried.
            val label = filters.allViews().first { it is TextView && it.isShown && it.text.toString() == name }
            val checkIds = setOf(R.id.topLevelCheckbox, R.id.filterCheckbox, R.id.bottomLevelFilterCheckbox)
            (label.parent as View).allViews().first { it.id in checkIds }.performClick()
            settle { true }
        }
        // Triggers the toolbar menu action with the given id directly, without a touch on the
        // toolbar.
        fun ProductsFilterDialogFragment.menu(id: Int) =
            requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)

        var filters = openFilters()
        settle { "Colour" in shownTexts(filters) }
        // sections open expanded
        assertTrue(shownTexts(filters).toString(), shownTexts(filters).containsAll(listOf("Colour", "Black", "Grey", "White", "Number of Gangs", "2 Gang")))
        tick(filters, "Black")
        activity.allFragments().filterIsInstance<ProductsFilterDialogFragment>().single().menu(R.id.done)
        settle { count.text.toString() == "29 of 29 Products" }
        assertEquals("29 of 29 Products", count.text.toString())
        assertTrue(shownTexts(list).toString(), "Black" in shownTexts(list.findViewById(R.id.selectedFiltersContainer)))

        filters = openFilters()
        settle { "2 Gang" in shownTexts(filters) }
        tick(filters, "2 Gang")
        // Cancelling the dialog instead of pressing Done must leave the applied filter unchanged,
        // so the count stays 29 of 29 even though 2 Gang was ticked.
        activity.allFragments().filterIsInstance<ProductsFilterDialogFragment>().single().dialog!!.cancel()
        settle { activity.allFragments().none { it is ProductsFilterDialogFragment } }
        assertEquals("29 of 29 Products", count.text.toString())

        filters = openFilters()
        val dialog = activity.allFragments().filterIsInstance<ProductsFilterDialogFragment>().single()
        // Clear All and Done run on the same dialog instance in that order; the count is checked
        // only after Done.
        dialog.menu(R.id.clearAll)
        dialog.menu(R.id.done)
        settle { count.text.toString() == "40 of 45 Products" }
        assertEquals("40 of 45 Products", count.text.toString())
    }
}
