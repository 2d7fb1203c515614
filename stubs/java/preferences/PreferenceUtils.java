// Stand-in for preferences.PreferenceUtils of the private "SE module" SDK (not published
// anywhere): static access to the modules' SharedPreferences files. Calls that name a file read or
// write that file; openPreferences / getPreferences(context, file, module) / initialize also make
// it the current file, which putInt, removePreference and remove act on. The module name the
// callers pass is not needed to find a file; the last flag of the six-argument writers is taken
// as "write at once" (commit) rather than in the background (apply). Callers that spell it
// prefs.PreferenceUtils use it too.
package preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public final class PreferenceUtils {
    private static final String TAG = "SEModule";
    private static volatile String currentFile;

    private PreferenceUtils() {
    }

    public static SharedPreferences getPreferences(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /** The file, which becomes the current one. */
    public static SharedPreferences getPreferences(Context context, String fileName, String moduleName) {
        currentFile = fileName;
        return getPreferences(context, fileName);
    }

    /** Makes the file the current one. */
    public static void openPreferences(Context context, String fileName, String moduleName) {
        getPreferences(context, fileName, moduleName);
    }

    /** Same as openPreferences. */
    public static void initialize(Context context, String fileName, String moduleName) {
        openPreferences(context, fileName, moduleName);
    }

    public static String getString(Context context, String fileName, String key, String defaultValue) {
        return getPreferences(context, fileName).getString(key, defaultValue);
    }

    public static void putString(Context context, String fileName, String key, String value) {
        getPreferences(context, fileName).edit().putString(key, value).apply();
    }

    public static void putString(Context context, String fileName, String key, String value,
            String moduleName, boolean commit) {
        write(getPreferences(context, fileName).edit().putString(key, value), commit);
    }

    public static void putBoolean(Context context, String fileName, String key, boolean value,
            String moduleName, boolean commit) {
        write(getPreferences(context, fileName).edit().putBoolean(key, value), commit);
    }

    /** Writes to the current file. */
    public static void putInt(Context context, String key, int value) {
        SharedPreferences preferences = current(context);
        if (preferences != null) {
            preferences.edit().putInt(key, value).apply();
        }
    }

    /** Removes the key from the current file. */
    public static void removePreference(Context context, String key) {
        SharedPreferences preferences = current(context);
        if (preferences != null) {
            preferences.edit().remove(key).apply();
        }
    }

    /** Same as removePreference. */
    public static void remove(Context context, String key) {
        removePreference(context, key);
    }

    /** Empties the file. */
    public static void clear(Context context, String fileName, String moduleName) {
        getPreferences(context, fileName).edit().clear().apply();
    }

    private static SharedPreferences current(Context context) {
        String fileName = currentFile;
        if (fileName == null) {
            Log.w(TAG, "no preferences file opened");
            return null;
        }
        return getPreferences(context, fileName);
    }

    private static void write(SharedPreferences.Editor editor, boolean commit) {
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
