/*
 * Exposes AppModule.provideFirebaseAnalytics as a Dagger factory. get() resolves a Context, an
 * application-wide CoroutineScope and a ConsentManager, and the static provide method passes them
 * to the module and null-checks the FirebaseAnalytics it returns. The class stores only the module
 * and the providers and keeps no instance between calls, so any single-instance behaviour has to
 * come from the module or from scoping elsewhere.
 */
package com.brinono.icat.modules;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brinono.icat.consent.ConsentManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Analytics creation takes an CoroutineScope named applicationScope and the ConsentManager along with the
 * Context. How the consent manager is used is decided inside AppModule, not here.
 */
public final class AppModule_ProvideFirebaseAnalyticsFactory implements Factory {
    private final Provider<Context> contextProvider;

    private final Provider<CoroutineScope> applicationScopeProvider;

    private final Provider<ConsentManager> consentManagerProvider;

    private final AppModule module;

    public AppModule_ProvideFirebaseAnalyticsFactory(AppModule module, Provider<Context> contextProvider,
                                                     Provider<CoroutineScope> applicationScopeProvider, Provider<ConsentManager> consentManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.applicationScopeProvider = applicationScopeProvider;
        this.consentManagerProvider = consentManagerProvider;
    }

    @Override
    public FirebaseAnalytics get() {
        // Dependencies are resolved in argument order: context, scope, consent manager. If a
        // provider throws, the later ones are not called and the module is not invoked.
        return provideFirebaseAnalytics(module, contextProvider.get(), applicationScopeProvider.get(), consentManagerProvider.get());
    }

    public static AppModule_ProvideFirebaseAnalyticsFactory create(AppModule module, Provider<Context> contextProvider,
                                                                   Provider<CoroutineScope> applicationScopeProvider, Provider<ConsentManager> consentManagerProvider) {
        return new AppModule_ProvideFirebaseAnalyticsFactory(module, contextProvider, applicationScopeProvider, consentManagerProvider);
    }

    /**
     * The analytics instance goes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static FirebaseAnalytics provideFirebaseAnalytics(AppModule instance, Context context,
                                                             CoroutineScope applicationScope, ConsentManager consentManager) {
        FirebaseAnalytics analytics = instance.provideFirebaseAnalytics(context, applicationScope, consentManager);
        // Turns a null analytics result from the module into a NullPointerException instead of
        // passing it on.
        dagger.internal.Preconditions.checkNotNullFromProvides(analytics);
        return analytics;
    }
}
