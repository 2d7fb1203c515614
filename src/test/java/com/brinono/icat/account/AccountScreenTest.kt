/*
 * Opens the account item from the tabs activity's menu and builds AccountActivity from the very
 * intent the tab started. It reads the logged-out screen through SignIn.texts, then presses the
 * register button and the options menu's More entry, checking each started intent in turn.
 */
package com.brinono.icat.account

import android.content.Intent
import android.os.Looper
import com.brinono.icat.ICatTabsActivity
import com.brinono.icat.MoreActivity
import com.brinono.icat.R
import com.brinono.icat.icatbuy.AccountActivity
import com.brinono.icat.cataloguetab.createPicassoProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// E1: the Club tab's account item opens the account screen, logged out: log in and register
// offered; Register opens the register page; the More item opens the More screen.
@RunWith(RobolectricTestRunner::class)
class AccountScreenTest {

    @Test
    fun clubAccountItemOpensLoggedOutAccountScreen() {
        createPicassoProvider()
        val tabs = Robolectric.buildActivity(ICatTabsActivity::class.java).setup().get()
        // Two seconds of simulated clock let delayed startup work on the main looper run before
        // the menu item is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(shadowOf(tabs).clickMenuItem(R.id.account))
        val intent = shadowOf(tabs).nextStartedActivity
        // Only the class name is compared, so extras the tab adds do not matter; the same intent
        // then starts the screen.
        assertEquals(AccountActivity::class.java.name, intent.component?.className)

        val account = Robolectric.buildActivity(AccountActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val shown = SignIn.texts(account.window.decorView)
        assertTrue(shown.containsAll(listOf(account.getString(R.string.button_account_login), account.getString(R.string.button_account_register))))
        // With no account stored, the log-out label must not be among the visible texts.
        assertTrue(shown.none { it == account.getString(R.string.button_account_log_out) })

        account.findViewById<android.view.View>(R.id.account_register_button).performClick()
        val register = shadowOf(account).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, register.action)
        // The register button starts a plain view intent on the register page rather than an
        // activity inside the app.
        assertEquals("http://127.0.0.1:8082/register", register.dataString)

        // The More item is found by its title, walking the options menu by index, so the test does
        // not depend on the item's id.
        val more = (0 until shadowOf(account).optionsMenu.size()).map { shadowOf(account).optionsMenu.getItem(it) }
            .first { it.title == account.getString(R.string.title_more_screen) }
        // performIdentifierAction returns true only when the menu handled the item.
        assertTrue(shadowOf(account).optionsMenu.performIdentifierAction(more.itemId, 0))
        assertEquals(MoreActivity::class.java.name, shadowOf(account).nextStartedActivity.component?.className)
    }
}
