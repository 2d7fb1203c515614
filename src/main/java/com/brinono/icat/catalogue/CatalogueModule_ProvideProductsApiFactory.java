/*
 * Creates the ProductsApi client. get() takes a Retrofit from builderProvider and passes it to the
 * module's provideProductsApi. The static helper rejects a null result, so callers never receive a
 * null client.
 */
package com.brinono.icat.catalogue;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brinono.icat.catalogueapi.apis.ProductsApi;

import retrofit2.Retrofit;

public final class CatalogueModule_ProvideProductsApiFactory implements Factory {
  private final CatalogueModule module;

  private final Provider<Retrofit> builderProvider;

  public CatalogueModule_ProvideProductsApiFactory(CatalogueModule module,
      Provider<Retrofit> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public ProductsApi get() {
    // The Retrofit is fetched fresh on every get(), and so is the ProductsApi the module builds
    // from it.
    return provideProductsApi(module, builderProvider.get());
  }

  public static CatalogueModule_ProvideProductsApiFactory create(CatalogueModule module,
      Provider<Retrofit> builderProvider) {
    return new CatalogueModule_ProvideProductsApiFactory(module, builderProvider);
  }

  public static ProductsApi provideProductsApi(CatalogueModule instance, Retrofit builder) {
    ProductsApi api = instance.provideProductsApi(builder);
    dagger.internal.Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
