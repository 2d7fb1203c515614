/*
 * Logs in, presses Manage profile, and idles until a ProfileActivity intent is queued, running any
 * access activity the account module starts along the way. That intent builds the profile screen,
 * whose WebView URL is checked for the profile path and app parameter. The test then fetches the
 * page again over HTTP with the cookie CookieManager holds for that host, and the page must name
 * the signed-in user.
 */
package com.brinono.icat.account

import android.net.Uri
import android.webkit.WebView
import com.brinono.icat.R
import com.se.module.elneria.activities.ProfileActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// E6: Manage profile on the Account screen opens ProfileActivity, whose WebView loads the identity
// provider's profile page with the signed-in session cookie; the page is the user's.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemAccountManagerShadow::class])
class ProfilePageTest {

    @Test
    fun manageProfileLoadsTheProfilePage() {
        val screen = SignIn.logInFromAccountScreen()
        val account = screen.get()
        account.findViewById<android.view.View>(R.id.account_manage_button).performClick()
        SignIn.idleUntil {
            // Access activities are run as they appear, because the profile activity may be
            // started only after the authenticator step.
            if (AccountSystem.pending(account)) AccountSystem.runPending(account)
            shadowOf(account).peekNextStartedActivity()?.component?.className == ProfileActivity::class.java.name
        }
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, shadowOf(account).nextStartedActivity).setup().get()
        val webView = profile.findViewById<WebView>(R.id.web_view)
        SignIn.idleUntil {
            // ProfileActivity can also start an access activity before it loads its page, so the
            // same loop runs it here.
            if (AccountSystem.pending(profile)) AccountSystem.runPending(profile)
            shadowOf(webView).lastLoadedUrl != null
        }
        val page = Uri.parse(shadowOf(webView).lastLoadedUrl)
        assertEquals("/identity/UserProfile", page.path)
        assertEquals("iCat", page.getQueryParameter("app"))

        // What the WebView shows: the page fetched with the session cookie the activity set.
        val cookie = android.webkit.CookieManager.getInstance().getCookie("https://${page.host}")
        // Robolectric's WebView records the URL but does not fetch it, so the page is read over a
        // plain connection that sends the same cookie.
        val connection = URL(page.toString()).openConnection() as HttpURLConnection
        connection.setRequestProperty("Cookie", cookie)
        val html = connection.inputStream.use { it.readBytes().decodeToString() }
        assertTrue(html, html.contains("Sam Taylor"))
    }
}
