// Stand-in for results.LogInResult of the private "SE module" SDK (not published anywhere): the
// options a login launch takes - the colour of the sign-in custom tab and extra authorization
// request parameters, both optional; the login contract reads them. Callers that spell it
// auth.LogInResult, login.LogInResult or app.contracts.LogInResult use it too.
package results;

import java.util.Map;

public class LogInResult {
    private final Integer customTabColor;
    private final Map<String, String> additionalParameters;

    public LogInResult() {
        this(null, null);
    }

    public LogInResult(Integer customTabColor, Map<String, String> additionalParameters) {
        this.customTabColor = customTabColor;
        this.additionalParameters = additionalParameters;
    }

    public Integer getCustomTabColor() {
        return customTabColor;
    }

    public Map<String, String> getAdditionalParameters() {
        return additionalParameters;
    }
}
