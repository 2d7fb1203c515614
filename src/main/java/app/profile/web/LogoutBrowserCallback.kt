package app.profile.web

import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture
import android.net.Uri
import app.callbacks.TextUtils2
import com.se.module.elneria.activities.ResultManagerActivity
import com.se.module.elneria.model.ClientEndpointsConfiguration
import customtab.CustomTabCallback

/**
 * Runs once the logout token request completes. The China flow completes logout directly; other
 * flows open the logout URL in a Custom Tab.
 */
class LogoutBrowserCallback(
    private val isChina: Boolean,
    private val activity: ResultManagerActivity,
    private val configuration: ClientEndpointsConfiguration?
) : AccountManagerCallback<Any> {
    override fun run(future: AccountManagerFuture<Any>) {
        activity.run {
            if (isChina)
                handleLogoutCompleted()
            else {
                // LogoutCallback passes a null configuration only with isChina true. This also
                // smart-casts it for the next line.
                configuration!!
                val logoutUrl = configuration.getLogoutUrl(mClientCredential.redirectUrl, mClientCredential.getApplicationName())
                // Kept on the activity so this same instance goes into the intent.
                customTabManager = CustomTabCallback(this)
                val logoutUri = Uri.parse(logoutUrl)
                startActivity(TextUtils2.buildCustomTabsIntent(this, logoutUri, customTabManager!!, customTabColor))
            }
        }
    }
}
