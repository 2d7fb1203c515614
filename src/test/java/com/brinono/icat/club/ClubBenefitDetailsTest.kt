/*
 * Covers the benefit details screen both when it is reached from the Club landing and when it is
 * opened directly by benefit id. The first test logs in an Expert member, checks that the landing
 * lists only that tier's current benefits, follows the first card to the details activity and
 * claims it, which reveals the member details section. The second keeps one screen open while the
 * account under it changes, and checks that the claim control follows: log in, join the club, then
 * a claim link. Every log-in is undone in tearDown, so no account carries over to the next test.
 */
package com.brinono.icat.club

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brinono.icat.banners.ClubContentRecyclerViewAdapter
import com.brinono.icat.R
import com.brinono.icat.icatbuy.AccountActivity
import com.brinono.icat.icatbuy.AilProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// D2: a benefit opened from the Club tab, and claimed.
@RunWith(RobolectricTestRunner::class)
class ClubBenefitDetailsTest {
    /**
     * Replaces RxJava's computation scheduler with a TestScheduler, so each settle round advances
     * the ten-second Firestore debounce by eleven virtual seconds instead of waiting for it in
     * real time.
     */
    private val clock = VirtualComputationClock()

    @Before fun setUp() = clock.install()
    @After fun tearDown() {
        // Logging out first removes the account and vault entries; only then is the scheduler
        // handler reset and are the windows closed.
        ClubAccount.logOut()
        clock.uninstall()
    }

    @Test
    fun memberOpensBenefitFromLandingAndShowsCard() {
        val tabs = clock.openTabs()
        ClubAccount.logIn(AilProgram.Expert)
        // Settling after the log-in lets the landing's streams react to the new account before its
        // views are read.
        clock.settle()
        val fragment = tabs.clubLanding
        val benefits = fragment.viewBinding.benefitsSectionRecyclerView
        assertEquals(View.VISIBLE, benefits.visibility)
        // Expert members see the current benefits of their tier: not the expired one, not Elite's.
        val row = benefits.findViewById<RecyclerView>(R.id.banners_recycler_view)
        val items = (row.adapter as ClubContentRecyclerViewAdapter).listItems
        assertEquals(listOf("benefit-tools", "benefit-training"), items.map { it.id })
        // Clicks the card at adapter position 0, which the assertion above fixes as benefit-tools;
        // findViewHolderForAdapterPosition returns null if that row is not laid out, and the !!
        // then throws.
        row.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.outer_card).performClick()
        val intent = shadowOf(tabs).nextStartedActivity
        assertEquals(ClubBenefitDetailsActivity::class.java.name, intent.component?.className)

        // The started intent is only recorded, not launched, so the details activity is built by
        // hand from that same intent.
        val details = Robolectric.buildActivity(ClubBenefitDetailsActivity::class.java, intent).setup().get()
        clock.settle()
        val texts = visibleTexts(details.window.decorView)
        println("D2 details: $texts")
        assertTrue(texts.containsAll(listOf("20% off hand tools", "At partner wholesalers")))
        assertTrue(texts.any { it.startsWith("Show your member card at the counter") })
        val claim = details.findViewById<android.widget.TextView>(R.id.claimButton)
        assertEquals(details.getString(R.string.claim_club_benefit_claim_show_card), claim.text.toString())
        // For a member the claim button shows the card; after the click and a settle, the member
        // details section must be visible.
        claim.performClick()
        clock.settle()
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.memberDetailsSection).visibility)
    }

    @Test
    fun claimDependsOnAccount() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Logged out: log in to claim.
        val loggedOut = Robolectric.buildActivity(ClubBenefitDetailsActivity::class.java,
            ClubBenefitDetailsActivity.getIntent(app, "benefit-training")).setup().get()
        clock.settle()
        val cantClaim = loggedOut.findViewById<android.widget.TextView>(R.id.cantClaimButton)
        assertEquals(app.getString(R.string.claim_club_benefit_log_in_button), cantClaim.text.toString())
        cantClaim.performClick()
        assertEquals(AccountActivity::class.java.name, shadowOf(loggedOut).nextStartedActivity.component?.className)

        // Registered, not a member: join the club.
        ClubAccount.logIn(AilProgram.Registered)
        // The same activity stays open while the account changes; settling lets it pick up the
        // Registered log-in and relabel cantClaimButton.
        clock.settle()
        assertEquals(app.getString(R.string.claim_club_benefit_join_club_button), cantClaim.text.toString())
        cantClaim.performClick()
        assertEquals(JoinClubActivity::class.java.name, shadowOf(loggedOut).nextStartedActivity.component?.className)

        // A member claims a benefit with a claim link by opening it.
        ClubAccount.logIn(AilProgram.Crew)
        clock.settle()
        // For a Crew member the claim control is a different view, claimButton, and its label is
        // checked against a literal string rather than a string resource.
        val claim = loggedOut.findViewById<android.widget.TextView>(R.id.claimButton)
        assertEquals("Book now", claim.text.toString())
        claim.performClick()
        val opened = shadowOf(loggedOut).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("http://127.0.0.1:8082/training", opened.dataString)
    }
}
