/*
 * Dagger factory that supplies the CoroutineScope from AppModule.applicationScope on each get().
 * The factory keeps no copy of the scope between calls.
 */
package com.brinono.icat.modules;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Preconditions;

public final class AppModule_ApplicationScopeFactory implements Factory {
    private final AppModule module;

    public AppModule_ApplicationScopeFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static AppModule_ApplicationScopeFactory create(AppModule appModule) {
        return new AppModule_ApplicationScopeFactory(appModule);
    }

    @Override
    public CoroutineScope get() {
        return applicationScope(this.module);
    }

    public static CoroutineScope applicationScope(AppModule appModule) {
        CoroutineScope scope = appModule.applicationScope();
        // Throws NullPointerException if the module returns null, so a missing scope fails here
        // instead of at a later use site.
        Preconditions.checkNotNullFromProvides(scope);
        return scope;
    }
}
