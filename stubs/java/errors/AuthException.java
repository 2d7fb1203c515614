// Stand-in for errors.AuthException of the private "SE module" SDK (not published anywhere): the
// failure of a sign-in step, with a message and its cause. Callers that spell it
// app.errors.AuthException, exceptions.AuthException or authenterror.AuthentException use it too.
package errors;

public class AuthException extends Exception {
    public AuthException(String message) {
        super(message);
    }

    public AuthException(String message, Throwable cause) {
        super(message, cause);
    }
}
