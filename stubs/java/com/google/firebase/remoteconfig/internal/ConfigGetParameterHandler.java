// Stand-in for com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler (Firebase
// Remote Config; not served here): reads a parameter from the activated values, else from the
// defaults, else gives the type's static default ("", 0, false).
package com.google.firebase.remoteconfig.internal;

import android.util.Log;

import java.util.regex.Pattern;

import org.json.JSONException;

public class ConfigGetParameterHandler {
    private static final String TAG = "FirebaseRemoteConfig";
    private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCacheClient activatedConfigsCache;
    public final ConfigCacheClient defaultConfigsCache;

    public ConfigGetParameterHandler(ConfigCacheClient activatedConfigsCache, ConfigCacheClient defaultConfigsCache) {
        this.activatedConfigsCache = activatedConfigsCache;
        this.defaultConfigsCache = defaultConfigsCache;
    }

    /** The container held by the cache, or null when it holds none. */
    public static ConfigContainer getConfigsFromCache(ConfigCacheClient cacheClient) {
        return cacheClient.getBlocking();
    }

    /**
     * Tells the listeners that an activated value was read. This stand-in has no personalization,
     * so no listener is ever registered and there is nobody to tell.
     */
    public void callListeners(ConfigContainer container, String key) {
    }

    private static String getStringFromCache(ConfigCacheClient cacheClient, String key) {
        ConfigContainer container = getConfigsFromCache(cacheClient);
        if (container == null) {
            return null;
        }
        try {
            return container.getConfigs().getString(key);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The value as a string: activated, else default, else "". */
    public String getString(String key) {
        String activeValue = getStringFromCache(activatedConfigsCache, key);
        if (activeValue != null) {
            callListeners(getConfigsFromCache(activatedConfigsCache), key);
            return activeValue;
        }
        String defaultValue = getStringFromCache(defaultConfigsCache, key);
        if (defaultValue != null) {
            return defaultValue;
        }
        logParameterValueDoesNotExist(key, "String");
        return "";
    }

    /** The value as a boolean: a value that reads neither true nor false falls through to the next source. */
    public boolean getBoolean(String key) {
        String activeValue = getStringFromCache(activatedConfigsCache, key);
        if (activeValue != null) {
            if (TRUE_REGEX.matcher(activeValue).matches()) {
                callListeners(getConfigsFromCache(activatedConfigsCache), key);
                return true;
            } else if (FALSE_REGEX.matcher(activeValue).matches()) {
                callListeners(getConfigsFromCache(activatedConfigsCache), key);
                return false;
            }
        }
        String defaultValue = getStringFromCache(defaultConfigsCache, key);
        if (defaultValue != null) {
            if (TRUE_REGEX.matcher(defaultValue).matches()) {
                return true;
            } else if (FALSE_REGEX.matcher(defaultValue).matches()) {
                return false;
            }
        }
        logParameterValueDoesNotExist(key, "Boolean");
        return false;
    }

    /** The value as a long: a value that is not a whole number falls through to the next source. */
    public long getLong(String key) {
        Long activeValue = parseLong(getStringFromCache(activatedConfigsCache, key));
        if (activeValue != null) {
            callListeners(getConfigsFromCache(activatedConfigsCache), key);
            return activeValue;
        }
        Long defaultValue = parseLong(getStringFromCache(defaultConfigsCache, key));
        if (defaultValue != null) {
            return defaultValue;
        }
        logParameterValueDoesNotExist(key, "Long");
        return 0L;
    }

    /** The value as a double: a value that is not a number falls through to the next source. */
    public double getDouble(String key) {
        Double activeValue = parseDouble(getStringFromCache(activatedConfigsCache, key));
        if (activeValue != null) {
            callListeners(getConfigsFromCache(activatedConfigsCache), key);
            return activeValue;
        }
        Double defaultValue = parseDouble(getStringFromCache(defaultConfigsCache, key));
        if (defaultValue != null) {
            return defaultValue;
        }
        logParameterValueDoesNotExist(key, "Double");
        return 0.0;
    }

    private static Long parseLong(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Double parseDouble(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static void logParameterValueDoesNotExist(String key, String valueType) {
        Log.w(TAG, String.format("No value of type '%s' exists for parameter key '%s'.", valueType, key));
    }
}
