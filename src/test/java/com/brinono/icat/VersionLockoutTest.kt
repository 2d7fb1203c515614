/*
 * Builds the lockout activity directly and checks its heading and version line. It then taps the
 * update button and expects the first started intent that has a data URI to be the app's store
 * listing.
 */
package com.brinono.icat

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// G6: the lockout screen that ICatBaseActivity opens asks for an update and opens the store page.
@RunWith(RobolectricTestRunner::class)
class VersionLockoutTest {

    @Test
    fun updateOpensTheStorePage() {
        val activity = Robolectric.buildActivity(VersionLockoutActivity::class.java).setup().get()
        settle()
        assertTrue(activity.texts().containsAll(listOf("Update required", "Your version: iCat v6.7.1 (2348)")))

        activity.clickText("Update app")
        // The sequence pulls started intents until one has data, skipping any without a URI; if
        // the queue empties first, the sequence ends and first throws, failing the test.
        val opened = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.data != null }
        assertEquals("https://play.google.com/store/apps/details?id=com.brinono.icat", opened.data.toString())
    }
}
