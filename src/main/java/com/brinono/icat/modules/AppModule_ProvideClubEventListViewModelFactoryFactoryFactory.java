/*
 * Turns AppModule's function-building provider method into a Dagger factory. get() resolves one
 * FirestoreRepository, one ClubTierDetailsRepository and one ClubEventListConfigRepository from
 * their providers. It passes them to the module and returns the Function1 the module builds. The
 * static provide method makes the module call and the null check, so get() and any direct caller
 * go through the same check. The constructor and create only store the module and the providers,
 * and this class keeps no result between calls.
 */
package com.brinono.icat.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brinono.icat.club.ClubTierDetailsRepository;
import com.brinono.icat.club.FirestoreRepository;
import com.brinono.icat.eventcalendar.ClubEventListConfigRepository;
import com.brinono.icat.eventcalendar.ClubEventListViewModelFactory;

import kotlin.jvm.functions.Function1;

import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Supplies a function from SavedStateRegistryOwner to ClubEventListViewModelFactory, not the view model factory
 * itself. Callers pick the SavedStateRegistryOwner value when they use it, while the three repositories are fixed at
 * the moment get() runs.
 */
public final class AppModule_ProvideClubEventListViewModelFactoryFactoryFactory implements Factory {
    private final Provider<FirestoreRepository> firestoreRepositoryProvider;

    private final Provider<ClubTierDetailsRepository> clubTierDetailsRepositoryProvider;

    private final Provider<ClubEventListConfigRepository> clubEventListConfigRepositoryProvider;

    private final AppModule module;

    /**
     * Only stores references; no provider is called here, so a missing or failing dependency shows
     * up on the first get(), not at construction.
     */
    public AppModule_ProvideClubEventListViewModelFactoryFactoryFactory(AppModule module,
                                                                        Provider<FirestoreRepository> firestoreRepositoryProvider,
                                                                        Provider<ClubTierDetailsRepository> clubTierDetailsRepositoryProvider,
                                                                        Provider<ClubEventListConfigRepository> clubEventListConfigRepositoryProvider) {
        this.module = module;
        this.firestoreRepositoryProvider = firestoreRepositoryProvider;
        this.clubTierDetailsRepositoryProvider = clubTierDetailsRepositoryProvider;
        this.clubEventListConfigRepositoryProvider = clubEventListConfigRepositoryProvider;
    }

    /**
     * Each call resolves the three providers in argument order and asks the module again. Whether
     * the same repositories come back depends on how those providers are scoped, not on this
     * class.
     */
    @Override
    public Function1<SavedStateRegistryOwner, ClubEventListViewModelFactory> get() {
        return provideClubEventListViewModelFactoryFactory(module, firestoreRepositoryProvider.get(), clubTierDetailsRepositoryProvider.get(), clubEventListConfigRepositoryProvider.get());
    }

    public static AppModule_ProvideClubEventListViewModelFactoryFactoryFactory create(
            AppModule module, Provider<FirestoreRepository> firestoreRepositoryProvider, Provider<ClubTierDetailsRepository> clubTierDetailsRepositoryProvider, Provider<ClubEventListConfigRepository> clubEventListConfigRepositoryProvider) {
        return new AppModule_ProvideClubEventListViewModelFactoryFactoryFactory(module, firestoreRepositoryProvider, clubTierDetailsRepositoryProvider, clubEventListConfigRepositoryProvider);
    }

    /**
     * Static entry for callers that already hold the repositories. The module's result goes
     * through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static Function1<SavedStateRegistryOwner, ClubEventListViewModelFactory> provideClubEventListViewModelFactoryFactory(
            AppModule instance, FirestoreRepository firestoreRepository, ClubTierDetailsRepository clubTierDetailsRepository, ClubEventListConfigRepository clubEventListConfigRepository) {
        Function1<SavedStateRegistryOwner, ClubEventListViewModelFactory> function = instance.provideClubEventListViewModelFactoryFactory(firestoreRepository, clubTierDetailsRepository, clubEventListConfigRepository);
        // Throws NullPointerException if the module returned null, so a null function never
        // reaches the code that asked for it.
        dagger.internal.Preconditions.checkNotNullFromProvides(function);
        return function;
    }
}
