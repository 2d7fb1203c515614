package com.brinono.icat.modules;

import bh.b_2;

import ck.a_2;

import kotlin.Unit;

import mc.e_2;

import vh.k_2;

/**
 * Combines an ij.a_2 of Unit, named remoteConfigUpdatedSubject, with the mc.e_2 to yield a k_2 of
 * mc.e_2. AppModule_ProvideConfigObservableFactory takes exactly this type.
 */
public final class AppModule_ProvideRemoteConfigObservableFactory implements b_2 {
    private final a_2<ij.a_2<Unit>> remoteConfigUpdatedSubjectProvider;

    private final a_2<e_2> remoteConfigProvider;

    private final AppModule module;

    public AppModule_ProvideRemoteConfigObservableFactory(AppModule module,
                                                          a_2<ij.a_2<Unit>> remoteConfigUpdatedSubjectProvider,
                                                          a_2<e_2> remoteConfigProvider) {
        this.module = module;
        this.remoteConfigUpdatedSubjectProvider = remoteConfigUpdatedSubjectProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    /**
     * Both providers are read on each call, so the module gets whatever subject and remote config
     * the providers hold at that moment.
     */
    @Override
    public k_2<e_2> get() {
        return provideRemoteConfigObservable(module, remoteConfigUpdatedSubjectProvider.get(), remoteConfigProvider.get());
    }

    public static AppModule_ProvideRemoteConfigObservableFactory create(
            AppModule module, a_2<ij.a_2<Unit>> remoteConfigUpdatedSubjectProvider,
            a_2<e_2> remoteConfigProvider) {
        return new AppModule_ProvideRemoteConfigObservableFactory(module, remoteConfigUpdatedSubjectProvider, remoteConfigProvider);
    }

    /**
     * The result passes through h8.a_2.S like the others.
     */
    public static k_2<e_2> provideRemoteConfigObservable(
            AppModule instance, ij.a_2<Unit> remoteConfigUpdatedSubject,
            e_2 remoteConfig) {
        k_2<e_2> remoteConfigObservable = instance.provideRemoteConfigObservable(remoteConfigUpdatedSubject, remoteConfig);
        h8.a_2.S(remoteConfigObservable);
        return remoteConfigObservable;
    }
}
