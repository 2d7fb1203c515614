// Stand-in for errors.WebViewOpenError of the private "SE module" SDK (not published anywhere): a
// profile page was asked for while one is already open.
package errors

class WebViewOpenError(message: String?, cause: Throwable?) : AuthError(0, message, cause)
