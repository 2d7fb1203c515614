package com.brinono.icat.catalogue;

import bh.b_2;

import ck.a_2;

import com.brinono.icat.catalogue.network.CatalogueStructureApi;
import com.brinono.icat.catalogueapi.apis.ProductsApi;

public final class CatalogueModule_ProvideRepositoryFactory implements b_2 {
  private final CatalogueModule module;

  private final a_2<CatalogueStructureApi> structureApiClientProvider;

  private final a_2<ProductsApi> productApiClientProvider;

  public CatalogueModule_ProvideRepositoryFactory(CatalogueModule module,
      a_2<CatalogueStructureApi> structureApiClientProvider,
      a_2<ProductsApi> productApiClientProvider) {
    this.module = module;
    this.structureApiClientProvider = structureApiClientProvider;
    this.productApiClientProvider = productApiClientProvider;
  }

  /**
   * Queries the structure provider first, then the products provider, on every call. The
   * repository receives whatever instances those providers hand out.
   */
  @Override
  public CatalogueRepository get() {
    return provideRepository(module, structureApiClientProvider.get(), productApiClientProvider.get());
  }

  public static CatalogueModule_ProvideRepositoryFactory create(CatalogueModule module,
      a_2<CatalogueStructureApi> structureApiClientProvider,
      a_2<ProductsApi> productApiClientProvider) {
    return new CatalogueModule_ProvideRepositoryFactory(module, structureApiClientProvider, productApiClientProvider);
  }

  /**
   * The structure API comes first and the products API second, matching the module method's
   * parameter order.
   */
  public static CatalogueRepository provideRepository(CatalogueModule instance,
      CatalogueStructureApi structureApiClient, ProductsApi productApiClient) {
    CatalogueRepository repository = instance.provideRepository(structureApiClient, productApiClient);
    h8.a_2.S(repository);
    return repository;
  }
}
