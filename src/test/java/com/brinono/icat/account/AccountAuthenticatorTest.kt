/*
 * Signs in from the Account screen, binds the authenticator service and installs a second signed
 * package, then has that package ask AccountManager twice for a token on the stored account. Each
 * request carries options naming the partner and its signatures, and AccountSystem runs the access
 * activity the request launches and answers the grant dialog with deny or allow. The denied future
 * must fail. The allowed one must return a serialized AuthState whose access token introspects as
 * active, and the last dialog must show the grant text filled with the partner's label.
 */
package com.brinono.icat.account

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AccountManagerFuture
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.brinono.icat.R
import com.se.module.elneria.accountmanager.AccountAccessActivity
import com.se.module.elneria.accountmanager.Authenticator
import com.se.module.elneria.accountmanager.authenticatorservice.AuthenticatorService
import com.se.module.elneria.helpers.SignatureHelper
import net.openid.appauth.AuthState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// E7: the app's account in AccountManager, served by the manifest's authenticator: another app
// asking for its token gets the grant screen; allowed, it gets the signed-in state; denied, an error.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemAccountManagerShadow::class])
class AccountAuthenticatorTest {

    /**
     * Both installPartner and partnerAsks key on this package name, so the signatures read back in
     * partnerAsks belong to the package installed here.
     */
    private val partner = "com.example.partner"

    private fun installPartner(app: android.content.Context) {
        @Suppress("DEPRECATION")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = partner
            // A fixed certificate gives SignatureHelper something to read for the partner when
            // partnerAsks fills KEY_SIGNATURES.
            signatures = arrayOf(Signature("partner-cert".toByteArray()))
            applicationInfo = ApplicationInfo().apply { packageName = partner; nonLocalizedLabel = "Partner" }
        })
    }

    private fun partnerAsks(account: Account, from: android.app.Activity, allow: Boolean): AccountManagerFuture<Bundle> {
        val options = Bundle().apply {
            putString(Authenticator.KEY_OPTION_SECURITY, Authenticator.KEY_OPTION_SECURITY_SAFE)
            putInt(Authenticator.KEY_OPTION_ACTION, 3)
            putBoolean("ALLOW_ACTIVITY_LAUNCH", true)
            putString("EXTRA_CLIENT_APP_NAME", "Partner")
            putStringArrayList("KEY_SIGNATURES", ArrayList(SignatureHelper.getApplicationSignature(partner, from)))
            putString(AccountManager.KEY_ANDROID_PACKAGE_NAME, partner)
        }
        val future = AccountManager.get(from).getAuthToken(account, AccountSystem.clientId, options, from, null, Handler(Looper.getMainLooper()))
        // The request must already have started AccountAccessActivity from the caller, because
        // runPending builds that activity from the caller's next started intent.
        assertTrue(AccountSystem.pending(from))
        AccountSystem.runPending(from, allow)
        return future
    }

    @Test
    fun anotherAppGetsTheTokenOnlyWhenTheUserAllowsIt() {
        val screen = SignIn.logInFromAccountScreen()
        val activity = screen.get()
        val service = Robolectric.buildService(AuthenticatorService::class.java).create().get()
        // The service must return a binder for the authenticator intent, so that AccountManager
        // calls reach the authenticator.
        assertNotNull(service.onBind(Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT)))
        val account = AccountManager.get(activity).getAccountsByType(activity.getString(R.string.elneria_account_type)).single()
        installPartner(activity)

        // The denied request runs first, so the dialog read at the end comes from the allowed
        // request.
        val denied = partnerAsks(account, activity, allow = false)
        // A refused grant completes the future with an error, so reading result throws and
        // runCatching reports a failure.
        assertTrue(runCatching { denied.result }.isFailure)

        val allowed = partnerAsks(account, activity, allow = true)
        val state = AuthState.jsonDeserialize(allowed.result.getString("KEY_CLIENT_AUTH_STATE")!!)
        // The token is posted to the identity provider's introspection endpoint; "active":true
        // means the partner received a live token.
        assertTrue(SignIn.introspect(state.accessToken).contains("\"active\":true"))
        // runPending clicked a button on this dialog, and it is still the latest dialog the shadow
        // recorded.
        val grant = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(String.format(activity.getString(R.string.elneria_grant_text), "Partner"),
            grant.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
    }
}
