package com.brinono.icat.modules;

import bh.b_2;

import ck.a_2;

import com.brinono.icat.account.AccountStore;
import com.brinono.icat.account.ClubBenefitDetailsRepository;
import com.brinono.icat.club.FirestoreRepository;

/**
 * Combines the AccountStore and the FirestoreRepository through the module; this factory adds no
 * caching.
 */
public final class AppModule_ProvideClubBenefitDetailsRepositoryFactory implements b_2 {
    private final a_2<AccountStore> accountStoreProvider;
    private final a_2<FirestoreRepository> firestoreRepositoryProvider;
    private final AppModule module;

    public AppModule_ProvideClubBenefitDetailsRepositoryFactory(AppModule appModule, a_2<AccountStore> provider, a_2<FirestoreRepository> provider2) {
        this.module = appModule;
        this.accountStoreProvider = provider;
        this.firestoreRepositoryProvider = provider2;
    }

    public static AppModule_ProvideClubBenefitDetailsRepositoryFactory create(AppModule appModule, a_2<AccountStore> provider, a_2<FirestoreRepository> provider2) {
        return new AppModule_ProvideClubBenefitDetailsRepositoryFactory(appModule, provider, provider2);
    }

    @Override
    public ClubBenefitDetailsRepository get() {
        // The account store is resolved before the Firestore repository, by Java's left-to-right
        // argument evaluation.
        return provideClubBenefitDetailsRepository(this.module, this.accountStoreProvider.get(), this.firestoreRepositoryProvider.get());
    }

    /**
     * Callers that already hold both dependencies can call this directly.
     */
    public static ClubBenefitDetailsRepository provideClubBenefitDetailsRepository(AppModule appModule, AccountStore accountStore, FirestoreRepository firestoreRepository) {
        ClubBenefitDetailsRepository clubBenefitDetailsRepository = appModule.provideClubBenefitDetailsRepository(accountStore, firestoreRepository);
        h8.a_2.S(clubBenefitDetailsRepository);
        return clubBenefitDetailsRepository;
    }
}
