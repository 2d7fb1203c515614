package com.brinono.icat.modules;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Produces the com.google.firebase.remoteconfig.FirebaseRemoteConfig that several factories here take as remote config, and it needs only the
 * Context.
 */
public final class AppModule_ProvideRemoteConfigFactory implements Factory {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_ProvideRemoteConfigFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public FirebaseRemoteConfig get() {
        return provideRemoteConfig(module, contextProvider.get());
    }

    public static AppModule_ProvideRemoteConfigFactory create(
            AppModule module, Provider<Context> contextProvider) {
        return new AppModule_ProvideRemoteConfigFactory(module, contextProvider);
    }

    /**
     * The module's result is passed to dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static FirebaseRemoteConfig provideRemoteConfig(AppModule instance, Context context) {
        FirebaseRemoteConfig remoteConfig = instance.provideRemoteConfig(context);
        dagger.internal.Preconditions.checkNotNullFromProvides(remoteConfig);
        return remoteConfig;
    }
}
