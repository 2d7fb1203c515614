/*
 * Exposes AppModule.provideClubTierDetailsRepository as a Dagger factory that needs only an
 * AccountStore and a SimplicityDataLoader. get() resolves both and delegates to the static provide
 * method, which calls the module and null-checks its result. Nothing is cached here, so every
 * get() asks the module again.
 */
package com.brinono.icat.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brinono.icat.account.AccountStore;
import com.brinono.icat.club.ClubTierDetailsRepository;
import com.brinono.icat.club.SimplicityDataLoader;

public final class AppModule_ProvideClubTierDetailsRepositoryFactory implements Factory {
    private final Provider<AccountStore> accountStoreProvider;

    private final Provider<SimplicityDataLoader> simplicityDataLoaderProvider;

    private final AppModule module;

    public AppModule_ProvideClubTierDetailsRepositoryFactory(AppModule module,
                                                             Provider<AccountStore> accountStoreProvider,
                                                             Provider<SimplicityDataLoader> simplicityDataLoaderProvider) {
        this.module = module;
        this.accountStoreProvider = accountStoreProvider;
        this.simplicityDataLoaderProvider = simplicityDataLoaderProvider;
    }

    @Override
    public ClubTierDetailsRepository get() {
        // The account store is resolved before the data loader, so a failure in the first stops
        // the second from being requested.
        return provideClubTierDetailsRepository(module, accountStoreProvider.get(), simplicityDataLoaderProvider.get());
    }

    public static AppModule_ProvideClubTierDetailsRepositoryFactory create(
            AppModule module, Provider<AccountStore> accountStoreProvider, Provider<SimplicityDataLoader> simplicityDataLoaderProvider) {
        return new AppModule_ProvideClubTierDetailsRepositoryFactory(module, accountStoreProvider, simplicityDataLoaderProvider);
    }

    public static ClubTierDetailsRepository provideClubTierDetailsRepository(
            AppModule instance, AccountStore accountStore, SimplicityDataLoader simplicityDataLoader) {
        ClubTierDetailsRepository repository = instance.provideClubTierDetailsRepository(accountStore, simplicityDataLoader);
        // A null from the module becomes a NullPointerException here rather than a null repository
        // handed on.
        dagger.internal.Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
