package app.profile.web

import com.se.module.elneria.accountmanager.SSOHelper
import com.se.module.elneria.activities.ResultManagerActivity
import com.se.module.elneria.model.ClientEndpointsConfiguration
import net.openid.appauth.AuthState

/**
 * Completes login after account creation. On success the activity finishes with an SSO auth state
 * built from authState and configuration, or with the error building it gave. On failure it
 * finishes with that error unchanged.
 */
class SSOResultHandler(
        private val activity: ResultManagerActivity,
        private val authState: AuthState,
        private val configuration: ClientEndpointsConfiguration
) : (Result<Unit>) -> Unit {
    override fun invoke(result: Result<Unit>) {
        activity.run {
            result.onSuccess {
                SSOHelper.authStateToSSOAuthStateResult(
                                applicationContext, authState, configuration)
                        .fold(::finishWithAuthState, ::finishWithError)
            }
            result.exceptionOrNull()?.let(::finishWithError)
        }
    }
}
