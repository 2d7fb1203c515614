package com.brinono.icat.modules;

import android.content.Context;

import bh.b_2;

import ck.a_2;

import com.brinono.icat.account.AccountStore;
import com.brinono.icat.account.MoreItemsRepository;

/**
 * Builds MoreItemsRepository from the Context and the AccountStore. Both are fetched through
 * providers each time get() runs, so this class itself shares nothing.
 */
public final class AppModule_ProvideMoreItemsRepositoryFactory implements b_2 {
    private final AppModule module;

    private final a_2<Context> contextProvider;

    private final a_2<AccountStore> accountStoreProvider;

    public AppModule_ProvideMoreItemsRepositoryFactory(AppModule module,
                                                       a_2<Context> contextProvider,
                                                       a_2<AccountStore> accountStoreProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.accountStoreProvider = accountStoreProvider;
    }

    @Override
    public MoreItemsRepository get() {
        return provideMoreItemsRepository(module, contextProvider.get(), accountStoreProvider.get());
    }

    public static AppModule_ProvideMoreItemsRepositoryFactory create(
            AppModule module, a_2<Context> contextProvider, a_2<AccountStore> accountStoreProvider) {
        return new AppModule_ProvideMoreItemsRepositoryFactory(module, contextProvider, accountStoreProvider);
    }

    /**
     * Static form for callers that already hold the Context and AccountStore. The result passes
     * through h8.a_2.S.
     */
    public static MoreItemsRepository provideMoreItemsRepository(AppModule instance, Context context, AccountStore accountStore) {
        MoreItemsRepository repository = instance.provideMoreItemsRepository(context, accountStore);
        h8.a_2.S(repository);
        return repository;
    }
}
