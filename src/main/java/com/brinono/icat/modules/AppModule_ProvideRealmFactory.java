package com.brinono.icat.modules;

import dagger.internal.Factory;

import h8.a_2;

import io.realm.kotlin.Realm;

/**
 * A root factory with no providers: the io.realm.kotlin.Realm comes from the module alone.
 * AppModule_ProvideJobsClientFactory takes a value of this type.
 */
public final class AppModule_ProvideRealmFactory implements Factory {
    private final AppModule module;

    public AppModule_ProvideRealmFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Realm get() {
        return provideRealm(module);
    }

    public static AppModule_ProvideRealmFactory create(AppModule module) {
        return new AppModule_ProvideRealmFactory(module);
    }

    public static Realm provideRealm(AppModule instance) {
        Realm realm = instance.provideRealm();
        a_2.S(realm);
        return realm;
    }
}
