/*
 * Exposes AppModule.provideClubLandingRepository as a Dagger factory. get() resolves an
 * AccountStore, a SimplicityDataLoader and a FirestoreRepository, and the static provide method
 * passes them to the module and null-checks the result. The class holds only the module and the
 * three providers, and each get() repeats the whole resolution.
 */
package com.brinono.icat.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brinono.icat.account.AccountStore;
import com.brinono.icat.club.ClubLandingRepository;
import com.brinono.icat.club.FirestoreRepository;
import com.brinono.icat.club.SimplicityDataLoader;

public final class AppModule_ProvideClubLandingRepositoryFactory implements Factory {
    private final Provider<AccountStore> accountStoreProvider;

    private final Provider<SimplicityDataLoader> simplicityDataLoaderProvider;

    private final Provider<FirestoreRepository> firestoreRepositoryProvider;

    private final AppModule module;

    public AppModule_ProvideClubLandingRepositoryFactory(AppModule module,
                                                         Provider<AccountStore> accountStoreProvider,
                                                         Provider<SimplicityDataLoader> simplicityDataLoaderProvider,
                                                         Provider<FirestoreRepository> firestoreRepositoryProvider) {
        this.module = module;
        this.accountStoreProvider = accountStoreProvider;
        this.simplicityDataLoaderProvider = simplicityDataLoaderProvider;
        this.firestoreRepositoryProvider = firestoreRepositoryProvider;
    }

    /**
     * Providers are resolved in argument order: account store, data loader, then Firestore
     * repository. If one of them throws, the later ones are not called and no repository is built.
     */
    @Override
    public ClubLandingRepository get() {
        return provideClubLandingRepository(module, accountStoreProvider.get(), simplicityDataLoaderProvider.get(), firestoreRepositoryProvider.get());
    }

    public static AppModule_ProvideClubLandingRepositoryFactory create(
            AppModule module, Provider<AccountStore> accountStoreProvider, Provider<SimplicityDataLoader> simplicityDataLoaderProvider, Provider<FirestoreRepository> firestoreRepositoryProvider) {
        return new AppModule_ProvideClubLandingRepositoryFactory(module, accountStoreProvider, simplicityDataLoaderProvider, firestoreRepositoryProvider);
    }

    /**
     * The repository goes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned, as in every other factory in
     * this package.
     */
    public static ClubLandingRepository provideClubLandingRepository(
            AppModule instance, AccountStore accountStore, SimplicityDataLoader simplicityDataLoader, FirestoreRepository firestoreRepository) {
        ClubLandingRepository repository = instance.provideClubLandingRepository(accountStore, simplicityDataLoader, firestoreRepository);
        // Throws NullPointerException on a null module result instead of returning it.
        dagger.internal.Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
