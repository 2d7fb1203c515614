/*
 * Logs in, reads the current access token from the app's account store, then starts EmptyActivity
 * with a ResultReceiver in its extras. While idling it runs any access activity that EmptyActivity
 * starts, until the receiver gets a bundle. The new access token must differ from the first and
 * introspect as active, an ID token must come with it, and EmptyActivity must be finishing.
 */
package com.brinono.icat.account

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import com.se.module.elneria.activities.EmptyActivity
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// E8: a requester opens EmptyActivity with its ResultReceiver: the tokens are refreshed at the
// identity provider and the new ones sent to the receiver.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemAccountManagerShadow::class])
class EmptyActivityTest {

    @Test
    fun refreshedTokensGoToTheRequestersReceiver() {
        SignIn.logInFromAccountScreen()
        // fetchTokens(false) is subscribed to and the looper idled until the callback sets t, so
        // before holds the token from before the refresh.
        val before = (androidx.test.core.app.ApplicationProvider.getApplicationContext<com.brinono.icat.ICatApplication>())
            .accountStore.let { store -> var t: String? = null; store.fetchTokens(false).subscribe { v -> t = v.getOrNull()?.accessToken }; SignIn.idleUntil { t != null }; t }

        var received: Bundle? = null
        val receiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) { received = resultData }
        }
        val empty = Robolectric.buildActivity(EmptyActivity::class.java,
            Intent().putExtra("resultReceiverExtra", receiver)).setup().get()
        SignIn.idleUntil {
            // Nothing else in the test builds the access activity EmptyActivity starts, so it is
            // run here on each pass.
            if (AccountSystem.pending(empty)) AccountSystem.runPending(empty)
            received != null
        }
        val access = received!!.getString("accessToken")
        assertNotNull(received!!.getString("idToken"))
        // A different token shows new tokens were issued, not the stored ones handed back.
        assertNotEquals(before, access)
        assertTrue(SignIn.introspect(access).contains("\"active\":true"))
        assertTrue(empty.isFinishing)
    }
}
