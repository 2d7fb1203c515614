/*
 * Chains a token refresh into a session transfer. When used as the refresh callback, it passes the
 * fresh access token, keyDID and seClientKey to seCIAMService.sessionTransfer. If the refresh
 * fails, it passes the failure on to the caller's callback instead.
 */
package app.elneria

import android.app.Activity

import com.se.module.elneria.model.SSOAuthStateToken

import errors.AuthException

class SessionTransferAction(
    val module: ElneriaModule,
    val activity: Activity,
    val keyDID: String,
    val seClientKey: String,
    val callback: (Result<String>) -> Unit
) :
    (Result<SSOAuthStateToken>) -> Unit {
    /**
     * Always false, and passed as the forceNewSession argument of every transfer.
     */
    val forceNewSession = false

    override fun invoke(result: Result<SSOAuthStateToken>) {
        if (result.isSuccess) {
            // Reading seCIAMService throws if the module's service was never assigned.
            val ciamService = module.seCIAMService
            val authToken = result.getOrThrow()
            ciamService.sessionTransfer(
                activity,
                keyDID,
                seClientKey,
                authToken.accessToken,
                forceNewSession,
                AuthResultCallback(callback)
            )
        } else {
            val error = result.exceptionOrNull()
            // Falls back to an AuthException when the failed result carries no exception.
            callback(Result.failure(error ?: AuthException("refreshToken failed for sessionTransfer", null)))
        }
    }
}
