/*
 * Exposes AppModule.provideContext as a Dagger factory with no dependencies, calling the module
 * and null-checking its Context on every get().
 */
package com.brinono.icat.modules;

import android.content.Context;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class AppModule_ProvideContextFactory implements Factory {
    private final AppModule module;

    public AppModule_ProvideContextFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    public static AppModule_ProvideContextFactory create(AppModule module) {
        return new AppModule_ProvideContextFactory(module);
    }

    public static Context provideContext(AppModule instance) {
        Context context = instance.provideContext();
        // Fails with NullPointerException when the module yields no Context.
        Preconditions.checkNotNullFromProvides(context);
        return context;
    }
}
