// Stand-in for session.SessionInfo of the private "SE module" SDK (not published anywhere): when a
// sign-in flow started, to time it.
package session;

public final class SessionInfo {
    private final long startTime;

    public SessionInfo(long startTime) {
        this.startTime = startTime;
    }

    /** Milliseconds since the epoch. */
    public long getStartTime() {
        return startTime;
    }
}
