/*
 * Exposes AppModule.provideJobsClient as a Dagger factory. get() resolves an io.realm.kotlin.Realm
 * and a CatalogueRepository, and the static provide method passes both to the module and
 * null-checks the JobsClient. This class keeps no client, so each get() goes back to the module
 * with freshly resolved dependencies.
 */
package com.brinono.icat.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brinono.icat.catalogue.CatalogueRepository;
import com.brinono.icat.jobs.JobsClient;

import io.realm.kotlin.Realm;

/**
 * The Realm here is io.realm.kotlin.Realm, the type AppModule_ProvideRealmFactory returns, not the com.google.firebase.remoteconfig.FirebaseRemoteConfig used by
 * the remote config factories. The jobs client needs it together with the CatalogueRepository.
 */
public final class AppModule_ProvideJobsClientFactory implements Factory {
    private final AppModule module;

    private final Provider<Realm> realmProvider;

    private final Provider<CatalogueRepository> catalogueRepositoryProvider;

    public AppModule_ProvideJobsClientFactory(AppModule module, Provider<Realm> realmProvider,
                                              Provider<CatalogueRepository> catalogueRepositoryProvider) {
        this.module = module;
        this.realmProvider = realmProvider;
        this.catalogueRepositoryProvider = catalogueRepositoryProvider;
    }

    @Override
    public JobsClient get() {
        // The Realm is resolved before the catalogue repository; a failure while opening or
        // providing it stops the repository from being requested.
        return provideJobsClient(module, realmProvider.get(), catalogueRepositoryProvider.get());
    }

    public static AppModule_ProvideJobsClientFactory create(AppModule module, Provider<Realm> realmProvider,
                                                            Provider<CatalogueRepository> catalogueRepositoryProvider) {
        return new AppModule_ProvideJobsClientFactory(module, realmProvider, catalogueRepositoryProvider);
    }

    public static JobsClient provideJobsClient(AppModule instance, Realm realm,
                                                CatalogueRepository catalogueRepository) {
        JobsClient client = instance.provideJobsClient(realm, catalogueRepository);
        // Throws NullPointerException instead of returning a null client.
        dagger.internal.Preconditions.checkNotNullFromProvides(client);
        return client;
    }
}
