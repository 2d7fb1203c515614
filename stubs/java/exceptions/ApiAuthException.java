// Stand-in for exceptions.ApiAuthException of the private "SE module" SDK (not published
// anywhere): an API gateway call answered with an error body.
package exceptions;

import errors.AuthException;

public class ApiAuthException extends AuthException {
    public ApiAuthException(String message, Throwable cause) {
        super(message, cause);
    }
}
