/*
 * Dagger factory that turns a Context into the SharedPreferences returned by
 * AppModule.provideBatchSharedPreferences. The static method checks that the result is not null
 * before returning it.
 */
package com.brinono.icat.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideBatchSharedPreferencesFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final AppModule module;

    public AppModule_ProvideBatchSharedPreferencesFactory(AppModule appModule, Provider<Context> provider) {
        this.module = appModule;
        this.contextProvider = provider;
    }

    public static AppModule_ProvideBatchSharedPreferencesFactory create(AppModule appModule, Provider<Context> provider) {
        return new AppModule_ProvideBatchSharedPreferencesFactory(appModule, provider);
    }

    @Override
    public SharedPreferences get() {
        // The Context provider is resolved and the module is called again on every get(). The
        // factory itself keeps no reference to the result.
        return provideBatchSharedPreferences(this.module, this.contextProvider.get());
    }

    public static SharedPreferences provideBatchSharedPreferences(AppModule appModule, Context context) {
        SharedPreferences sharedPreferences = appModule.provideBatchSharedPreferences(context);
        // Throws NullPointerException if the module yields null.
        dagger.internal.Preconditions.checkNotNullFromProvides(sharedPreferences);
        return sharedPreferences;
    }
}
