package com.brinono.icat.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brinono.icat.catalogue.CatalogueRepository;
import com.brinono.icat.jobs.JobsClient;

import kj.e_2;

/**
 * The e_2 here is kj.e_2, the type AppModule_ProvideRealmFactory returns, not the mc.e_2 used by
 * the remote config factories. The jobs client needs it together with the CatalogueRepository.
 */
public final class AppModule_ProvideJobsClientFactory implements Factory {
    private final AppModule module;

    private final Provider<e_2> realmProvider;

    private final Provider<CatalogueRepository> catalogueRepositoryProvider;

    public AppModule_ProvideJobsClientFactory(AppModule module, Provider<e_2> realmProvider,
                                              Provider<CatalogueRepository> catalogueRepositoryProvider) {
        this.module = module;
        this.realmProvider = realmProvider;
        this.catalogueRepositoryProvider = catalogueRepositoryProvider;
    }

    /**
     * Both providers are read on every call, realm first, matching the module method's parameter
     * order.
     */
    @Override
    public JobsClient get() {
        return provideJobsClient(module, realmProvider.get(), catalogueRepositoryProvider.get());
    }

    public static AppModule_ProvideJobsClientFactory create(AppModule module, Provider<e_2> realmProvider,
                                                            Provider<CatalogueRepository> catalogueRepositoryProvider) {
        return new AppModule_ProvideJobsClientFactory(module, realmProvider, catalogueRepositoryProvider);
    }

    public static JobsClient provideJobsClient(AppModule instance, e_2 realm,
                                                CatalogueRepository catalogueRepository) {
        JobsClient client = instance.provideJobsClient(realm, catalogueRepository);
        dagger.internal.Preconditions.checkNotNullFromProvides(client);
        return client;
    }
}
