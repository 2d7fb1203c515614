/*
 * Checks that crash collection and Tealium consent follow the stored analytics purpose as it
 * changes. Crash state is read from the newest log line under its tag, and Tealium's from its
 * named instance. The test starts as a guest with nothing stored, waits until Tealium leaves
 * UNKNOWN, then sets analytics on and then off, awaiting each Tealium change before reading the
 * log.
 */
package com.brinono.icat.consent

import androidx.test.core.app.ApplicationProvider
import com.brinono.icat.ICatApplication
import com.se.module.seconsent.SEConsent
import com.se.module.seconsent.SEConsentModule
import com.se.module.seconsent.models.Purpose
import com.tealium.core.Tealium
import com.tealium.core.consent.ConsentStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

// F4: Crashlytics and Tealium collection follow the analytics purpose of the stored consent, as the
// app's start wired them through ConsentManager.consentPreferencesFlow.
@RunWith(RobolectricTestRunner::class)
class ConsentFollowThroughTest {
    private val app = ApplicationProvider.getApplicationContext<ICatApplication>()

    /**
     * Only the newest line counts; last() throws if nothing has been logged under the tag yet.
     */
    private fun crashCollection() = ShadowLog.getLogsForTag("FirebaseCrashlytics").last().msg

    private fun tealiumConsent() = Tealium.instances.getValue("tealium_instance").consentManager.userConsentStatus

    /**
     * Both purposes are always sent with marketing off, so only analytics changes between calls.
     */
    private fun consent(analytics: Boolean) = SEConsent.updateConsent(listOf(
        Purpose("analytics", "Analytics", "", analytics), Purpose("marketing", "Marketing", "", false)), app) {}

    @Test
    fun crashlyticsAndTealiumFollowTheAnalyticsPurpose() {
        SEConsentModule.setAccessToken(null)
        SEConsent.setUserId(null, app)
        awaitMain { tealiumConsent().takeIf { it != ConsentStatus.UNKNOWN } }
        // nothing stored yet: both off
        assertEquals(ConsentStatus.NOT_CONSENTED, tealiumConsent())
        assertEquals("crash collection enabled = false", crashCollection())

        consent(analytics = true)
        assertEquals(ConsentStatus.CONSENTED, awaitMain { tealiumConsent().takeIf { it == ConsentStatus.CONSENTED } })
        assertEquals("crash collection enabled = true", crashCollection())

        consent(analytics = false)
        assertEquals(ConsentStatus.NOT_CONSENTED, awaitMain { tealiumConsent().takeIf { it == ConsentStatus.NOT_CONSENTED } })
        assertEquals("crash collection enabled = false", crashCollection())
    }
}
