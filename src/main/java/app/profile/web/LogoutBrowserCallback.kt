/*
 * Runs after a logout token request. When isChina is set it completes logout directly; otherwise
 * it opens the configured logout URL in a custom tab and keeps the CustomTabManager on the
 * activity.
 */
package app.profile.web

import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture
import android.net.Uri
import android.os.Bundle
import com.se.module.elneria.activities.ResultManagerActivity
import com.se.module.elneria.model.ClientEndpointsConfiguration
import net.openid.appauth.browser.CustomTabManager

class LogoutBrowserCallback(
    private val isChina: Boolean,
    private val activity: ResultManagerActivity,
    private val configuration: ClientEndpointsConfiguration?
) : AccountManagerCallback<Bundle> {
    override fun run(future: AccountManagerFuture<Bundle>) {
        activity.run {
            if (isChina)
                handleLogoutCompleted()
            else {
                // Throws NullPointerException when no configuration was given, since this path
                // needs one to build the logout URL.
                configuration!!
                val logoutUrl = configuration.getLogoutUrl(mClientCredential.redirectUrl, mClientCredential.applicationName)
                customTabManager = CustomTabManager(this)
                val logoutUri = Uri.parse(logoutUrl)
                startActivity(customTabManager!!.createTabBuilder(logoutUri).setToolbarColor(customTabColor).build().intent.setData(logoutUri))
            }
        }
    }
}
