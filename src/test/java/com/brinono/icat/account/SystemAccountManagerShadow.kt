/*
 * Extends Robolectric's account-manager shadow so that addAccount and both forms of getAuthToken
 * are carried out by the app's Authenticator. Each of these calls goes through route. Route makes
 * a SystemFuture and hands the authenticator a response object wired to that future. From what the
 * authenticator returns, route then completes the future, starts a returned intent from the
 * caller's activity, or leaves the future open for a later onResult or onError. SystemFuture
 * completes once, releases any thread waiting in getResult, and posts the caller's callback on the
 * given handler or the main looper.
 */
package com.brinono.icat.account

import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture
import android.accounts.AuthenticatorException
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.se.module.elneria.accountmanager.Authenticator
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAccountManager

/**
 * Robolectric's AccountManager with what Android's account service does and Robolectric leaves out:
 * addAccount and getAuthToken go to the app's authenticator (the manifest's AuthenticatorService),
 * an activity it asks for is started from the caller's activity, and its answer comes back to the
 * caller's callback; notifyAccountAuthenticated is true for an account the manager holds.
 */
@Implements(AccountManager::class)
class SystemAccountManagerShadow : ShadowAccountManager() {

    /**
     * Compares against the shadow's own getAccounts() by equals, so an Account with the same name
     * and type counts even when it is a different instance.
     */
    @Implementation
    protected fun notifyAccountAuthenticated(account: Account): Boolean = getAccounts().contains(account)

    /**
     * Where the caller passes a null authTokenType, the authenticator gets an empty string
     * instead. The activity is handed to route so that an intent in the returned bundle is started
     * from it.
     */
    @Implementation
    protected override fun addAccount(
        accountType: String, authTokenType: String?, requiredFeatures: Array<String>?, addAccountOptions: Bundle?,
        activity: Activity?, callback: AccountManagerCallback<Bundle>?, handler: Handler?,
    ): AccountManagerFuture<Bundle> = route(activity, callback, handler) { response ->
        authenticator().addAccount(response, accountType, authTokenType ?: "", requiredFeatures, fromCaller(addAccountOptions))
    }

    /**
     * Activity form: options pass through fromCaller, and a KEY_INTENT in the authenticator's
     * bundle is started from activity rather than returned.
     */
    @Implementation
    protected override fun getAuthToken(
        account: Account, authTokenType: String, options: Bundle?, activity: Activity?,
        callback: AccountManagerCallback<Bundle>?, handler: Handler?,
    ): AccountManagerFuture<Bundle> = route(activity, callback, handler) { response ->
        authenticator().getAuthToken(response, account, authTokenType, fromCaller(options))
    }

    /**
     * route gets no activity here, so a bundle carrying KEY_INTENT falls to the else branch and is
     * delivered to the future as the result itself.
     */
    @Implementation
    protected override fun getAuthToken(
        account: Account, authTokenType: String, options: Bundle?, notifyAuthFailure: Boolean,
        callback: AccountManagerCallback<Bundle>?, handler: Handler?,
    ): AccountManagerFuture<Bundle> = route(null, callback, handler) { response ->
        authenticator().getAuthToken(response, account, authTokenType, fromCaller(options))
    }

    /**
     * A new Authenticator over the test application is built for every request.
     */
    private fun authenticator() = Authenticator(RuntimeEnvironment.getApplication())

    /** The caller's options as the system passes them on: with the calling package. */
    private fun fromCaller(options: Bundle?) = Bundle(options ?: Bundle()).apply {
        // Works on a copy made by Bundle(options), so the caller's bundle gains no key. A package
        // name the caller already set is kept; otherwise the app's own is added, so null options
        // become a bundle holding just that key.
        if (!containsKey(AccountManager.KEY_ANDROID_PACKAGE_NAME)) {
            putString(AccountManager.KEY_ANDROID_PACKAGE_NAME, RuntimeEnvironment.getApplication().packageName)
        }
    }

