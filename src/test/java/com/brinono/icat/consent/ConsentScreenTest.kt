/*
 * Follows a new signed-in user's first start: the splash starts the consent screen for a result,
 * and the test ticks analytics, continues and hands the result back to the splash by hand, which
 * then opens the tabs. The server's record for that user is checked, then two more starts must go
 * straight to the tabs, the last one adopting a withdrawal sent as if from another device. A
 * second test hands back a cancel instead. Each test uses a fresh random email so the server has
 * never seen it, and the access token is cleared afterwards.
 */
package com.brinono.icat.consent

import android.app.Activity
import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brinono.icat.ICatTabsActivity
import com.brinono.icat.icatbuy.ICatSplashActivity
import com.se.module.seconsent.R
import com.se.module.seconsent.SEConsent
import com.se.module.seconsent.SEConsentModule
import com.se.module.seconsent.activities.LoginConsentManagerActivity
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A2, F1, F3: the splash refreshes consent through ConsentManager; consent needed shows the consent
// screen, whose Continue sends a receipt the server keeps and opens the tabs; the next start needs no
// screen.
@RunWith(RobolectricTestRunner::class)
class ConsentScreenTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun firstStartShowsConsentScreenAndContinueKeepsConsentOnServer() {
        // a signed-in user the consent server has never seen
        val email = "user-${UUID.randomUUID()}@example.com"
        // The token is built from the email, in the same form the later receipt sends.
        SEConsent.setAccessToken("access-$email")
        SEConsent.setUserId(email, app)

        val splash = launchSplash()
        val consentStart = awaitStarted()
        assertEquals(LoginConsentManagerActivity::class.java.name, consentStart.intent.component?.className)
        assertEquals(10, consentStart.requestCode)

        val screen = Robolectric.buildActivity(LoginConsentManagerActivity::class.java, consentStart.intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.consent_list)
        // Yields null until exactly two rows are laid out, so the wait goes on past a partial
        // layout.
        val rows = awaitMain { (0 until list.childCount).map { list.getChildAt(it) }.takeIf { it.size == 2 } }
        assertEquals(listOf("Analytics", "Marketing"), rows.map { it.findViewById<TextView>(R.id.title).text.toString() })
        rows[0].findViewById<android.view.View>(R.id.is_checked).performClick()
        screen.findViewById<android.view.View>(R.id.btn_continue).performClick()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

        // The result is not delivered on its own here; receiveResult gives the splash the screen's
        // code and intent.
        shadowOf(splash).receiveResult(consentStart.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        assertEquals(ICatTabsActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
        // The receipt goes out in the background, so the server is polled until it holds
        // something.
        assertEquals(mapOf("analytics" to "ACTIVE"), awaitMain { ConsentServerClient.subjectPurposes(email).takeIf { it.isNotEmpty() } })

        // the next start finds the consent given: straight to the tabs
        val nextSplash = launchSplash()
        assertEquals(ICatTabsActivity::class.java.name, awaitStarted().intent.component?.className)

        // analytics withdrawn on another of the user's devices: the next start adopts it, no screen
        ConsentServerClient.sendReceipt(email, "access-$email", mapOf("analytics" to "WITHDRAWN"))
        val thirdSplash = launchSplash()
        assertEquals(ICatTabsActivity::class.java.name, awaitStarted().intent.component?.className)
        // Both off: analytics from the withdrawal, and marketing because it was never chosen.
        assertEquals(listOf(false, false), SEConsent.getStoredConsent(app)!!.purposes.map { it.isSelected })
    }

    @Test
    fun consentScreenLeftWithoutOkFinishesTheSplash() {
        val email = "user-${UUID.randomUUID()}@example.com"
        SEConsent.setAccessToken("access-$email")
        SEConsent.setUserId(email, app)
        val splash = launchSplash()
        val consentStart = awaitStarted()
        assertEquals(LoginConsentManagerActivity::class.java.name, consentStart.intent.component?.className)
        // A cancel with no data, as when the user leaves the screen without continuing.
        shadowOf(splash).receiveResult(consentStart.intent, Activity.RESULT_CANCELED, null)
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @After
    fun signOut() = SEConsentModule.setAccessToken(null)
}
