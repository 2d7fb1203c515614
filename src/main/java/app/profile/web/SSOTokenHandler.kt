/*
 * Handles the SSO token lookup result. A returned token finishes the activity with it. A null
 * token or a failure is logged and falls back to auto-discovery login with the activity's client
 * credential and the given map.
 */
package app.profile.web

import com.se.module.elneria.activities.ResultManagerActivity
import com.se.module.elneria.model.SSOAuthStateToken
import logging.Logger

class SSOTokenHandler(
        private val activity: ResultManagerActivity,
        private val map: LinkedHashMap<String, String>
) : ((Result<SSOAuthStateToken?>) -> Unit) {
    override operator fun invoke(result: Result<SSOAuthStateToken?>) {
        activity.run {
            result.onSuccess {
                it?.let {
                    finishWithAuthState(it)
                } ?: run {
                    Logger.error("[ResultManagerActivity] SSO has run but no token returned. Running login")
                    startAutoDiscoveryLogin(mClientCredential, map)
                }
            }

            // Runs only on failure, a case that onSuccess above skips.
            result.exceptionOrNull()?.let {
                Logger.error("[ResultManagerActivity] SSO failed. Running login. $it")
                startAutoDiscoveryLogin(mClientCredential, map)
            }
        }
    }
}
