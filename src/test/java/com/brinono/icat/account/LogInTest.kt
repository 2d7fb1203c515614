/*
 * Drives a full login from the Account screen. The click starts the flow, SignIn.complete plays
 * the result activity, the browser step and the redirect, and the screen is idled until it shows
 * the account's name. The test then reads AccountManager directly for exactly one stored account
 * and its token, introspects that token, and opens the tabs activity to check that its log-in
 * button is gone.
 */
package com.brinono.icat.account

import android.accounts.AccountManager
import android.os.Looper
import com.brinono.icat.ICatTabsActivity
import com.brinono.icat.R
import com.brinono.icat.icatbuy.AccountActivity
import com.brinono.icat.cataloguetab.createPicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// E2: log in from the Account screen: discovery, the browser step, code exchange, the account
// stored with a live token, the account's name shown, and the Club tab logged in.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemAccountManagerShadow::class])
class LogInTest {

    @Test
    fun logInFromAccountScreenShowsTheAccount() {
        createPicassoProvider()
        val screen = Robolectric.buildActivity(AccountActivity::class.java).setup()
        val account = screen.get()
        // Idling first lets the screen finish its startup work before the login button is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        account.findViewById<android.view.View>(R.id.account_login_button).performClick()
        SignIn.complete(screen)
        SignIn.idleUntil { SignIn.texts(account.window.decorView).contains("Sam Taylor") }
        assertTrue(SignIn.texts(account.window.decorView).contains(account.getString(R.string.button_account_log_out)))

        // single fails if login stored no account or more than one.
        val stored = AccountManager.get(account).getAccountsByType(account.getString(R.string.elneria_account_type)).single()
        assertEquals("sam.taylor@example.com", stored.name)
        // peekAuthToken returns the token cached for this client id without starting an
        // authenticator flow.
        val token = AccountManager.get(account).peekAuthToken(stored, AccountSystem.clientId)
        assertTrue(SignIn.http("https://127.0.0.1:8087/identity/services/oauth2/introspect", "token=$token").contains("\"active\":true"))

        val tabs = Robolectric.buildActivity(ICatTabsActivity::class.java).setup().get()
        // The condition never holds, so this waits the full second and then returns instead of
        // failing, giving the tabs screen time to load its state.
        SignIn.idleUntil(1000, orGiveUp = true) { false }
        assertTrue(SignIn.texts(tabs.window.decorView).none { it == tabs.getString(R.string.button_log_in) })
    }
}
