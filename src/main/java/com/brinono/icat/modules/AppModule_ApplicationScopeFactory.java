package com.brinono.icat.modules;

import bh.b_2;

import em.e0_2;

import h8.a_2;

/**
 * Caches nothing: every get() asks the module for the scope again.
 */
public final class AppModule_ApplicationScopeFactory implements b_2 {
    private final AppModule module;

    public AppModule_ApplicationScopeFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static AppModule_ApplicationScopeFactory create(AppModule appModule) {
        return new AppModule_ApplicationScopeFactory(appModule);
    }

    @Override
    public e0_2 get() {
        return applicationScope(this.module);
    }

    /**
     * Static, so a caller holding an AppModule can get the scope without a factory instance.
     */
    public static e0_2 applicationScope(AppModule appModule) {
        e0_2 scope = appModule.applicationScope();
        a_2.S(scope);
        return scope;
    }
}
