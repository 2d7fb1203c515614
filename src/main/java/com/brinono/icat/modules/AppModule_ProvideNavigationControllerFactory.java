/*
 * Exposes AppModule.provideNavigationController as a Dagger factory. get() resolves a
 * FirebaseRemoteConfig, an AnalyticsLogger and an SEConsentModule in that order. The static
 * provide method has the module build the controller and null-checks it. Nothing is stored beyond
 * the module and the providers, so each get() asks the module again.
 */
package com.brinono.icat.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brinono.icat.NavigationController;
import com.brinono.icat.analytics.AnalyticsLogger;
import com.se.module.seconsent.SEConsentModule;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The controller combines remote config (com.google.firebase.remoteconfig.FirebaseRemoteConfig), the AnalyticsLogger and the SEConsentModule. All
 * three must be resolvable before a controller can exist.
 */
public final class AppModule_ProvideNavigationControllerFactory implements Factory {
    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    private final Provider<AnalyticsLogger> analyticsLoggerProvider;

    private final Provider<SEConsentModule> consentModuleProvider;

    private final AppModule module;

    public AppModule_ProvideNavigationControllerFactory(AppModule module,
                                                        Provider<FirebaseRemoteConfig> remoteConfigProvider,
                                                        Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<SEConsentModule> consentModuleProvider) {
        this.module = module;
        this.remoteConfigProvider = remoteConfigProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.consentModuleProvider = consentModuleProvider;
    }

    @Override
    public NavigationController get() {
        // If any of the three providers throws, no controller is built; providers after the
        // failing one are not called.
        return provideNavigationController(module, remoteConfigProvider.get(), analyticsLoggerProvider.get(), consentModuleProvider.get());
    }

    public static AppModule_ProvideNavigationControllerFactory create(
            AppModule module, Provider<FirebaseRemoteConfig> remoteConfigProvider,
            Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<SEConsentModule> consentModuleProvider) {
        return new AppModule_ProvideNavigationControllerFactory(module, remoteConfigProvider, analyticsLoggerProvider, consentModuleProvider);
    }

    /**
     * The controller passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static NavigationController provideNavigationController(
            AppModule instance, FirebaseRemoteConfig remoteConfig, AnalyticsLogger analyticsLogger, SEConsentModule consentModule) {
        NavigationController controller = instance.provideNavigationController(remoteConfig, analyticsLogger, consentModule);
        // Throws NullPointerException if the module returned null, so no null controller is handed
        // out.
        dagger.internal.Preconditions.checkNotNullFromProvides(controller);
        return controller;
    }
}
