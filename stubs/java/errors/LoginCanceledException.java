// Stand-in for errors.LoginCanceledException of the private "SE module" SDK (not published
// anywhere): the user left the login flow before it ended. Callers that spell it
// app.errors.LoginCanceledException use it.
package errors;

public class LoginCanceledException extends AuthException {
    public LoginCanceledException(String message, Throwable cause) {
        super(message, cause);
    }
}
