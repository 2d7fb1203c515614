package com.brinono.icat.consent

import android.app.Activity
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.brinono.icat.ICatApplication
import com.brinono.icat.ICatTabsActivity
import com.brinono.icat.icatbuy.ICatSplashActivity
import com.se.module.seconsent.R
import com.se.module.seconsent.SEConsent
import com.se.module.seconsent.SEConsentModule
import com.se.module.seconsent.activities.LoginConsentManagerActivity
import com.se.module.seconsent.exceptions.SEMissingConsentDataException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// F3 and A2's failed refresh: a guest's consent stays on the device; with the consent service down
// the cached consent is used, and with none cached the splash opens the tabs.
@RunWith(RobolectricTestRunner::class)
class ConsentRefreshTest {
    private val app = ApplicationProvider.getApplicationContext<ICatApplication>()

    private fun splashOpens(): Pair<ICatSplashActivity, org.robolectric.shadows.ShadowActivity.IntentForResult> {
        val splash = launchSplash()
        return splash to awaitStarted()
    }

    private fun refresh() = MainScope().async { app.consentManager.refreshConsent() }
        .let { deferred -> awaitMain { if (deferred.isCompleted) kotlinx.coroutines.runBlocking { deferred.await() } else null } }

    @Test
    fun guestConsentIsKeptOnDeviceAndServesWhileServerIsDown() {
        // a guest: the module's user is the guest id made on first start
        SEConsentModule.setAccessToken(null)
        SEConsent.setUserId(null, app)
        val guestId = app.getSharedPreferences("settings_preferences", 0).getString("seguest_userid", null)!!

        // service down, nothing cached: the refresh fails and the splash opens the tabs
        ConsentServerClient.setDown(true)
        assertTrue(refresh().exceptionOrNull() is SEMissingConsentDataException)
        assertEquals(ICatTabsActivity::class.java.name, splashOpens().second.intent.component?.className)

        // service up: the consent screen; the guest grants analytics: kept on the device only, no
        // receipt reaches the server
        ConsentServerClient.setDown(false)
        val consentStart = splashOpens().second
        assertEquals(LoginConsentManagerActivity::class.java.name, consentStart.intent.component?.className)
        val screen = Robolectric.buildActivity(LoginConsentManagerActivity::class.java, consentStart.intent).setup().get()
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.consent_list)
        awaitMain { list.getChildAt(0) }.findViewById<View>(R.id.is_checked).performClick()
        screen.findViewById<View>(R.id.btn_continue).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(app.consentManager.currentPreferences().analyticsAllowed)
        assertFalse(app.consentManager.needsRefresh())
        assertEquals(emptyMap<String, String>(), ConsentServerClient.subjectPurposes(guestId))

        // service down again: the cached consent answers, with no screen to show
        ConsentServerClient.setDown(true)
        val cached = refresh().getOrThrow()
        assertFalse(cached.isNeedToShowConsent)
        assertEquals(listOf("analytics" to true, "marketing" to false), cached.purposes.map { it.id to it.isSelected })
        assertEquals(ICatTabsActivity::class.java.name, splashOpens().second.intent.component?.className)
    }

    @After
    fun serviceUp() = ConsentServerClient.setDown(false)
}
