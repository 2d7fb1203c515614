/*
 * openProductList walks the catalogue tab down to a subcategory's products fragment, tapping shown
 * texts and settling between steps, and returns the activity with that fragment's view. The test
 * follows paging through the product count line: 40 of 45 on the first page, and 5 after the right
 * arrow. Choosing the spinner's fourth page size gives 45, and the page indicator is then hidden.
 */
package com.brinono.icat.cataloguetab

import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinono.icat.R
import com.brinono.icat.cataloguetab.catalogue.CatalogueSubcategoryProductsFragment
import com.brinono.icat.ICatTabsActivity
import com.brinono.icat.productdetails.allFragments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Catalogue tab, then the category and subcategory named: the product list's view. */
fun openProductList(category: String, subcategory: String): Pair<ICatTabsActivity, View> {
    val activity = openCatalogueTab()
    val root = activity.window.decorView
    settle { category in shownTexts(root) }
    clickText(root, category)
    settle { subcategory in shownTexts(root) }
    clickText(root, subcategory)
    // Waits for the fragment's view too, since requireView below throws while it is null; single()
    // fails if two such fragments exist.
    settle { activity.allFragments().any { it is CatalogueSubcategoryProductsFragment && it.view != null } }
    return activity to activity.allFragments().filterIsInstance<CatalogueSubcategoryProductsFragment>().single().requireView()
}

/**
 * Pre-order list of this view and every descendant, visible or not; callers filter with isShown
 * where visibility matters.
 */
fun View.allViews(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).allViews() } } ?: emptyList())

// B3: a subcategory's products with their colour swatches, 40 a page with a page indicator, other
// page sizes.
@RunWith(RobolectricTestRunner::class)
class CatalogueProductListTest {

    @Test
    fun productListPagesTheSubcategorysProducts() {
        val (_, list) = openProductList("Switches and Sockets", "Switches")
        val count = list.findViewById<TextView>(R.id.productCountTextView)
        settle { count.text.toString() == "40 of 45 Products" }
        assertEquals("40 of 45 Products", count.text.toString())
        assertTrue(shownTexts(list).toString(), shownTexts(list).containsAll(listOf("Weatherproof Switch", "Single Switch")))
        // One entry per shown swatch row, holding its adapter's item count; rows with 3 and with 2
        // colours must both be present.
        val swatches = list.allViews().filter { it.id == R.id.colorPicker && it.isShown }.map { (it as RecyclerView).adapter!!.itemCount }
        assertTrue(swatches.toString(), 3 in swatches && 2 in swatches)
        assertTrue(list.findViewById<View>(R.id.pageIndicatorContainer).isShown)

        // 45 products at 40 a page make two pages, so the right button leaves the last 5.
        list.findViewById<View>(R.id.rightButton).performClick()
        settle { count.text.toString() == "5 of 45 Products" }
        assertEquals("5 of 45 Products", count.text.toString())
        assertFalse(shownTexts(list).toString(), "Weatherproof Switch" in shownTexts(list))

        // Position 3 is the fourth option. The expected "45 of 45" means its size holds all 45
        // products on one page, so the indicator hides.
        list.findViewById<Spinner>(R.id.productPerPageSpinner).setSelection(3)
        settle { count.text.toString() == "45 of 45 Products" }
        assertEquals("45 of 45 Products", count.text.toString())
        assertFalse(list.findViewById<View>(R.id.pageIndicatorContainer).isShown)
    }
}
