package com.brinono.icat.modules;

import android.content.Context;

import bh.b_2;

import ck.a_2;

import mc.e_2;

/**
 * Produces the mc.e_2 that several factories here take as remote config, and it needs only the
 * Context.
 */
public final class AppModule_ProvideRemoteConfigFactory implements b_2 {
    private final AppModule module;

    private final a_2<Context> contextProvider;

    public AppModule_ProvideRemoteConfigFactory(AppModule module, a_2<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public e_2 get() {
        return provideRemoteConfig(module, contextProvider.get());
    }

    public static AppModule_ProvideRemoteConfigFactory create(
            AppModule module, a_2<Context> contextProvider) {
        return new AppModule_ProvideRemoteConfigFactory(module, contextProvider);
    }

    /**
     * The module's result is passed to h8.a_2.S before it is returned.
     */
    public static e_2 provideRemoteConfig(AppModule instance, Context context) {
        e_2 remoteConfig = instance.provideRemoteConfig(context);
        h8.a_2.S(remoteConfig);
        return remoteConfig;
    }
}
