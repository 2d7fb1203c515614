// Stand-in for com.google.firebase.remoteconfig.internal.ConfigCacheClient (Firebase Remote
// Config; not served here): holds the latest ConfigContainer of one kind (fetched, activated or
// defaults) for this process.
package com.google.firebase.remoteconfig.internal;

public class ConfigCacheClient {
    private ConfigContainer container;

    /** The held container, or null when none was put yet. */
    public synchronized ConfigContainer getBlocking() {
        return container;
    }

    public synchronized void put(ConfigContainer configContainer) {
        container = configContainer;
    }
}
