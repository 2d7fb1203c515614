/*
 * Tests the event details screen for a Crew member. An event for a higher tier shows its price and
 * description with an eligibility notice instead of a Register button, and Learn more switches the
 * activity's analytics screen to the eligibility view. An event open to the tier opens its
 * registration URL. The Compose rule is handed to the clock so that frames advance only when it
 * settles, and the qualifier gives the test a tall window.
 */
package com.brinono.icat.club

import android.content.Intent
import com.brinono.icat.analytics.AnalyticsScreen
import com.brinono.icat.eventcalendar.ClubEventDetailsActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// D7: an event's details opened from the events list: eligibility sheet, register link.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1800dp")
class ClubEventDetailsTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val clock = VirtualComputationClock(compose)

    @Before fun setUp() = clock.install()
    @After fun tearDown() {
        ClubAccount.logOut()
        clock.uninstall()
    }

    @Test
    fun eventDetailsWithEligibilityAndRegisterLink() {
        val app = RuntimeEnvironment.getApplication()
        // A first list activity is set up and settled before the log-in; the second one, built
        // after it, is the one the test uses.
        Robolectric.buildActivity(ClubEventListActivity::class.java).setup()
        clock.settle()
        ClubAccount.logIn(AilProgram.Crew)
        clock.settle()
        val list = Robolectric.buildActivity(ClubEventListActivity::class.java).setup().get()
        clock.settle()

        // An Elite event seen by a Crew member: no register button, the eligibility sheet instead.
        clickText("Elite golf day Brisbane")
        val intent = shadowOf(list).nextStartedActivity
        // Intents are compared by the string form of their extras, which must match what getIntent
        // builds for event-brisbane.
        assertEquals(ClubEventDetailsActivity.getIntent(app, "event-brisbane").extras.toString(), intent.extras.toString())
        // Robolectric records the intent without launching it, so the details activity is built
        // from it by hand.
        val elite = Robolectric.buildActivity(ClubEventDetailsActivity::class.java, intent).setup().get()
        clock.settle()
        val texts = visibleTexts(elite.window.decorView)
        println("D7 texts: $texts")
        assertTrue(texts.containsAll(listOf("Elite golf day Brisbane", "\$50", "Eighteen holes and lunch for Elite members and above.", "This event is not open to your tier")))
        assertTrue("Register" !in texts)
        // The check after Learn more reads the activity's current analytics screen, not texts on
        // the sheet.
        clickText("Learn more")
        clock.settle()
        assertEquals(AnalyticsScreen.Club_Event_Eligibility, elite.currentAnalyticsScreen)

        // An event open to the member's tier: Register opens the event's registration page.
        val sydney = Robolectric.buildActivity(ClubEventDetailsActivity::class.java, ClubEventDetailsActivity.getIntent(app, "event-sydney")).setup().get()
        clock.settle()
        clickText("Register")
        val opened = shadowOf(sydney).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("http://127.0.0.1:8082/events/sydney", opened.dataString)
    }
}
