// Stand-in for com.batch.android.Batch (Batch push SDK; no registry serves it). There is no push
// service on this machine: the SDK starts with the first activity (BatchActivityLifecycleHelper),
// keeps the installation id and the user attributes saved with BatchUserDataEditor in the shared
// preferences "batch_stand_in", and writes what it does to the log (tag "Batch"). Attributes saved
// before the start are kept and written once it starts.
package com.batch.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class Batch {
    static final String TAG = "Batch";
    private static final String PREFERENCES = "batch_stand_in";
    private static final String INSTALLATION_ID = "installation_id";
    private static final String ATTRIBUTE_PREFIX = "attribute.";

    private static Config config;
    private static SharedPreferences preferences;
    /** Edits saved before the start: attribute name to value, null for a removal. */
    private static final Map<String, Object> pendingAttributes = new LinkedHashMap<>();

    private Batch() {
    }

    public static synchronized void setConfig(Config newConfig) {
        config = newConfig;
    }

    /** Called for each created activity; the first call starts the SDK. */
    static synchronized void start(Context context) {
        if (preferences != null) {
            return;
        }
        if (config == null) {
            Log.w(TAG, "Batch.setConfig was not called: not starting");
            return;
        }
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        if (preferences.getString(INSTALLATION_ID, null) == null) {
            preferences.edit().putString(INSTALLATION_ID, UUID.randomUUID().toString()).apply();
        }
        Log.i(TAG, "started, installation " + preferences.getString(INSTALLATION_ID, null));
        writeAttributes(pendingAttributes);
        pendingAttributes.clear();
    }

    static synchronized void saveAttributes(Map<String, Object> edits) {
        if (preferences == null) {
            pendingAttributes.putAll(edits);
        } else {
            writeAttributes(edits);
        }
    }

    private static void writeAttributes(Map<String, Object> edits) {
        if (edits.isEmpty()) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, Object> edit : edits.entrySet()) {
            if (edit.getValue() == null) {
                editor.remove(ATTRIBUTE_PREFIX + edit.getKey());
            } else {
                editor.putString(ATTRIBUTE_PREFIX + edit.getKey(), String.valueOf(edit.getValue()));
            }
        }
        editor.apply();
        Log.d(TAG, "user attributes saved: " + edits);
    }

    public static final class User {
        private User() {
        }

        public static BatchUserDataEditor editor() {
            return new BatchUserDataEditor();
        }

        /** The installation id, or null while the SDK has not started. */
        public static String getInstallationID() {
            synchronized (Batch.class) {
                return preferences != null ? preferences.getString(INSTALLATION_ID, null) : null;
            }
        }
    }
}
