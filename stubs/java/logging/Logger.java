// Stand-in for logging.Logger, the static logger of the private "SE module" SDK that
// com.se.module.elneria and com.se.module.seconsent build on (not published anywhere). Every
// message goes to android.util.Log under the tag "SEModule". The callers that spell it
// app.logging.Logger or zf.Logger use this class too.
package logging;

import android.util.Log;

public final class Logger {
    private static final String TAG = "SEModule";

    private Logger() {
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    /** Logs a named module event (login, logout...). */
    public static void event(String name) {
        Log.i(TAG, "event: " + name);
    }

    /** A plain message, logged at info level. */
    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void d(String message) {
        debug(message);
    }

    public static void i(String message) {
        info(message);
    }

    public static void e(String message) {
        error(message);
    }
}
