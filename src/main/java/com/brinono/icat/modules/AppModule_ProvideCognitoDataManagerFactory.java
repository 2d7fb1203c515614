package com.brinono.icat.modules;

import android.content.Context;

import bh.b_2;

import ck.a_2;

import com.brinono.icat.account.AccountStore;
import com.brinono.icat.utils.ICatCognitoDataManager;

import mc.e_2;

/**
 * The firebaseRemoteConfigProvider yields the same mc.e_2 type that
 * AppModule_ProvideRemoteConfigFactory returns. Building this manager therefore needs an e_2 as
 * well as the Context and AccountStore.
 */
public final class AppModule_ProvideCognitoDataManagerFactory implements b_2 {
    private final AppModule module;

    private final a_2<Context> contextProvider;

    private final a_2<AccountStore> accountStoreProvider;

    private final a_2<e_2> firebaseRemoteConfigProvider;

    public AppModule_ProvideCognitoDataManagerFactory(AppModule module, a_2<Context> contextProvider,
                                                      a_2<AccountStore> accountStoreProvider, a_2<e_2> firebaseRemoteConfigProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.accountStoreProvider = accountStoreProvider;
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    }

    public static AppModule_ProvideCognitoDataManagerFactory create(AppModule module, a_2<Context> contextProvider,
                                                                    a_2<AccountStore> accountStoreProvider, a_2<e_2> firebaseRemoteConfigProvider) {
        return new AppModule_ProvideCognitoDataManagerFactory(module, contextProvider, accountStoreProvider, firebaseRemoteConfigProvider);
    }

    /**
     * The module's manager passes through h8.a_2.S before it reaches the caller.
     */
    public static ICatCognitoDataManager provideCognitoDataManager(AppModule instance, Context context,
                                                                   AccountStore accountStore, e_2 firebaseRemoteConfig) {
        ICatCognitoDataManager manager = instance.provideCognitoDataManager(context, accountStore, firebaseRemoteConfig);
        h8.a_2.S(manager);
        return manager;
    }

    /**
     * Declared after create() but it behaves like the other get() methods: it resolves context,
     * account store and remote config, in that order, on every call.
     */
    @Override
    public ICatCognitoDataManager get() {
        return provideCognitoDataManager(module, contextProvider.get(), accountStoreProvider.get(), firebaseRemoteConfigProvider.get());
    }
}
