/*
 * Handles the auto-discovery result for ResultManagerActivity. On success it stores the discovered
 * endpoints on the activity and exchanges the authorization code with them; on failure it finishes
 * the activity with the cause wrapped in an AuthException.
 */
package app.profile.web

import com.se.module.elneria.activities.ResultManagerActivity
import com.se.module.elneria.model.ClientEndpointsConfiguration
import errors.AuthException
import net.openid.appauth.AuthState

class AutoDiscoveryHandler(
        private val activity: ResultManagerActivity,
        private val authState: AuthState
) : (Result<ClientEndpointsConfiguration?>) -> Unit {

    override fun invoke(result: Result<ClientEndpointsConfiguration?>) {
        activity.run {
            result.onSuccess {
                endpointsConfiguration = it
                // A successful result holding a null configuration throws NullPointerException
                // here.
                exchangeAuthCode(this, it!!, mClientCredential, authState)
            }
            result.exceptionOrNull()?.let {
                finishWithError(AuthException("Custom tab result performAutoDiscovery error", it))
            }
        }
    }
}
