/*
 * Produces the CatalogueRepository from two API clients. get() resolves the structure API client
 * and then the products API client from their providers. The static provideRepository passes both
 * to the module and throws if the module returns null.
 */
package com.brinono.icat.catalogue;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brinono.icat.catalogue.network.CatalogueStructureApi;
import com.brinono.icat.catalogueapi.apis.ProductsApi;

public final class CatalogueModule_ProvideRepositoryFactory implements Factory {
  private final CatalogueModule module;

  private final Provider<CatalogueStructureApi> structureApiClientProvider;

  private final Provider<ProductsApi> productApiClientProvider;

  public CatalogueModule_ProvideRepositoryFactory(CatalogueModule module,
      Provider<CatalogueStructureApi> structureApiClientProvider,
      Provider<ProductsApi> productApiClientProvider) {
    this.module = module;
    this.structureApiClientProvider = structureApiClientProvider;
    this.productApiClientProvider = productApiClientProvider;
  }

  @Override
  public CatalogueRepository get() {
    // Java evaluates arguments left to right, so the structure client is obtained before the
    // products client. Both are fetched again on every get().
    return provideRepository(module, structureApiClientProvider.get(), productApiClientProvider.get());
  }

  public static CatalogueModule_ProvideRepositoryFactory create(CatalogueModule module,
      Provider<CatalogueStructureApi> structureApiClientProvider,
      Provider<ProductsApi> productApiClientProvider) {
    return new CatalogueModule_ProvideRepositoryFactory(module, structureApiClientProvider, productApiClientProvider);
  }

  public static CatalogueRepository provideRepository(CatalogueModule instance,
      CatalogueStructureApi structureApiClient, ProductsApi productApiClient) {
    CatalogueRepository repository = instance.provideRepository(structureApiClient, productApiClient);
    // A null repository from the module fails here with a NullPointerException.
    dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
