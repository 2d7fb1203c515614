// Stand-in for errors.AuthError of the private "SE module" SDK (not published anywhere): a sign-in
// failure with a code, as the module reports it to its callers. Codes 0-4 follow the AppAuth error
// types (general, authorization, token, resource server, registration); a user cancel and a missing
// account have their own codes. Callers that spell it app.errors.AuthError, yf.AuthError or
// authenterror.TokenException use it too.
package errors

import net.openid.appauth.AuthorizationException

open class AuthError(val code: Int, message: String?, cause: Throwable?) : AuthException(message, cause) {

    companion object Mapper {
        const val USER_CANCELLED_CODE = 100
        const val NO_ACCOUNT_CODE = 101

        /** The error for a module call made while no account is signed in. */
        @JvmField
        val NoAccount = AuthError(NO_ACCOUNT_CODE, "No account", null)

        /**
         * An AuthError as is; an AppAuth error with its type and description; anything else with
         * the general code 0 and its own message.
         */
        @JvmStatic
        fun fromThrowable(throwable: Throwable): AuthError = when (throwable) {
            is AuthError -> throwable
            is AuthorizationException -> AuthError(
                throwable.type,
                throwable.errorDescription ?: throwable.error ?: throwable.message,
                throwable
            )
            else -> AuthError(0, throwable.message ?: throwable.toString(), throwable)
        }

        @JvmStatic
        fun fromException(exception: Exception): AuthError = fromThrowable(exception)

        @JvmStatic
        fun from(throwable: Throwable): AuthError = fromThrowable(throwable)
    }
}
