/*
 * Reads the stored client endpoints from the AccountManager result, then requests the logout token
 * with a LogoutBrowserCallback that picks direct completion or a browser logout. A cancelled
 * request finishes the activity as cancelled. Any other failure is logged, and the token request
 * is made again through AccountCallbackDispatcher instead.
 */
package app.profile.web

import android.accounts.Account
import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture
import android.accounts.OperationCanceledException
import android.app.Activity
import android.os.Bundle
import com.se.module.elneria.accountmanager.AccountCallbackDispatcher
import com.se.module.elneria.activities.ResultManagerActivity
import com.se.module.elneria.model.ClientEndpointsConfiguration
import logging.Logger

class LogoutCallback(
    private val activity: ResultManagerActivity,
    private val account: Account
) : AccountManagerCallback<Bundle> {
    override fun run(future: AccountManagerFuture<Bundle>) = activity.run {
        try {
            // future.result blocks until the AccountManager call completes, and throws
            // OperationCanceledException if it was cancelled.
            val result = future.result
            val rawConfig = result.getString("KEY_CLIENT_ENDPOINTS")
            val endpointsConfig = if (rawConfig != null) {
                ClientEndpointsConfiguration.fromJson(rawConfig)
            } else null
            // Without stored endpoints the logout is treated as the China flow
            val isChina = rawConfig == null || endpointsConfig!!.isChina
            requestLogoutToken(account, LogoutBrowserCallback(isChina, this, endpointsConfig))
        } catch (e: OperationCanceledException) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        } catch (e: Exception) {
            Logger.error("[ResultManagerActivity] Failed to get the necessary information from the AccountManager while logout: $e")
            requestLogoutToken(account, AccountCallbackDispatcher(this, 1))
        }
    }
}
