/*
 * Exposes AppModule.provideCognitoDataManager as a Dagger factory. get() resolves a Context, an
 * AccountStore and a FirebaseRemoteConfig and passes them to the static provide method. That
 * method has the module build the ICatCognitoDataManager and rejects a null result. The class
 * stores only the module and the three providers, so each get() resolves every dependency again
 * and asks the module for a fresh result.
 */
package com.brinono.icat.modules;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brinono.icat.account.AccountStore;
import com.brinono.icat.utils.ICatCognitoDataManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The firebaseRemoteConfigProvider yields the same com.google.firebase.remoteconfig.FirebaseRemoteConfig type that
 * AppModule_ProvideRemoteConfigFactory returns. Building this manager therefore needs a FirebaseRemoteConfig as
 * well as the Context and AccountStore.
 */
public final class AppModule_ProvideCognitoDataManagerFactory implements Factory {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    private final Provider<AccountStore> accountStoreProvider;

    private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    /**
     * Providers are kept unresolved; none of the three dependencies is touched until get() runs.
     */
    public AppModule_ProvideCognitoDataManagerFactory(AppModule module, Provider<Context> contextProvider,
                                                      Provider<AccountStore> accountStoreProvider, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.accountStoreProvider = accountStoreProvider;
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    }

    public static AppModule_ProvideCognitoDataManagerFactory create(AppModule module, Provider<Context> contextProvider,
                                                                    Provider<AccountStore> accountStoreProvider, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
        return new AppModule_ProvideCognitoDataManagerFactory(module, contextProvider, accountStoreProvider, firebaseRemoteConfigProvider);
    }

    /**
     * The module's manager passes through dagger.internal.Preconditions.checkNotNullFromProvides before it reaches the caller.
     */
    public static ICatCognitoDataManager provideCognitoDataManager(AppModule instance, Context context,
                                                                   AccountStore accountStore, FirebaseRemoteConfig firebaseRemoteConfig) {
        ICatCognitoDataManager manager = instance.provideCognitoDataManager(context, accountStore, firebaseRemoteConfig);
        // Throws NullPointerException if the module returned null, so callers of get() and of this
        // method never see a null manager.
        dagger.internal.Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }

    @Override
    public ICatCognitoDataManager get() {
        // Resolution order is context, account store, remote config; an exception from an earlier
        // provider stops the later ones from being called.
        return provideCognitoDataManager(module, contextProvider.get(), accountStoreProvider.get(), firebaseRemoteConfigProvider.get());
    }
}
