/*
 * Exposes AppModule.provideFirestoreRepository as a Dagger factory. get() resolves a
 * FirebaseFirestore and has the static provide method wrap it through the module, with a null
 * check on the repository. No repository is kept here, so each get() builds or fetches one anew
 * through the module.
 */
package com.brinono.icat.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brinono.icat.club.FirestoreRepository;
import com.google.firebase.firestore.FirebaseFirestore;

public final class AppModule_ProvideFirestoreRepositoryFactory implements Factory {
    private final Provider<FirebaseFirestore> firestoreProvider;

    private final AppModule module;

    public AppModule_ProvideFirestoreRepositoryFactory(AppModule module,
                                                       Provider<FirebaseFirestore> firestoreProvider) {
        this.module = module;
        this.firestoreProvider = firestoreProvider;
    }

    @Override
    public FirestoreRepository get() {
        // The Firestore provider is called on every get(); this class does not cache the instance.
        return provideFirestoreRepository(module, firestoreProvider.get());
    }

    public static AppModule_ProvideFirestoreRepositoryFactory create(
            AppModule module, Provider<FirebaseFirestore> firestoreProvider) {
        return new AppModule_ProvideFirestoreRepositoryFactory(module, firestoreProvider);
    }

    public static FirestoreRepository provideFirestoreRepository(AppModule instance,
                                                                 FirebaseFirestore firestore) {
        FirestoreRepository repository = instance.provideFirestoreRepository(firestore);
        // Throws NullPointerException if the module returned null.
        dagger.internal.Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
