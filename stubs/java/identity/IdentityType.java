// Stand-in for identity.IdentityType of the private "SE module" SDK (not published anywhere): how
// a user signs in - with a mobile number, an email address or both; value is the form sent in
// identity URLs. Callers that spell it config.IdentityType use it too.
package identity;

import java.util.Locale;

public enum IdentityType {
    MOBILE,
    EMAIL,
    DUAL;

    public String getValue() {
        return name().toLowerCase(Locale.ROOT);
    }
}
