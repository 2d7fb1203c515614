// Stand-in for results.LogOutResult of the private "SE module" SDK (not published anywhere): the
// options a logout launch takes - the colour of the sign-out custom tab, optional; the logout
// contract reads it. Callers that spell it auth.LogOutResult, login.LogOutResult,
// logout.LogOutResult or app.contracts.LogOutResult use it too.
package results;

public class LogOutResult {
    private final Integer customTabColor;

    public LogOutResult() {
        this(null);
    }

    public LogOutResult(Integer customTabColor) {
        this.customTabColor = customTabColor;
    }

    public Integer getCustomTabColor() {
        return customTabColor;
    }
}
