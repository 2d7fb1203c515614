/*
 * Dagger factory that builds an AccountStore by calling AppModule.provideAccountStore with a
 * SecureKeyStorageManager and an AuthenticationManager taken from providers. get() resolves both
 * providers on each call and passes them to the static provideAccountStore. That method checks the
 * result is not null before returning it. The static method can also be called directly with
 * arguments the caller already holds.
 */
package com.brinono.icat.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brinono.icat.account.AccountStore;
import com.brinono.icat.account.AuthenticationManager;
import com.brinono.icat.utils.SecureKeyStorageManager;

public final class AppModule_ProvideAccountStoreFactory implements Factory {
    private final Provider<AuthenticationManager> authenticationManagerProvider;
    private final AppModule module;
    private final Provider<SecureKeyStorageManager> secureKeyStorageManagerProvider;

    public AppModule_ProvideAccountStoreFactory(AppModule appModule, Provider<SecureKeyStorageManager> provider, Provider<AuthenticationManager> provider2) {
        this.module = appModule;
        this.secureKeyStorageManagerProvider = provider;
        this.authenticationManagerProvider = provider2;
    }

    public static AppModule_ProvideAccountStoreFactory create(AppModule appModule, Provider<SecureKeyStorageManager> provider, Provider<AuthenticationManager> provider2) {
        return new AppModule_ProvideAccountStoreFactory(appModule, provider, provider2);
    }

    @Override
    public AccountStore get() {
        // The key storage provider is resolved before the authentication provider, which matches
        // the argument order of the module method.
        return provideAccountStore(this.module, this.secureKeyStorageManagerProvider.get(), this.authenticationManagerProvider.get());
    }

    public static AccountStore provideAccountStore(AppModule appModule, SecureKeyStorageManager secureKeyStorageManager, AuthenticationManager authenticationManager) {
        AccountStore accountStore = appModule.provideAccountStore(secureKeyStorageManager, authenticationManager);
        dagger.internal.Preconditions.checkNotNullFromProvides(accountStore);
        return accountStore;
    }
}
