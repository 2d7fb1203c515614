/*
 * Checks that each of the three buttons on the locators menu, reached through the Locate tool of
 * the catalogue home, starts an ACTION_VIEW activity whose data is the URL string resource for
 * that button. The buttons are clicked in order, and each started intent is read straight after
 * its click, so the collected URLs line up by position with the expected resource list.
 */
package com.brinono.icat.cataloguetab

import android.content.Intent
import com.brinono.icat.R
import com.brinono.icat.productdetails.allFragments
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// B10: the Locate tool of the catalogue home opens the locators menu, whose buttons open the locate
// electrician, wholesaler and showroom pages.
@RunWith(RobolectricTestRunner::class)
class LocatorsTest {

    @Test
    fun locatorButtonsOpenTheirPages() {
        val activity = openCatalogueTab()
        settle { "Locate" in shownTexts(activity.window.decorView) }
        clickText(activity.window.decorView, "Locate")
        // The menu's view binding is read only once its fragment has a view; single() fails if
        // there is no menu fragment or more than one.
        settle { activity.allFragments().any { it is LocatorsMenuFragment && it.view != null } }
        val menu = activity.allFragments().filterIsInstance<LocatorsMenuFragment>().single().viewBinding

        val opened = listOf(menu.locateElectricianButton, menu.locateWholesalerBanner, menu.locateShowroomButton).map { button ->
            button.performClick()
            // If a click starts no activity, intent is null and the next line throws, so a button
            // that does nothing fails the test.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            intent.data.toString()
        }
        assertEquals(listOf(R.string.locate_electrician_url, R.string.locate_wholesaler_url, R.string.locate_showroom_url).map(activity::getString), opened)
    }
}
