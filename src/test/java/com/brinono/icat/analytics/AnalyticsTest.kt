/*
 * Turns analytics consent on as a guest, then logs a search event and a job-created event and
 * reads Robolectric's captured log. Both events must appear under the FirebaseAnalytics tag, and
 * exactly one Tealium collect line must appear: the search's, carrying its term.
 */
package com.brinono.icat.analytics

import com.brinono.icat.ICatApplication
import com.brinono.icat.consentGivenAsGuest
import com.brinono.icat.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

// G9: the app's analytics logger sends every event to Firebase Analytics, and to Tealium only the
// events marked for it, once the user's consent allows analytics.
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    @Test
    fun eventsReachFirebaseAndOnlyMarkedOnesReachTealium() {
        val app = RuntimeEnvironment.getApplication() as ICatApplication
        consentGivenAsGuest(analytics = true)
        settle()
        // Cleared after settle so that start-up logging does not count towards the single Tealium
        // line.
        ShadowLog.clear()

        app.analyticsLogger.logEvent(AnalyticsEvent.Search(false, "double switch", false))
        app.analyticsLogger.logEvent(AnalyticsEvent.JobCreated)

        val firebase = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        assertTrue(firebase.any { it.startsWith("event search {") && "search_term=double switch" in it })
        assertTrue(firebase.any { it.startsWith("event job_created {") })
        // Only lines beginning with collect: are counted, so other Tealium logging is ignored;
        // JobCreated must add none.
        val tealium = ShadowLog.getLogsForTag("Tealium").map { it.msg }.filter { it.startsWith("collect:") }
        assertEquals(1, tealium.size)
        assertTrue("\"search_term\":\"double switch\"" in tealium.single())
    }
}
