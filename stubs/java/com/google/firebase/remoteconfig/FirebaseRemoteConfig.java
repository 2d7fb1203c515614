// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config; not
// served here). There is no Remote Config backend on this machine: a fetch succeeds with a
// template that sets no parameter, so after fetchAndActivate every getter serves the defaults the
// app set with setDefaultsAsync (AppModule reads them from res/xml/remote_config_defaults.xml).
// The minimum fetch interval is honoured: within it the last fetched template is reused.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.Collections;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    private final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    private final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    public final ConfigGetParameterHandler getHandler =
            new ConfigGetParameterHandler(activatedConfigsCache, defaultConfigsCache);

    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    /** The instance of the default app. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Replaces the defaults; values are kept as their string form. */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        defaultConfigsCache.put(new ConfigContainer(defaults, System.currentTimeMillis()));
        return Tasks.forResult(null);
    }

    /** Fetches, then activates; the result tells whether the fetched values were activated. */
    public Task<Boolean> fetchAndActivate() {
        fetch();
        return Tasks.forResult(activate());
    }

    private void fetch() {
        long now = System.currentTimeMillis();
        ConfigContainer fetched = fetchedConfigsCache.getBlocking();
        long intervalMillis = settings.getMinimumFetchIntervalInSeconds() * 1000L;
        if (fetched != null && now - fetched.getFetchTime().getTime() < intervalMillis) {
            return;
        }
        // The backend would answer with the console's template; with none here, it sets nothing.
        fetchedConfigsCache.put(new ConfigContainer(Collections.<String, Object>emptyMap(), now));
    }

    private boolean activate() {
        ConfigContainer fetched = fetchedConfigsCache.getBlocking();
        ConfigContainer active = activatedConfigsCache.getBlocking();
        if (fetched == null || active == fetched) {
            return false;
        }
        activatedConfigsCache.put(fetched);
        return true;
    }

    public String getString(String key) {
        return getHandler.getString(key);
    }

    public long getLong(String key) {
        return getHandler.getLong(key);
    }

    public boolean getBoolean(String key) {
        return getHandler.getBoolean(key);
    }

    public double getDouble(String key) {
        return getHandler.getDouble(key);
    }
}
