/*
 * Opens the full benefits list from the landing's See all button as an Elite member and checks the
 * titles. It then logs in a Crew member while the same screen stays open, and checks that the list
 * shrinks to that tier's benefits both in the adapter and on screen. A tap on a row must open the
 * details screen with that benefit's id.
 */
package com.brinono.icat.club

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brinono.icat.R
import com.brinono.icat.banners.BenefitItem
import com.brinono.icat.banners.ClubContentRecyclerViewAdapter
import com.brinono.icat.icatbuy.AilProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// D3: all benefits of the landing's benefits section, for the member's tier and current only.
@RunWith(RobolectricTestRunner::class)
class ClubShowAllBenefitsTest {
    /**
     * No Compose rule is passed: these screens are checked through RecyclerViews and view ids.
     */
    private val clock = VirtualComputationClock()

    @Before fun setUp() = clock.install()
    @After fun tearDown() {
        ClubAccount.logOut()
        clock.uninstall()
    }

    @Test
    fun seeAllListsTheBenefitsOfTheMembersTier() {
        val tabs = clock.openTabs()
        ClubAccount.logIn(AilProgram.Elite)
        clock.settle()
        val fragment = tabs.clubLanding
        fragment.viewBinding.benefitsSectionRecyclerView.findViewById<View>(R.id.seeAllButton).performClick()
        val intent = shadowOf(tabs).nextStartedActivity
        assertEquals(ClubShowAllBenefitsActivity::class.java.name, intent.component?.className)

        val all = Robolectric.buildActivity(ClubShowAllBenefitsActivity::class.java, intent).setup().get()
        clock.settle()
        assertEquals("Club Benefits", all.supportActionBar?.title)
        val list = all.findViewById<RecyclerView>(R.id.show_all_benefits_recycler_view)
        // Reads the titles from the adapter's current items on each call, so it reflects the list
        // after later log-ins; the cast throws if any item is not a BenefitItem.
        val shown = { (list.adapter as ClubContentRecyclerViewAdapter).listItems.map { (it as BenefitItem).title } }
        assertEquals(listOf("20% off hand tools", "Free online training", "Trade show lounge"), shown())

        // A lower tier sees fewer; a tapped benefit opens its details.
        ClubAccount.logIn(AilProgram.Crew)
        clock.settle()
        assertEquals(listOf("20% off hand tools", "Free online training"), shown())
        // Checks the laid-out rows as well as the adapter, so the view must have rebound after the
        // tier change.
        assertEquals(listOf("20% off hand tools", "Free online training"), visibleTexts(list))
        // Position 1 is Free online training, so the details intent must carry benefit-training.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.outer_card).performClick()
        val details = shadowOf(all).nextStartedActivity
        assertEquals(ClubBenefitDetailsActivity.getIntent(all, "benefit-training").extras.toString(), details.extras.toString())
    }
}
