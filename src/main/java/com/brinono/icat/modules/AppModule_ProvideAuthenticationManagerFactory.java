package com.brinono.icat.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brinono.icat.account.AuthenticationManager;

/**
 * Its only input is an app.elneria.ElneriaModule value, the same type AppModule_ProvideAuthentModuleFactory returns.
 */
public final class AppModule_ProvideAuthenticationManagerFactory implements Factory {
    private final Provider<app.elneria.ElneriaModule> authentModuleProvider;
    private final AppModule module;

    public AppModule_ProvideAuthenticationManagerFactory(AppModule appModule, Provider<app.elneria.ElneriaModule> provider) {
        this.module = appModule;
        this.authentModuleProvider = provider;
    }

    public static AppModule_ProvideAuthenticationManagerFactory create(AppModule appModule, Provider<app.elneria.ElneriaModule> provider) {
        return new AppModule_ProvideAuthenticationManagerFactory(appModule, provider);
    }

    @Override
    public AuthenticationManager get() {
        // Each get() pulls an app.elneria.ElneriaModule from the provider and builds the manager through the module;
        // nothing is cached.
        return provideAuthenticationManager(this.module, this.authentModuleProvider.get());
    }

    public static AuthenticationManager provideAuthenticationManager(AppModule appModule, app.elneria.ElneriaModule authentModule) {
        AuthenticationManager authenticationManager = appModule.provideAuthenticationManager(authentModule);
        dagger.internal.Preconditions.checkNotNullFromProvides(authenticationManager);
        return authenticationManager;
    }
}
