// Stand-in for com.batch.android.BatchUserDataEditor (Batch push SDK; no registry serves it):
// collects attribute changes until save() hands them to Batch, which stores them.
package com.batch.android;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public final class BatchUserDataEditor {
    private static final Pattern ATTRIBUTE_NAME = Pattern.compile("^[a-zA-Z0-9_]{1,30}$");

    private final Map<String, Object> edits = new LinkedHashMap<>();

    BatchUserDataEditor() {
    }

    public synchronized BatchUserDataEditor setAttribute(String key, String value) {
        return put(key, value);
    }

    public synchronized BatchUserDataEditor setAttribute(String key, boolean value) {
        return put(key, value);
    }

    /** Dates are kept as milliseconds since the epoch. */
    public synchronized BatchUserDataEditor setAttribute(String key, Date value) {
        return put(key, value != null ? value.getTime() : null);
    }

    public synchronized BatchUserDataEditor removeAttribute(String key) {
        return put(key, null);
    }

    /** Hands the collected changes to Batch; the editor starts over empty. */
    public synchronized void save() {
        Batch.saveAttributes(new LinkedHashMap<>(edits));
        edits.clear();
    }

    private BatchUserDataEditor put(String key, Object value) {
        // Attribute names are case-insensitive and limited to letters, digits and '_'.
        if (key == null || !ATTRIBUTE_NAME.matcher(key).matches()) {
            android.util.Log.e(Batch.TAG, "invalid attribute name: " + key);
            return this;
        }
        edits.put(key.toLowerCase(Locale.US), value);
        return this;
    }
}
