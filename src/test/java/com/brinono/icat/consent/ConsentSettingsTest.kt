/*
 * Signs a guest in and changes consent from the More screen, which the compose rule launches. The
 * test first runs the guest's consent refresh to completion, signs in through the account screen,
 * then taps the consent item and builds the settings screen from the recorded start. Toggling
 * marketing and pressing back must finish that screen with RESULT_OK, send a receipt under the
 * member's email and leave marketing as the only selected purpose in stored consent.
 */
package com.brinono.icat.consent

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brinono.icat.ICatApplication
import com.brinono.icat.MoreActivity
import com.brinono.icat.account.SignIn
import com.brinono.icat.account.SystemAccountManagerShadow
import com.se.module.seconsent.R
import com.se.module.seconsent.SEConsent
import com.se.module.seconsent.activities.SettingsConsentManagerActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// F2: a guest signs in; consent settings opened from More; a switch changed, back saves it and the
// receipt lands on the server under the member's email.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemAccountManagerShadow::class])
class ConsentSettingsTest {
    @get:Rule
    val compose = createAndroidComposeRule<MoreActivity>()

    private val app = ApplicationProvider.getApplicationContext<ICatApplication>()

    /**
     * The guest refresh below is awaited by idling the main looper until its deferred completes;
     * runBlocking then only collects the finished result, and getOrThrow fails the test if the
     * refresh failed.
     */
    @Test
    fun settingsFromMoreChangeTheConsentKeptOnServer() {
        // the guest's consent the start refreshed (the splash does this), then the guest logs in
        MainScope().async { app.consentManager.refreshConsent() }
            .let { refresh -> awaitMain { if (refresh.isCompleted) runBlocking { refresh.await() } else null } }.getOrThrow()
        val account = SignIn.logInFromAccountScreen().get()
        SignIn.idleUntil { SignIn.texts(account.window.decorView).contains("Sam Taylor") }

        // Cleared so that the start read next is the one the tap records.
        shadowOf(app).clearNextStartedActivities()
        // Scrolled to first, since the item may lie below the visible part of the list.
        compose.onNodeWithText("Consent management").performScrollTo().performClick()
        compose.waitForIdle()
        val start = shadowOf(app).nextStartedActivityForResult
        assertEquals(SettingsConsentManagerActivity::class.java.name, start.intent.component?.className)

        val settings = Robolectric.buildActivity(SettingsConsentManagerActivity::class.java, start.intent).setup().get()
        val list = settings.findViewById<RecyclerView>(R.id.consent_list)
        val rows = awaitMain { (0 until list.childCount).map { list.getChildAt(it) }.takeIf { it.size == 2 } }
        assertEquals("Marketing", rows[1].findViewById<TextView>(R.id.title).text.toString())
        // The second row, marketing, is turned on; analytics stays off.
        rows[1].findViewById<View>(R.id.is_checked).performClick()
        // Back is what saves the changed switch on this screen.
        @Suppress("DEPRECATION") settings.onBackPressed() // the system back key
        assertTrue(settings.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(settings).resultCode)

        assertEquals(mapOf("marketing" to "ACTIVE"), awaitMain { ConsentServerClient.subjectPurposes("sam.taylor@example.com").takeIf { it.isNotEmpty() } })
        assertEquals(listOf(false, true), SEConsent.getStoredConsent(app)!!.purposes.map { it.isSelected })
    }
}
