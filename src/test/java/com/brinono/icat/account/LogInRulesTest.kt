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

// E2's rules: a redirect carrying a code the identity provider never issued is refused at the code
// exchange; the login ends with the error the provider reports, no account is stored and the
// Account screen stays logged out.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemAccountManagerShadow::class])
class LogInRulesTest {

    @Test
    fun wrongRedirectCodeIsRefused() {
        val screen = Robolectric.buildActivity(AccountActivity::class.java).setup()
        val account = screen.get()
        shadowOf(Looper.getMainLooper()).idle()
        account.findViewById<android.view.View>(R.id.account_login_button).performClick()
        val rma = SignIn.complete(screen, code = "code-never-issued")
        @Suppress("UNCHECKED_CAST")
        val result = shadowOf(rma).resultIntent.getSerializableExtra("ARG_AUTH_STATE") as Result<Any?>
        val error = result.exceptionOrNull()!!
        assertTrue(error.toString(), error.toString().contains("invalid_grant"))
        assertTrue(AccountManager.get(account).getAccountsByType(account.getString(R.string.elneria_account_type)).isEmpty())
        assertTrue(SignIn.texts(account.window.decorView).contains(account.getString(R.string.button_account_login)))
    }
}
