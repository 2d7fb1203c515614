package com.brinono.icat.modules;

import bh.b_2;

import ck.a_2;

import com.brinono.icat.config.ICatConfig;

import mc.e_2;

import vh.k_2;

/**
 * Turns a k_2 of mc.e_2, the type AppModule_ProvideRemoteConfigObservableFactory returns, into a
 * k_2 of ICatConfig. The mapping itself lives in AppModule.
 */
public final class AppModule_ProvideConfigObservableFactory implements b_2 {
    private final a_2<k_2<e_2>> remoteConfigObservableProvider;

    private final AppModule module;

    public AppModule_ProvideConfigObservableFactory(AppModule module, a_2<k_2<e_2>> remoteConfigObservableProvider) {
        this.module = module;
        this.remoteConfigObservableProvider = remoteConfigObservableProvider;
    }

    /**
     * The upstream k_2 is fetched again on each call, and no result is kept.
     */
    @Override
    public k_2<ICatConfig> get() {
        return provideConfigObservable(module, remoteConfigObservableProvider.get());
    }

    public static AppModule_ProvideConfigObservableFactory create(
            AppModule module, a_2<k_2<e_2>> remoteConfigObservableProvider) {
        return new AppModule_ProvideConfigObservableFactory(module, remoteConfigObservableProvider);
    }

    public static k_2<ICatConfig> provideConfigObservable(
            AppModule instance, k_2<e_2> remoteConfigObservable) {
        k_2<ICatConfig> configObservable = instance.provideConfigObservable(remoteConfigObservable);
        h8.a_2.S(configObservable);
        return configObservable;
    }
}
