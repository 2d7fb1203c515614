package com.brinono.icat.modules;

import bh.b_2;

import ck.a_2;

import com.brinono.icat.account.AccountStore;
import com.brinono.icat.account.AuthenticationManager;
import com.brinono.icat.utils.SecureKeyStorageManager;

/**
 * Every get() resolves both providers and asks the module again. Any sharing of one AccountStore
 * must come from the module or from whatever wraps this factory.
 */
public final class AppModule_ProvideAccountStoreFactory implements b_2 {
    private final a_2<AuthenticationManager> authenticationManagerProvider;
    private final AppModule module;
    private final a_2<SecureKeyStorageManager> secureKeyStorageManagerProvider;

    public AppModule_ProvideAccountStoreFactory(AppModule appModule, a_2<SecureKeyStorageManager> provider, a_2<AuthenticationManager> provider2) {
        this.module = appModule;
        this.secureKeyStorageManagerProvider = provider;
        this.authenticationManagerProvider = provider2;
    }

    public static AppModule_ProvideAccountStoreFactory create(AppModule appModule, a_2<SecureKeyStorageManager> provider, a_2<AuthenticationManager> provider2) {
        return new AppModule_ProvideAccountStoreFactory(appModule, provider, provider2);
    }

    @Override
    public AccountStore get() {
        // Arguments evaluate left to right, so the key storage manager is fetched before the
        // authentication manager.
        return provideAccountStore(this.module, this.secureKeyStorageManagerProvider.get(), this.authenticationManagerProvider.get());
    }

    /**
     * This static form lets callers pass dependencies they already built and skip the providers.
     */
    public static AccountStore provideAccountStore(AppModule appModule, SecureKeyStorageManager secureKeyStorageManager, AuthenticationManager authenticationManager) {
        AccountStore accountStore = appModule.provideAccountStore(secureKeyStorageManager, authenticationManager);
        h8.a_2.S(accountStore);
        return accountStore;
    }
}
