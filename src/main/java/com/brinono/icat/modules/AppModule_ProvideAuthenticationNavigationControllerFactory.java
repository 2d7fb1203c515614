/*
 * Dagger factory that builds an AuthenticationNavigationController by passing an
 * app.elneria.ElneriaModule and a FirebaseRemoteConfig to AppModule. The static
 * provideAuthenticationNavigationController does the real work: it calls the module and rejects a
 * null result. get() only feeds it fresh provider values. create and the constructor take the
 * providers in the same order as the parameters of the module method.
 */
package com.brinono.icat.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brinono.icat.account.AuthenticationNavigationController;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Uses the same app.elneria.ElneriaModule and FirebaseRemoteConfig types as AppModule_ProvideAuthentModuleFactory, but here the app.elneria.ElneriaModule
 * value comes first and remote config second.
 */
public final class AppModule_ProvideAuthenticationNavigationControllerFactory implements Factory {
    /**
     * Uses the same app.elneria.ElneriaModule type that AppModule_ProvideAuthentModuleFactory
     * returns, so a single binding of that type can satisfy both.
     */
    private final Provider<app.elneria.ElneriaModule> authentModuleProvider;
    private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
    private final AppModule module;

    public AppModule_ProvideAuthenticationNavigationControllerFactory(AppModule appModule, Provider<app.elneria.ElneriaModule> provider, Provider<FirebaseRemoteConfig> provider2) {
        this.module = appModule;
        this.authentModuleProvider = provider;
        this.firebaseRemoteConfigProvider = provider2;
    }

    public static AppModule_ProvideAuthenticationNavigationControllerFactory create(AppModule appModule, Provider<app.elneria.ElneriaModule> provider, Provider<FirebaseRemoteConfig> provider2) {
        return new AppModule_ProvideAuthenticationNavigationControllerFactory(appModule, provider, provider2);
    }

    @Override
    public AuthenticationNavigationController get() {
        // The app.elneria.ElneriaModule provider is resolved before the remote config provider on every get().
        return provideAuthenticationNavigationController(this.module, this.authentModuleProvider.get(), this.firebaseRemoteConfigProvider.get());
    }

    public static AuthenticationNavigationController provideAuthenticationNavigationController(AppModule appModule, app.elneria.ElneriaModule authentModule, FirebaseRemoteConfig firebaseRemoteConfig) {
        AuthenticationNavigationController navigationController = appModule.provideAuthenticationNavigationController(authentModule, firebaseRemoteConfig);
        // checkNotNullFromProvides throws NullPointerException on a null result, so dependents can
        // rely on receiving a non-null controller.
        dagger.internal.Preconditions.checkNotNullFromProvides(navigationController);
        return navigationController;
    }
}
