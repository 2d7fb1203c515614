/*
 * Token callback that finishes the code exchange by recording the response in authState. It
 * finishes the activity with an AuthError on failure or when the access token is missing;
 * otherwise it creates the account and runs SSO. Account creation reports through
 * SSOResultHandler, which ends the activity. The SSO run that follows only logs its outcome
 * through AuthResultLogger.
 */
package app.profile.web

import com.se.module.elneria.accountmanager.AuthenticatorHelper
import com.se.module.elneria.accountmanager.SSOHelper
import com.se.module.elneria.accountmanager.SdkCredentials
import com.se.module.elneria.activities.ResultManagerActivity
import com.se.module.elneria.model.ClientCredential
import com.se.module.elneria.model.ClientEndpointsConfiguration
import errors.AuthError
import logging.Logger
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse

class SSOAuthCallback(
    private val activity: ResultManagerActivity,
    private val configuration: ClientEndpointsConfiguration,
    private val credential: ClientCredential,
    private val authState: AuthState
) : AuthorizationService.TokenResponseCallback {
    override fun onTokenRequestCompleted(response: TokenResponse?, ex: AuthorizationException?) {
        activity.run {
            // The state is updated before the error check, so it also records a failed exchange.
            authState.update(response, ex)
            // Reports code 2 with the exception's error code, falling back to its description when
            // that code is null.
            if (ex != null) {
                // Error during authorization
                finishWithError(AuthError(
                    2,
                    if (ex.error == null) ex.errorDescription else ex.error,
                    ex.cause))
            } else {
                val accessToken = authState.accessToken
                if (accessToken.isNullOrEmpty()) finishWithError(AuthError(2, "authState accessToken is null or empty", null))
                else {
                    // Now that the AccessToken has been obtained we request add the account:
                    Logger.info("[ResultManagerActivity] create new account for current app")

                    AuthenticatorHelper.createNewAccount(authState, configuration, credential, this, SSOResultHandler(this, authState, configuration))

                    // Starts straight after account creation. It uses SDK client credentials
                    // chosen from the configuration's environment and isChina flag, not the
                    // activity's own credential.
                    SSOHelper.runSSOAndSaveAccount(
                        activity = this,
                        accessToken = authState.accessToken!!,
                        clientCredential = SdkCredentials.getClientCredentials(
                            environment = configuration.environment,
                            isChina = configuration.isChina
                        ),
                        endpointsConfiguration = configuration,
                        callback = AuthResultLogger
                    )
                }
            }
        }
    }
}
