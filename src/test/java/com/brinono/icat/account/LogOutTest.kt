/*
 * Logs in through SignIn.complete and keeps the stored account's token. It then presses log out
 * and lets SignIn.logOut run the result activity, the access activity and the browser's
 * single-logout page. Once the screen shows the login button again, no account may remain, the
 * kept token must introspect as inactive, and the last recorded single-logout page must be the
 * identity provider's logout start.
 */
package com.brinono.icat.account

import android.accounts.AccountManager
import android.os.Looper
import com.brinono.icat.R
import com.brinono.icat.icatbuy.AccountActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// E3: log out from the Account screen: the account removed, its token revoked at the identity
// provider, the single-logout page opened, and the logged-out state shown.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemAccountManagerShadow::class])
class LogOutTest {

    @Test
    fun logOutFromAccountScreen() {
        val screen = Robolectric.buildActivity(AccountActivity::class.java).setup()
        val account = screen.get()
        shadowOf(Looper.getMainLooper()).idle()
        account.findViewById<android.view.View>(R.id.account_login_button).performClick()
        SignIn.complete(screen)
        SignIn.idleUntil { SignIn.texts(account.window.decorView).contains(account.getString(R.string.button_account_log_out)) }
        val manager = AccountManager.get(account)
        val stored = manager.getAccountsByType(account.getString(R.string.elneria_account_type)).single()
        // The token is read before logging out, because the account and its token are gone
        // afterwards, and introspection checks it later.
        val token = manager.peekAuthToken(stored, AccountSystem.clientId)

        account.findViewById<android.view.View>(R.id.account_log_out_button).performClick()
        SignIn.logOut(screen)
        SignIn.idleUntil { SignIn.texts(account.window.decorView).contains(account.getString(R.string.button_account_login)) }

        assertTrue(manager.getAccountsByType(account.getString(R.string.elneria_account_type)).isEmpty())
        // Polled rather than asserted once, because revocation can complete after the screen
        // already shows logged out.
        SignIn.idleUntil { SignIn.http("https://127.0.0.1:8087/identity/services/oauth2/introspect", "token=$token").contains("\"active\":false") }
        // singleLogoutPages lives in the SignIn object and grows across tests, so only its last
        // entry belongs to this logout.
        assertTrue(SignIn.singleLogoutPages.last().startsWith("https://127.0.0.1:8087/identity/VFP_IDMS_IDPSloInit?post_logout_redirect_uri="))
    }
}
