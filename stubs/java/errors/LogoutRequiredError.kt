// Stand-in for errors.LogoutRequiredError of the private "SE module" SDK (not published anywhere):
// the stored session can no longer be refreshed, so the user has to log out and in again.
package errors

class LogoutRequiredError(message: String?, cause: Throwable?) : AuthError(2, message, cause)
