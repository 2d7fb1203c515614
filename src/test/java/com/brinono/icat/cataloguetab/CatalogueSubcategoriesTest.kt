/*
 * Taps Lighting on the catalogue home and, once the subcategories fragment has a view, checks that
 * it lists Lighting's subcategories and none from other categories.
 */
package com.brinono.icat.cataloguetab

import com.brinono.icat.cataloguetab.catalogue.CatalogueSubcategoriesFragment
import com.brinono.icat.productdetails.allFragments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// B2: a category of the catalogue home opens its subcategories.
@RunWith(RobolectricTestRunner::class)
class CatalogueSubcategoriesTest {

    @Test
    fun categoryListsItsSubcategories() {
        val activity = openCatalogueTab()
        settle { "Lighting" in shownTexts(activity.window.decorView) }
        clickText(activity.window.decorView, "Lighting")
        settle { activity.allFragments().any { it is CatalogueSubcategoriesFragment && it.view != null } }
        val screen = activity.allFragments().filterIsInstance<CatalogueSubcategoriesFragment>().single().requireView()
        settle { "Outdoor Lights" in shownTexts(screen) }
        val texts = shownTexts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Lighting", "Downlights", "Outdoor Lights")))
        // firstOrNull yields the first text from another category, or null, and null is expected;
        // the shown texts serve as the failure message.
        assertEquals(texts.toString(), null, texts.firstOrNull { it == "Switches" || it == "Ceiling Fans" })
    }
}
