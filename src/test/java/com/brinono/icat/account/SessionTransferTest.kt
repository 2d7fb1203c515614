package com.brinono.icat.account

import android.content.Intent
import android.net.Uri
import com.brinono.icat.SessionTransferActivity
import com.brinono.icat.icatbuy.ICatRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

// E5: the shop opened with the signed-in session: SessionTransferActivity (as the Account screen's
// Shop now builds it) opens the identity provider's front door with a live access token, which
// carries the session to the shop page.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemAccountManagerShadow::class])
class SessionTransferTest {

    @Test
    fun shopOpensThroughTheSessionTransferLink() {
        val account = SignIn.logInFromAccountScreen().get()
        val shop = ICatRemoteConfig.getSimplicityShopNowUrl(FirebaseRemoteConfig.getInstance())
        // Its spinner animates for ever: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true)
        val transfer = Robolectric.buildActivity(SessionTransferActivity::class.java,
            SessionTransferActivity.makeIntent(account, "ClubBrinono", shop)).setup()
        SignIn.idleUntil {
            if (AccountSystem.pending(transfer.get())) AccountSystem.runPending(transfer.get())
            transfer.get().isFinishing || shadowOf(transfer.get()).peekNextStartedActivity()?.action == Intent.ACTION_VIEW
        }
        val opened = shadowOf(transfer.get()).nextStartedActivity
        val link = opened.data!!
        assertEquals("/identity/secur/frontdoor.jsp", link.path)
        assertTrue(SignIn.introspect(link.getQueryParameter("sid")).contains("\"active\":true"))
        val transferSession = Uri.parse(SignIn.follow(link.toString()))
        assertEquals("ClubBrinono", transferSession.getQueryParameter("app"))
        assertEquals(shop, SignIn.follow(transferSession.toString()))
        assertTrue(transfer.get().isFinishing)
    }
}
