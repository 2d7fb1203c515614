/*
 * Signs in through AccountActivity, opens the tabs, then reads tokens from the application's
 * account store three times. It checks that a forced refresh yields a new access token the
 * identity server reports active, and that a plain fetch afterwards returns the refreshed pair. It
 * then revokes the stored refresh token directly at the server and asks for another refresh. That
 * refusal must show the session-expired dialog, whose positive button starts AutoLogoutActivity
 * from the tabs activity.
 */
package com.brinono.icat.account

import android.accounts.AccountManager
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.brinono.icat.AutoLogoutActivity
import com.brinono.icat.ICatApplication
import com.brinono.icat.ICatTabsActivity
import com.brinono.icat.R
import com.brinono.icat.icatbuy.AccountActivity
import com.brinono.icat.icatbuy.ICatAuthToken
import com.brinono.icat.cataloguetab.createPicassoProvider
import net.openid.appauth.AuthState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// E4: the signed-in user's tokens, as the app's token users (Cognito, Simplicity, start-up) ask the
// account store for them: got, then refreshed at the identity provider; once the provider refuses
// the refresh, the session-expired dialog shows and its OK opens AutoLogoutActivity over the tabs.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemAccountManagerShadow::class])
class TokensTest {

    /**
     * Subscribes to fetchTokens and spins SignIn.idleUntil until either callback fires. getOrNull
     * on a failed Result and the error callback both leave the result null.
     */
    private fun tokens(refresh: Boolean): ICatAuthToken? {
        var result: ICatAuthToken? = null
        var done = false
        val store = (androidx.test.core.app.ApplicationProvider.getApplicationContext<ICatApplication>()).accountStore
        store.fetchTokens(refresh).subscribe({ result = it.getOrNull(); done = true }, { done = true })
        SignIn.idleUntil { done }
        return result
    }

    @Test
    fun tokensRefreshedThenARefusedRefreshOpensAutoLogout() {
        createPicassoProvider()
        val screen = Robolectric.buildActivity(AccountActivity::class.java).setup()
        val account = screen.get()
        shadowOf(Looper.getMainLooper()).idle()
        // The main looper is idled first so the login button exists and is laid out before the
        // click.
        account.findViewById<android.view.View>(R.id.account_login_button).performClick()
        SignIn.complete(screen)
        val tabs = Robolectric.buildActivity(ICatTabsActivity::class.java).setup().get()
        // With a condition that never holds, this lets the tabs' start-up work run for the whole
        // 500 ms.
        SignIn.idleUntil(500, orGiveUp = true) { false }

        // The order matters. The first plain fetch gives the current tokens, the forced refresh
        // must change the access token, and the last plain fetch must equal the refreshed token,
        // showing the refresh was stored.
        val first = tokens(refresh = false)!!
        val refreshed = tokens(refresh = true)!!
        assertNotEquals(first.accessToken, refreshed.accessToken)
        // The introspection answer is checked by a substring match on its raw JSON.
        assertTrue(SignIn.http("https://127.0.0.1:8087/identity/services/oauth2/introspect", "token=${refreshed.accessToken}").contains("\"active\":true"))
        assertEquals(refreshed, tokens(refresh = false))

        // The provider ends the grant: the refresh token is revoked.
        val manager = AccountManager.get(account)
        // single() fails unless exactly one account of the app's type exists, so a leftover
        // account from another test breaks this.
        val stored = manager.getAccountsByType(account.getString(R.string.elneria_account_type)).single()
        // The refresh token comes from the AuthState JSON saved as user data under the client id
        // key.
        val refreshToken = AuthState.jsonDeserialize(manager.getUserData(stored, AccountSystem.clientId)).refreshToken
        SignIn.http("https://127.0.0.1:8087/identity/services/oauth2/revoke", "token=$refreshToken")
        // The return value is ignored; the refused refresh is judged by the dialog that follows.
        tokens(refresh = true)

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(tabs.getString(R.string.token_error_dialog_message), dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // generateSequence stops at the first null, so this drains every start the tabs activity
        // queued, not just the next one.
        val started = generateSequence { shadowOf(tabs).nextStartedActivity }.toList()
        assertTrue(started.any { it.component?.className == AutoLogoutActivity::class.java.name })
    }
}
