package com.brinono.icat.modules;

import android.content.Context;

import bh.b_2;

import ck.a_2;

import com.brinono.icat.consent.ConsentManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import em.e0_2;

/**
 * Analytics creation takes an e0_2 named applicationScope and the ConsentManager along with the
 * Context. How the consent manager is used is decided inside AppModule, not here.
 */
public final class AppModule_ProvideFirebaseAnalyticsFactory implements b_2 {
    private final a_2<Context> contextProvider;

    private final a_2<e0_2> applicationScopeProvider;

    private final a_2<ConsentManager> consentManagerProvider;

    private final AppModule module;

    public AppModule_ProvideFirebaseAnalyticsFactory(AppModule module, a_2<Context> contextProvider,
                                                     a_2<e0_2> applicationScopeProvider, a_2<ConsentManager> consentManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.applicationScopeProvider = applicationScopeProvider;
        this.consentManagerProvider = consentManagerProvider;
    }

    /**
     * All three providers are read before the module is called. If any of them throws, the module
     * is never reached.
     */
    @Override
    public FirebaseAnalytics get() {
        return provideFirebaseAnalytics(module, contextProvider.get(), applicationScopeProvider.get(), consentManagerProvider.get());
    }

    public static AppModule_ProvideFirebaseAnalyticsFactory create(AppModule module, a_2<Context> contextProvider,
                                                                   a_2<e0_2> applicationScopeProvider, a_2<ConsentManager> consentManagerProvider) {
        return new AppModule_ProvideFirebaseAnalyticsFactory(module, contextProvider, applicationScopeProvider, consentManagerProvider);
    }

    /**
     * The analytics instance goes through h8.a_2.S before it is returned.
     */
    public static FirebaseAnalytics provideFirebaseAnalytics(AppModule instance, Context context,
                                                             e0_2 applicationScope, ConsentManager consentManager) {
        FirebaseAnalytics analytics = instance.provideFirebaseAnalytics(context, applicationScope, consentManager);
        h8.a_2.S(analytics);
        return analytics;
    }
}
