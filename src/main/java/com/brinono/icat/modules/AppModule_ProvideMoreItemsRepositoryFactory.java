/*
 * Exposes AppModule.provideMoreItemsRepository as a Dagger factory. get() resolves a Context and
 * an AccountStore and delegates to the static provide method, which calls the module and rejects a
 * null result. The class keeps only the module and the two providers, with no cached repository.
 */
package com.brinono.icat.modules;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brinono.icat.account.AccountStore;
import com.brinono.icat.account.MoreItemsRepository;

public final class AppModule_ProvideMoreItemsRepositoryFactory implements Factory {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    private final Provider<AccountStore> accountStoreProvider;

    public AppModule_ProvideMoreItemsRepositoryFactory(AppModule module,
                                                       Provider<Context> contextProvider,
                                                       Provider<AccountStore> accountStoreProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.accountStoreProvider = accountStoreProvider;
    }

    @Override
    public MoreItemsRepository get() {
        // The context is resolved before the account store, and both are resolved again on every
        // call.
        return provideMoreItemsRepository(module, contextProvider.get(), accountStoreProvider.get());
    }

    public static AppModule_ProvideMoreItemsRepositoryFactory create(
            AppModule module, Provider<Context> contextProvider, Provider<AccountStore> accountStoreProvider) {
        return new AppModule_ProvideMoreItemsRepositoryFactory(module, contextProvider, accountStoreProvider);
    }

    /**
     * Static form for callers that already hold the Context and AccountStore. The result passes
     * through dagger.internal.Preconditions.checkNotNullFromProvides.
     */
    public static MoreItemsRepository provideMoreItemsRepository(AppModule instance, Context context, AccountStore accountStore) {
        MoreItemsRepository repository = instance.provideMoreItemsRepository(context, accountStore);
        // A null repository from the module becomes a NullPointerException here.
        dagger.internal.Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
