// Stand-in for apigee.ApigeeConfig of the private "SE module" SDK (not published anywhere): the
// API gateway settings a CIAM service may be given; the app gives none, so it has no members.
package apigee;

public class ApigeeConfig {
}
