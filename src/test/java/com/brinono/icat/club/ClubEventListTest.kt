/*
 * Follows the Club tab's See All link into the events list and checks its filters from a Crew
 * member's view: the default list of upcoming events, the In Person type tab, the NSW state
 * filter, which is still shown after the list is rebuilt, and For me, which keeps only events the
 * tier may attend. shownEvents reads the known titles visible on the current screen, in order and
 * without duplicates, so screen must be set before it is called.
 */
package com.brinono.icat.club

import com.brinono.icat.ICatTabsActivity
import com.brinono.icat.eventcalendar.ClubEventListActivity
import com.brinono.icat.icatbuy.AilProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

// D6: the events list opened from the Club tab's events section.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1800dp")
class ClubEventListTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val clock = VirtualComputationClock(compose)
    /**
     * Every event title the test knows, in the expected order; shownEvents keeps only these
     * strings, so other text on screen never counts. titles.take(3) is the first three of the
     * four.
     */
    private val titles = listOf("Solar and storage webinar", "Switchboard night Sydney", "Elite golf day Brisbane", "Expo Perth 2021")

    @Before fun setUp() = clock.install()
    @After fun tearDown() {
        ClubAccount.logOut()
        clock.uninstall()
    }

    /**
     * Set to each new list activity; shownEvents throws a NullPointerException until it is set.
     */
    private var screen: android.app.Activity? = null
    private fun shownEvents() = visibleTexts(screen!!.window.decorView).filter { it in titles }.distinct()

    @Test
    fun eventsFilteredByStateTypeAndTier() {
        // A tabs activity is opened and destroyed once before the log-in, and a fresh one is
        // opened after it.
        Robolectric.buildActivity(ICatTabsActivity::class.java).setup().pause().stop().destroy()
        clock.settle()
        // A signed-in member opens the app.
        ClubAccount.logIn(AilProgram.Crew)
        val tabs = Robolectric.buildActivity(ICatTabsActivity::class.java).setup().get()
        // settleUntil keeps settling in rounds of three for up to ten seconds of real time,
        // because some of the work runs on io threads.
        clock.settleUntil { "Switchboard night Sydney" in visibleTexts(tabs.window.decorView) }
        clickText("See All")
        val intent = shadowOf(tabs).nextStartedActivity
        assertEquals(ClubEventListActivity::class.java.name, intent.component?.className)

        val list = Robolectric.buildActivity(ClubEventListActivity::class.java, intent).setup()
        screen = list.get()
        clock.settleUntil { shownEvents().isNotEmpty() }
        println("D6 texts: ${allTexts()}")
        // Upcoming events by start time; the past one is not shown.
        assertEquals(titles.take(3), shownEvents())

        // Type tabs: in-person events with hybrid ones.
        clickText("In Person")
        clock.settle()
        assertEquals(listOf("Switchboard night Sydney", "Elite golf day Brisbane"), shownEvents())

        // State filter: NSW, kept for the next visit.
        clickText("Australia Wide", touch = true)
        // touch = true skips the semantic click action and sends a down and up touch at the centre
        // of the Australia Wide element.
        clock.settle()
        clickText("NSW")
        clock.settle()
        assertEquals(listOf("Switchboard night Sydney"), shownEvents())
        // The list activity is destroyed and a new one is built from the same intent, so the NSW
        // label seen next must come from stored state rather than from the old screen.
        list.pause().stop().destroy()
        screen = Robolectric.buildActivity(ClubEventListActivity::class.java, intent).setup().get()
        clock.settleUntil { shownEvents().isNotEmpty() }
        assertTrue(visibleTexts(screen!!.window.decorView).contains("NSW"))
        // The rebuilt list shows the first three titles, as the first visit did, while NSW is
        // still displayed.
        assertEquals(listOf("Solar and storage webinar", "Switchboard night Sydney", "Elite golf day Brisbane"), shownEvents())

        // For me: only the events the member's tier may attend.
        clickText("For me")
        clock.settle()
        assertEquals(listOf("Solar and storage webinar", "Switchboard night Sydney"), shownEvents())
    }
}
