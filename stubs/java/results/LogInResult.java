// Stand-in for results.LogInResult of the private "SE module" SDK (not published anywhere): the
// options a login launch takes; the app passes none, so it has no members. Callers that spell it
// auth.LogInResult, login.LogInResult or app.contracts.LogInResult use it too.
package results;

public class LogInResult {
}
