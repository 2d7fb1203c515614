/*
 * Dagger factory for the app's AnalyticsLogger. get() resolves the FirebaseAnalytics provider and
 * then the Tealium provider, and passes both to the static provideAnalyticsTracker. That method
 * delegates to AppModule and rejects a null result.
 */
package com.brinono.icat.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brinono.icat.analytics.AnalyticsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.tealium.core.Tealium;

/**
 * Combines the FirebaseAnalytics instance and the Tealium value into one AnalyticsLogger through the
 * module. Nothing is cached here.
 */
public final class AppModule_ProvideAnalyticsTrackerFactory implements Factory {
    /**
     * Each provider is queried once per get() call. Their own scoping decides whether the same
     * instance comes back each time.
     */
    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    private final AppModule module;
    private final Provider<Tealium> tealiumProvider;

    public AppModule_ProvideAnalyticsTrackerFactory(AppModule appModule, Provider<FirebaseAnalytics> provider, Provider<Tealium> provider2) {
        this.module = appModule;
        this.firebaseAnalyticsProvider = provider;
        this.tealiumProvider = provider2;
    }

    public static AppModule_ProvideAnalyticsTrackerFactory create(AppModule appModule, Provider<FirebaseAnalytics> provider, Provider<Tealium> provider2) {
        return new AppModule_ProvideAnalyticsTrackerFactory(appModule, provider, provider2);
    }

    @Override
    public AnalyticsLogger get() {
        return provideAnalyticsTracker(this.module, this.firebaseAnalyticsProvider.get(), this.tealiumProvider.get());
    }

    public static AnalyticsLogger provideAnalyticsTracker(AppModule appModule, FirebaseAnalytics firebaseAnalytics, Tealium tealium) {
        AnalyticsLogger analyticsLogger = appModule.provideAnalyticsTracker(firebaseAnalytics, tealium);
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // callers of this method never receive null.
        dagger.internal.Preconditions.checkNotNullFromProvides(analyticsLogger);
        return analyticsLogger;
    }
}
