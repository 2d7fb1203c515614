package com.brinono.icat.modules;

import bh.b_2;

import ck.a_2;

import com.brinono.icat.NavigationController;
import com.brinono.icat.analytics.AnalyticsLogger;
import com.se.module.seconsent.SEConsentModule;

import mc.e_2;

/**
 * The controller combines remote config (mc.e_2), the AnalyticsLogger and the SEConsentModule. All
 * three must be resolvable before a controller can exist.
 */
public final class AppModule_ProvideNavigationControllerFactory implements b_2 {
    private final a_2<e_2> remoteConfigProvider;

    private final a_2<AnalyticsLogger> analyticsLoggerProvider;

    private final a_2<SEConsentModule> consentModuleProvider;

    private final AppModule module;

    public AppModule_ProvideNavigationControllerFactory(AppModule module,
                                                        a_2<e_2> remoteConfigProvider,
                                                        a_2<AnalyticsLogger> analyticsLoggerProvider, a_2<SEConsentModule> consentModuleProvider) {
        this.module = module;
        this.remoteConfigProvider = remoteConfigProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.consentModuleProvider = consentModuleProvider;
    }

    /**
     * The providers are read in the order remote config, analytics logger, consent module, which
     * is also the module method's parameter order. Since the three types differ, reordering the
     * arguments would not compile.
     */
    @Override
    public NavigationController get() {
        return provideNavigationController(module, remoteConfigProvider.get(), analyticsLoggerProvider.get(), consentModuleProvider.get());
    }

    public static AppModule_ProvideNavigationControllerFactory create(
            AppModule module, a_2<e_2> remoteConfigProvider,
            a_2<AnalyticsLogger> analyticsLoggerProvider, a_2<SEConsentModule> consentModuleProvider) {
        return new AppModule_ProvideNavigationControllerFactory(module, remoteConfigProvider, analyticsLoggerProvider, consentModuleProvider);
    }

    /**
     * The controller passes through h8.a_2.S before it is returned.
     */
    public static NavigationController provideNavigationController(
            AppModule instance, e_2 remoteConfig, AnalyticsLogger analyticsLogger, SEConsentModule consentModule) {
        NavigationController controller = instance.provideNavigationController(remoteConfig, analyticsLogger, consentModule);
        h8.a_2.S(controller);
        return controller;
    }
}
