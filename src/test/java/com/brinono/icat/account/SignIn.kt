package com.brinono.icat.account

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.se.module.elneria.activities.ResultManagerActivity
import java.net.HttpURLConnection
import java.net.URL
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The sign-in steps a user goes through, for the account tests: the app's ResultManagerActivity,
 * AppAuth's management activity, a browser (an installed package that the test drives: it opens the
 * authorize URL at the identity stand-in and follows its redirect into the app's redirect activity).
 */
object SignIn {
    private const val BROWSER = "com.example.browser"

    /** Makes a full browser known to the package manager, as AppAuth's BrowserSelector looks for one. */
    fun installBrowser() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val pm = shadowOf(app.packageManager)
        // Every installed app is signed: the account module compares signing digests.
        pm.getInternalMutablePackageInfo(app.packageName).apply {
            val certificate = arrayOf(Signature(app.packageName.toByteArray()))
            @Suppress("DEPRECATION")
            signatures = certificate
            signingInfo = android.content.pm.SigningInfo().also {
                org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowSigningInfo>(it).apply {
                    setSignatures(certificate); setPastSigningCertificates(certificate)
                }
            }
        }
        if (runCatching { app.packageManager.getPackageInfo(BROWSER, 0) }.isSuccess) return
        @Suppress("DEPRECATION")
        pm.installPackage(PackageInfo().apply {
            packageName = BROWSER
            signatures = arrayOf(Signature(ByteArray(16) { it.toByte() }))
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = BROWSER }
        })
        val component = ComponentName(BROWSER, "$BROWSER.BrowserActivity")
        pm.addActivityIfNotPresent(component)
        pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    /** Idles the main looper until [done], letting background work (AppAuth's tasks, Rx) finish. */
    fun idleUntil(timeoutMs: Long = 8000, orGiveUp: Boolean = false, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // The clock moves a frame at a time, so delayed work runs and endless animations stay bounded.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            if (done()) return
            if (orGiveUp && System.currentTimeMillis() >= end) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /**
     * Runs the login that [caller] started for a result (ResultManagerActivity), through the browser
     * step, and hands its result back to [caller]. [code] replaces the code the identity provider
     * returns (to try a wrong one). Returns the finished ResultManagerActivity.
     */
    fun complete(screen: ActivityController<out Activity>, code: String? = null): ResultManagerActivity {
        val caller = screen.get()
        installBrowser()
        val started = shadowOf(caller).nextStartedActivityForResult
        assertEquals(ResultManagerActivity::class.java.name, started.intent.component?.className)
        screen.pause()
        val manager = Robolectric.buildActivity(ResultManagerActivity::class.java, started.intent).setup()
        val rma = manager.get()
        var authIntent: Intent? = null
        idleUntil { rma.isFinishing || shadowOf(rma).peekNextStartedActivityForResult() != null }
        if (!rma.isFinishing) {
            val forAuth = shadowOf(rma).nextStartedActivityForResult
            authIntent = forAuth.intent
            assertEquals(AuthorizationManagementActivity::class.java.name, authIntent.component?.className)
            val management: ActivityController<AuthorizationManagementActivity> =
                Robolectric.buildActivity(AuthorizationManagementActivity::class.java, authIntent).setup()
            val browserIntent = shadowOf(management.get()).nextStartedActivity
            // The browser: the authorize page signs in at once and redirects to the app.
            val redirect = follow(browserIntent.data.toString()).let { if (code == null) it else
                Uri.parse(it).buildUpon().clearQuery().appendQueryParameter("code", code)
                    .appendQueryParameter("state", Uri.parse(it).getQueryParameter("state")).build().toString() }
            val receiver = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java,
                Intent(Intent.ACTION_VIEW, Uri.parse(redirect))).create().get()
            val response = shadowOf(receiver).nextStartedActivity
            management.pause().newIntent(response).resume()
            val result = shadowOf(management.get())
            shadowOf(rma).receiveResult(authIntent, result.resultCode, result.resultIntent)
            idleUntil { rma.isFinishing || AccountSystem.pending(rma) }
            if (!rma.isFinishing) AccountSystem.runPending(rma)
            idleUntil { rma.isFinishing }
        }
        shadowOf(caller).receiveResult(started.intent, shadowOf(rma).resultCode, shadowOf(rma).resultIntent)
        screen.resume()
        idleUntil(300, orGiveUp = true) { false }
        return rma
    }

    /**
     * Runs the logout that [screen] started for a result (ResultManagerActivity): the authenticator's
     * logout activity, the browser's single-logout page (the user comes back from it), and hands the
     * result back to [screen].
     */
    fun logOut(screen: ActivityController<out Activity>): ResultManagerActivity {
        val caller = screen.get()
        val started = shadowOf(caller).nextStartedActivityForResult
        assertEquals(ResultManagerActivity::class.java.name, started.intent.component?.className)
        screen.pause()
        val manager = Robolectric.buildActivity(ResultManagerActivity::class.java, started.intent).setup()
        val rma = manager.get()
        idleUntil {
            if (AccountSystem.pending(rma)) AccountSystem.runPending(rma)
            val next = shadowOf(rma).peekNextStartedActivity()
            if (next?.action == Intent.ACTION_VIEW) {
                // The single-logout page opens in the browser; the user returns to the app.
                singleLogoutPages += shadowOf(rma).nextStartedActivity.dataString!!
                manager.pause().resume()
            }
            rma.isFinishing
        }
        shadowOf(caller).receiveResult(started.intent, shadowOf(rma).resultCode, shadowOf(rma).resultIntent)
        screen.resume()
        idleUntil(300, orGiveUp = true) { false }
        return rma
    }

    /** The single-logout pages the browser was sent to. */
    val singleLogoutPages = mutableListOf<String>()

    /** Logs in from the Account screen (E2's path) and leaves that screen, logged in. */
    fun logInFromAccountScreen(): ActivityController<com.brinono.icat.icatbuy.AccountActivity> {
        val screen = Robolectric.buildActivity(com.brinono.icat.icatbuy.AccountActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        screen.get().findViewById<View>(com.brinono.icat.R.id.account_login_button).performClick()
        complete(screen)
        idleUntil { texts(screen.get().window.decorView).contains(screen.get().getString(com.brinono.icat.R.string.button_account_log_out)) }
        return screen
    }

    fun introspect(token: String?) = http("https://127.0.0.1:8087/identity/services/oauth2/introspect", "token=$token")

    /** An HTTPS GET that stops at the first redirect, as the browser hands a custom scheme to the app. */
    fun follow(url: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        check(connection.responseCode == 302) { "authorize answered ${connection.responseCode}" }
        return connection.getHeaderField("Location")
    }

    /** What a user reads on screen: the visible texts under [view]. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** GET or POST on a stand-in server, for what it holds. */
    fun http(url: String, form: String? = null): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        if (form != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(form.toByteArray()) }
        }
        return (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).use { it.readBytes().decodeToString() }
    }
}
