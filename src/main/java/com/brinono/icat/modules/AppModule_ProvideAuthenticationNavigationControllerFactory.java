package com.brinono.icat.modules;

import bh.b_2;

import ck.a_2;

import com.brinono.icat.account.AuthenticationNavigationController;

import mc.e_2;

/**
 * Uses the same vf.a_2 and e_2 types as AppModule_ProvideAuthentModuleFactory, but here the vf.a_2
 * value comes first and remote config second.
 */
public final class AppModule_ProvideAuthenticationNavigationControllerFactory implements b_2 {
    private final a_2<vf.a_2> authentModuleProvider;
    private final a_2<e_2> firebaseRemoteConfigProvider;
    private final AppModule module;

    public AppModule_ProvideAuthenticationNavigationControllerFactory(AppModule appModule, a_2<vf.a_2> provider, a_2<e_2> provider2) {
        this.module = appModule;
        this.authentModuleProvider = provider;
        this.firebaseRemoteConfigProvider = provider2;
    }

    public static AppModule_ProvideAuthenticationNavigationControllerFactory create(AppModule appModule, a_2<vf.a_2> provider, a_2<e_2> provider2) {
        return new AppModule_ProvideAuthenticationNavigationControllerFactory(appModule, provider, provider2);
    }

    @Override
    public AuthenticationNavigationController get() {
        // The vf.a_2 provider is resolved before the remote config provider on every get().
        return provideAuthenticationNavigationController(this.module, this.authentModuleProvider.get(), this.firebaseRemoteConfigProvider.get());
    }

    /**
     * This static form lets callers supply both values directly, bypassing the providers.
     */
    public static AuthenticationNavigationController provideAuthenticationNavigationController(AppModule appModule, vf.a_2 authentModule, e_2 firebaseRemoteConfig) {
        AuthenticationNavigationController navigationController = appModule.provideAuthenticationNavigationController(authentModule, firebaseRemoteConfig);
        h8.a_2.S(navigationController);
        return navigationController;
    }
}
