package com.brinono.icat.modules;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mc.e_2;

public final class AppModule_ProvideAuthentModuleFactory implements Factory {
    private final Provider<Context> applicationContextProvider;
    private final AppModule module;
    private final Provider<e_2> remoteConfigProvider;

    /**
     * The remote config provider comes before the context provider here, the reverse of the order
     * in which the fields are declared.
     */
    public AppModule_ProvideAuthentModuleFactory(AppModule appModule, Provider<e_2> provider, Provider<Context> provider2) {
        this.module = appModule;
        this.remoteConfigProvider = provider;
        this.applicationContextProvider = provider2;
    }

    public static AppModule_ProvideAuthentModuleFactory create(AppModule appModule, Provider<e_2> provider, Provider<Context> provider2) {
        return new AppModule_ProvideAuthentModuleFactory(appModule, provider, provider2);
    }

    @Override
    public vf.a_2 get() {
        // Remote config is resolved before the application context, matching the parameter order
        // of the module method.
        return provideAuthentModule(this.module, this.remoteConfigProvider.get(), this.applicationContextProvider.get());
    }

    /**
     * Returns the vf.a_2 value exactly as the module produced it, after passing it to S.
     */
    public static vf.a_2 provideAuthentModule(AppModule appModule, e_2 firebaseRemoteConfig, Context context) {
        vf.a_2 authentModule = appModule.provideAuthentModule(firebaseRemoteConfig, context);
        dagger.internal.Preconditions.checkNotNullFromProvides(authentModule);
        return authentModule;
    }
}
