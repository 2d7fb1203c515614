// Stand-in for results.LogOutResult of the private "SE module" SDK (not published anywhere): the
// options a logout launch takes; the app passes none, so it has no members. Callers that spell it
// auth.LogOutResult, login.LogOutResult, logout.LogOutResult or app.contracts.LogOutResult use it
// too.
package results;

public class LogOutResult {
}
