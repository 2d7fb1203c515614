package com.brinono.icat.modules;

import bh.b_2;

import ck.a_2;

import com.brinono.icat.account.AccountStore;
import com.brinono.icat.club.ClubTierDetailsRepository;
import com.brinono.icat.club.SimplicityDataLoader;

/**
 * Same shape as the club landing factory without the Firestore provider. Tier details depend only
 * on the AccountStore and the SimplicityDataLoader.
 */
public final class AppModule_ProvideClubTierDetailsRepositoryFactory implements b_2 {
    private final a_2<AccountStore> accountStoreProvider;

    private final a_2<SimplicityDataLoader> simplicityDataLoaderProvider;

    private final AppModule module;

    public AppModule_ProvideClubTierDetailsRepositoryFactory(AppModule module,
                                                             a_2<AccountStore> accountStoreProvider,
                                                             a_2<SimplicityDataLoader> simplicityDataLoaderProvider) {
        this.module = module;
        this.accountStoreProvider = accountStoreProvider;
        this.simplicityDataLoaderProvider = simplicityDataLoaderProvider;
    }

    /**
     * Reads both providers on each call and delegates to the module, so the module decides whether
     * instances are shared.
     */
    @Override
    public ClubTierDetailsRepository get() {
        return provideClubTierDetailsRepository(module, accountStoreProvider.get(), simplicityDataLoaderProvider.get());
    }

    public static AppModule_ProvideClubTierDetailsRepositoryFactory create(
            AppModule module, a_2<AccountStore> accountStoreProvider, a_2<SimplicityDataLoader> simplicityDataLoaderProvider) {
        return new AppModule_ProvideClubTierDetailsRepositoryFactory(module, accountStoreProvider, simplicityDataLoaderProvider);
    }

    /**
     * Can be used without a factory instance when the dependencies are already resolved.
     */
    public static ClubTierDetailsRepository provideClubTierDetailsRepository(
            AppModule instance, AccountStore accountStore, SimplicityDataLoader simplicityDataLoader) {
        ClubTierDetailsRepository repository = instance.provideClubTierDetailsRepository(accountStore, simplicityDataLoader);
        h8.a_2.S(repository);
        return repository;
    }
}
