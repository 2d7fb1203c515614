package com.brinono.icat.modules;

import android.content.Context;
import android.content.SharedPreferences;

import bh.b_2;

import ck.a_2;

/**
 * Each get() resolves the Context and asks the module again. Which preferences are opened is
 * decided by the module, not here.
 */
public final class AppModule_ProvideBatchSharedPreferencesFactory implements b_2 {
    private final a_2<Context> contextProvider;
    private final AppModule module;

    public AppModule_ProvideBatchSharedPreferencesFactory(AppModule appModule, a_2<Context> provider) {
        this.module = appModule;
        this.contextProvider = provider;
    }

    public static AppModule_ProvideBatchSharedPreferencesFactory create(AppModule appModule, a_2<Context> provider) {
        return new AppModule_ProvideBatchSharedPreferencesFactory(appModule, provider);
    }

    @Override
    public SharedPreferences get() {
        return provideBatchSharedPreferences(this.module, this.contextProvider.get());
    }

    /**
     * The same SharedPreferences object the module returns is passed to S and then returned.
     */
    public static SharedPreferences provideBatchSharedPreferences(AppModule appModule, Context context) {
        SharedPreferences sharedPreferences = appModule.provideBatchSharedPreferences(context);
        h8.a_2.S(sharedPreferences);
        return sharedPreferences;
    }
}
