package com.brinono.icat.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brinono.icat.account.AuthenticationNavigationController;

import mc.e_2;

/**
 * Uses the same vf.a_2 and e_2 types as AppModule_ProvideAuthentModuleFactory, but here the vf.a_2
 * value comes first and remote config second.
 */
public final class AppModule_ProvideAuthenticationNavigationControllerFactory implements Factory {
    private final Provider<vf.a_2> authentModuleProvider;
    private final Provider<e_2> firebaseRemoteConfigProvider;
    private final AppModule module;

    public AppModule_ProvideAuthenticationNavigationControllerFactory(AppModule appModule, Provider<vf.a_2> provider, Provider<e_2> provider2) {
        this.module = appModule;
        this.authentModuleProvider = provider;
        this.firebaseRemoteConfigProvider = provider2;
    }

    public static AppModule_ProvideAuthenticationNavigationControllerFactory create(AppModule appModule, Provider<vf.a_2> provider, Provider<e_2> provider2) {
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
        dagger.internal.Preconditions.checkNotNullFromProvides(navigationController);
        return navigationController;
    }
}
