// Stand-in for com.google.firebase.remoteconfig.internal.ConfigContainer (Firebase Remote Config;
// not served here): one set of parameter values (fetched, activated or default) with the time it
// was made.
package com.google.firebase.remoteconfig.internal;

import java.util.Date;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigContainer {
    private final JSONObject configs;
    private final long fetchTimeMillis;

    public ConfigContainer(Map<String, ?> values, long fetchTimeMillis) {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            Object value = entry.getValue();
            // Values are kept as strings, as Remote Config serves them; the getters parse them.
            String text = value instanceof byte[] ? new String((byte[]) value) : String.valueOf(value);
            try {
                json.put(entry.getKey(), text);
            } catch (JSONException e) {
                throw new IllegalArgumentException("Invalid config key: " + entry.getKey(), e);
            }
        }
        this.configs = json;
        this.fetchTimeMillis = fetchTimeMillis;
    }

    /** The parameter values, keyed by parameter name. */
    public JSONObject getConfigs() {
        return configs;
    }

    public Date getFetchTime() {
        return new Date(fetchTimeMillis);
    }
}
