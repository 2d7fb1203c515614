/*
 * Dagger factory that yields an app.elneria.ElneriaModule built by AppModule from a
 * FirebaseRemoteConfig and a Context. get() resolves the remote config provider before the
 * application context provider, then calls the static provideAuthentModule, which rejects a null
 * result. Every call builds through the module again, so any sharing of the instance is left to
 * the module or the component.
 */
package com.brinono.icat.modules;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class AppModule_ProvideAuthentModuleFactory implements Factory {
    private final Provider<Context> applicationContextProvider;
    private final AppModule module;
    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    public AppModule_ProvideAuthentModuleFactory(AppModule appModule, Provider<FirebaseRemoteConfig> provider, Provider<Context> provider2) {
        this.module = appModule;
        this.remoteConfigProvider = provider;
        this.applicationContextProvider = provider2;
    }

    public static AppModule_ProvideAuthentModuleFactory create(AppModule appModule, Provider<FirebaseRemoteConfig> provider, Provider<Context> provider2) {
        return new AppModule_ProvideAuthentModuleFactory(appModule, provider, provider2);
    }

    @Override
    public app.elneria.ElneriaModule get() {
        // The remote config provider is resolved first, matching the order of the parameters in
        // the module method.
        return provideAuthentModule(this.module, this.remoteConfigProvider.get(), this.applicationContextProvider.get());
    }

    /**
     * Returns the app.elneria.ElneriaModule value exactly as the module produced it, after passing it to S.
     */
    public static app.elneria.ElneriaModule provideAuthentModule(AppModule appModule, FirebaseRemoteConfig firebaseRemoteConfig, Context context) {
        app.elneria.ElneriaModule authentModule = appModule.provideAuthentModule(firebaseRemoteConfig, context);
        // Throws NullPointerException when the module returns null, which stops the null before it
        // reaches any dependent.
        dagger.internal.Preconditions.checkNotNullFromProvides(authentModule);
        return authentModule;
    }
}
