// Stand-in for com.batch.android.Config (Batch push SDK; no registry serves it): the SDK settings,
// here only the API key.
package com.batch.android;

public final class Config {
    final String apiKey;

    public Config(String apiKey) {
        this.apiKey = apiKey;
    }
}