    /**
     * Runs call synchronously with a response bound to a fresh future, then picks one of three
     * outcomes from its return. The future is returned either way, so callers may get it already
     * done or still pending.
     */
    private fun route(
        activity: Activity?, callback: AccountManagerCallback<Bundle>?, handler: Handler?,
        call: (AccountAuthenticatorResponse) -> Bundle?,
    ): AccountManagerFuture<Bundle> {
        // With no handler given, the callback is posted to the main looper and runs when that
        // looper processes it.
        val future = SystemFuture(callback, handler ?: Handler(Looper.getMainLooper()))
        // If the authenticator answers through the response before returning null, the future is
        // already complete by the time this returns.
        val bundle = call(response(future))
        // When an activity is given, a bundle holding KEY_INTENT is treated as a request to start
        // that intent, whatever else it holds.
        val intent = bundle?.getParcelable<Intent>(AccountManager.KEY_INTENT)
        when {
            bundle == null -> Unit // the authenticator answers later through the response
            // The future is not set in this branch; it stays pending until something calls the
            // response passed to call.
            intent != null && activity != null -> activity.startActivity(intent)
            else -> future.set(bundle)
        }
        return future
    }

    /**
     * A one-shot future backed by a latch: the first set or fail wins and later ones are ignored.
     * Cancel is refused, and getResult blocks a thread other than the main one up to a timeout.
     */
    class SystemFuture(private val callback: AccountManagerCallback<Bundle>?, private val handler: Handler) : AccountManagerFuture<Bundle> {
        /**
         * A count of 1 means pending and 0 means done; isDone, finish and getResult all read it.
         */
        private val done = CountDownLatch(1)
        /**
         * Both values are written before countDown, so a thread returning from await sees them.
         */
        @Volatile private var bundle: Bundle? = null
        @Volatile private var error: Exception? = null

        fun set(result: Bundle) = finish { bundle = result }
        /**
         * Code and message are folded into one AuthenticatorException message; for example, code 7
         * with "refused" gives "7: refused".
         */
        fun fail(code: Int, message: String?) = finish { error = AuthenticatorException("$code: $message") }

        private fun finish(store: () -> Unit) {
            // A second answer returns here, so the stored value and the callback both come from
            // the first answer.
            if (done.count == 0L) return
            store()
            done.countDown()
            // The callback is posted rather than run, so it executes after the caller holds its
            // future. It receives this future, and getResult inside it does not wait because the
            // count is already zero.
            callback?.let { handler.post { it.run(this) } }
        }

        /**
         * Cancel returns false and isCancelled is false, so a request cannot be abandoned through
         * the future.
         */
        override fun cancel(mayInterruptIfRunning: Boolean) = false
        override fun isCancelled() = false
        override fun isDone() = done.count == 0L
        /**
         * The untimed form waits up to 30 seconds.
         */
        override fun getResult(): Bundle = getResult(30, TimeUnit.SECONDS)
        override fun getResult(timeout: Long, unit: TimeUnit): Bundle {
            if (!isDone) {
                // The main-thread check applies only while the result is pending, so a done future
                // can be read on the main thread, as inside the callback.
                check(Looper.myLooper() != Looper.getMainLooper()) { "calling this from your main thread can lead to deadlock" }
                // The await result is ignored. On timeout, neither value is set, and the lines
                // below throw "no answer".
                done.await(timeout, unit)
            }
            // An error from onError takes precedence over any bundle.
            error?.let { throw it }
            return bundle ?: throw AuthenticatorException("no answer")
        }
    }

    companion object {
        /** The binder the system gives an authenticator to answer through. */
        fun response(future: SystemFuture): AccountAuthenticatorResponse {
            // Loaded by name because this interface is not part of the public SDK.
            val iface = Class.forName("android.accounts.IAccountAuthenticatorResponse")
            // A reflection proxy implements the interface. onResult completes the future, turning
            // a null bundle into an empty one, and onError fails it with the code and message; any
            // other method does nothing.
            val binder = Proxy.newProxyInstance(iface.classLoader, arrayOf(iface)) { _, method, args ->
                when (method.name) {
                    "onResult" -> future.set(args[0] as Bundle? ?: Bundle())
                    "onError" -> future.fail(args[0] as Int, args[1] as String?)
                }
                // null serves as the return value of the void callbacks.
                null
            }
            // The constructor taking the interface is reached by reflection, since it is not in
            // the public SDK.
            return AccountAuthenticatorResponse::class.java.getConstructor(iface).newInstance(binder)
        }
    }
}
