package com.brinono.icat.club

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.brinono.icat.DeepLinkActivity
import com.brinono.icat.R
import com.brinono.icat.icatbuy.AccountActivity
import com.brinono.icat.icatbuy.AccountFragment
import com.brinono.icat.icatbuy.AilProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// D1: the Club tab, the default tab of ICatTabsActivity, on RxJava's own schedulers: the Firestore
// streams reach the screen after their ten-second wait, on the main thread.
@RunWith(RobolectricTestRunner::class)
class ClubLandingTest {
    private val clock = VirtualComputationClock(virtual = false)

    @Before fun setUp() = clock.install()
    @After fun tearDown() {
        ClubAccount.logOut()
        clock.uninstall()
    }

    @Test
    fun loggedOutLandingShowsCurrentBannersAndLogInCalls() {
        val activity = clock.openTabs()
        val fragment = activity.clubLanding
        val root = fragment.requireView()
        clock.settleUntil(25_000) { fragment.bannersSectionAdapter.listItems.isNotEmpty() }

        // Only the banner that is current and shown to logged-out users; the expired one and the
        // members' one stay out. Benefits and events are for members.
        assertEquals(listOf("banner-welcome"), fragment.bannersSectionAdapter.listItems.flatMap { it.items.map { item -> item.id } })
        assertEquals(View.GONE, fragment.viewBinding.benefitsSectionRecyclerView.visibility)
        assertEquals(View.GONE, fragment.viewBinding.eventsSection.visibility)
        val texts = visibleTexts(root).map { it.replace('\n', ' ') }
        assertTrue(texts.toString(), texts.containsAll(listOf("Better rewards", "Log in", "Register", "Get help")))

        // The banner opens its in-app link; the log-in call opens the account screen set to log in.
        root.findViewById<CardView>(R.id.banner_card).performClick()
        val deepLink = shadowOf(activity).nextStartedActivity
        assertEquals(DeepLinkActivity::class.java.name, deepLink.component?.className)
        assertEquals("brinono://club/join", deepLink.dataString)
        fragment.viewBinding.loggedOutContent.logInButton.performClick()
        val account = shadowOf(activity).nextStartedActivity
        assertEquals(AccountActivity::class.java.name, account.component?.className)
        assertEquals(AccountFragment.getParamsForAutoLogin().getString("INITIAL_ACTION_EXTRA"),
            account.getStringExtra("INITIAL_ACTION_EXTRA"))
    }

    @Test
    fun memberLandingShowsTierStatusPointsAndEvents() {
        val activity = clock.openTabs()
        ClubAccount.logIn(AilProgram.Expert)
        val fragment = activity.clubLanding
        val root = fragment.requireView()
        clock.settleUntil(25_000) { visibleTexts(root).containsAll(listOf("Status Credits", "Switchboard night Sydney", "20% off hand tools")) }
        val texts = visibleTexts(root)
        println("D1 member texts: $texts")
        // Tier banner with the status credits and the reward points from the Simplicity server.
        assertEquals("Expert", fragment.viewBinding.loginBannerView.clubTierButton.tierDisplay.text.toString())
        assertEquals("485 ", fragment.viewBinding.loginBannerView.clubTierButton.line2BoldText.text.toString())
        assertFalse(fragment.viewBinding.loginBannerView.clubTierButton.progressIndicator.isIndeterminate)
        assertTrue(texts.toString(), texts.any { "12,450" in it })
        assertEquals(View.GONE, fragment.viewBinding.loggedOutContent.root.visibility)
        assertEquals(View.VISIBLE, fragment.viewBinding.eventsSection.visibility)
        assertTrue(texts.toString(), "20% off hand tools" in texts)
    }
}
