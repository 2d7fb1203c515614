/*
 * Dagger factory that creates a ClubBenefitDetailsRepository from an AccountStore and a
 * FirestoreRepository. get() resolves the account store provider first and the Firestore provider
 * second, then calls the static provideClubBenefitDetailsRepository. That method delegates to
 * AppModule and throws NullPointerException on a null result. Nothing is stored between calls.
 */
package com.brinono.icat.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brinono.icat.account.AccountStore;
import com.brinono.icat.account.ClubBenefitDetailsRepository;
import com.brinono.icat.club.FirestoreRepository;

public final class AppModule_ProvideClubBenefitDetailsRepositoryFactory implements Factory {
    private final Provider<AccountStore> accountStoreProvider;
    private final Provider<FirestoreRepository> firestoreRepositoryProvider;
    private final AppModule module;

    public AppModule_ProvideClubBenefitDetailsRepositoryFactory(AppModule appModule, Provider<AccountStore> provider, Provider<FirestoreRepository> provider2) {
        this.module = appModule;
        this.accountStoreProvider = provider;
        this.firestoreRepositoryProvider = provider2;
    }

    public static AppModule_ProvideClubBenefitDetailsRepositoryFactory create(AppModule appModule, Provider<AccountStore> provider, Provider<FirestoreRepository> provider2) {
        return new AppModule_ProvideClubBenefitDetailsRepositoryFactory(appModule, provider, provider2);
    }

    @Override
    public ClubBenefitDetailsRepository get() {
        // If the account store provider throws, the call stops before the Firestore provider is
        // queried.
        return provideClubBenefitDetailsRepository(this.module, this.accountStoreProvider.get(), this.firestoreRepositoryProvider.get());
    }

    /**
     * The static form lets callers supply both dependencies directly, bypassing the providers,
     * while keeping the same null check.
     */
    public static ClubBenefitDetailsRepository provideClubBenefitDetailsRepository(AppModule appModule, AccountStore accountStore, FirestoreRepository firestoreRepository) {
        ClubBenefitDetailsRepository clubBenefitDetailsRepository = appModule.provideClubBenefitDetailsRepository(accountStore, firestoreRepository);
        dagger.internal.Preconditions.checkNotNullFromProvides(clubBenefitDetailsRepository);
        return clubBenefitDetailsRepository;
    }
}
