/*
 * Drives MoreActivity through a Compose test rule and checks which activity or intent each tap
 * starts. The helper `opened` empties the application's queue of started activities, taps a label
 * and waits for idle. It then reads the next intent started for a result, so each check sees only
 * the intent its own tap produced. The debug-screen test counts taps on the bar text and reads the
 * plain queue instead.
 */
package com.brinono.icat.more

import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.brinono.icat.ICatApplication
import com.brinono.icat.MoreActivity
import com.brinono.icat.debugscreen.DebugActivity
import com.brinono.icat.helpcentre.FaqListActivity
import com.brinono.icat.opensourcelibraries.OpenSourceLicensesActivity
import com.se.module.seconsent.activities.SettingsConsentManagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

// G1: the More screen (as NavigationController.goToMoreScreen opens it) lists its sections and each
// link opens its target; four quick taps on the bar open the debug screen, three do not.
@RunWith(RobolectricTestRunner::class)
class MoreScreenTest {
    /**
     * The rule starts MoreActivity with its default launch intent before each test, so the screen
     * shows whatever login state the app starts in.
     */
    @get:Rule
    val compose = createAndroidComposeRule<MoreActivity>()

    /**
     * shadowOf(app) reads activities started through the application context, where the links'
     * intents are recorded.
     */
    private val app = ApplicationProvider.getApplicationContext<ICatApplication>()

    private fun opened(label: String): ShadowActivity.IntentForResult {
        // Without this clear, nextStartedActivityForResult could return an intent left by an
        // earlier tap in the same test.
        shadowOf(app).clearNextStartedActivities()
        compose.onNodeWithText(label).performScrollTo().performClick()
        compose.waitForIdle()
        // The for-result form also carries the request code, which the consent-management check
        // needs.
        return shadowOf(app).nextStartedActivityForResult
    }

    @Test
    fun moreListsItsSectionsAndOpensEachLink() {
        compose.onNodeWithText("Help & Feedback").assertExists()
        compose.onNodeWithText("About").assertExists()
        // logged out: no terms of use
        compose.onNodeWithText("Terms of use").assertDoesNotExist()

        assertEquals(FaqListActivity::class.java.name, opened("FAQ").intent.component?.className)
        assertEquals(OpenSourceLicensesActivity::class.java.name, opened("Open source licences").intent.component?.className)
        // The website and rate links are checked by action and data string rather than by
        // component, as they name no activity class.
        val website = opened("Visit our website").intent
        assertEquals(Intent.ACTION_VIEW, website.action)
        assertEquals("https://www.vendor.example", website.dataString)
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app", opened("Rate our app").intent.dataString)
        val settings = opened("Consent management")
        assertEquals(SettingsConsentManagerActivity::class.java.name, settings.intent.component?.className)
        // Consent management must be started for a result with request code 100, not as a plain
        // start.
        assertEquals(100, settings.requestCode)
    }

    @Test
    fun fourQuickTapsOnTheBarOpenTheDebugScreen() {
        val bar = compose.onNodeWithText("More")
        shadowOf(app).clearNextStartedActivities()
        // Three taps with no idling between them must start nothing.
        repeat(3) { bar.performClick() }
        compose.waitForIdle()
        assertNull(shadowOf(app).nextStartedActivity)
        bar.performClick()
        compose.waitForIdle()
        // The fourth tap, made after the empty-queue check, must still count with the first three
        // and start DebugActivity.
        assertEquals(DebugActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
