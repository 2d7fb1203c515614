/*
 * Creates the CatalogueStructureApi client. get() takes a Retrofit from builderProvider and hands
 * it to the module's provideNavigationApi, and the static helper throws if the module returns
 * null. Whether the Retrofit is shared or rebuilt depends on the provider passed to create().
 */
package com.brinono.icat.catalogue;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brinono.icat.catalogue.network.CatalogueStructureApi;

import retrofit2.Retrofit;

public final class CatalogueModule_ProvideNavigationApiFactory implements Factory {
  private final CatalogueModule module;

  private final Provider<Retrofit> builderProvider;

  public CatalogueModule_ProvideNavigationApiFactory(CatalogueModule module,
      Provider<Retrofit> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public CatalogueStructureApi get() {
    // Each call asks builderProvider anew, so the number of Retrofit instances is up to that
    // provider, not this factory.
    return provideNavigationApi(module, builderProvider.get());
  }

  public static CatalogueModule_ProvideNavigationApiFactory create(CatalogueModule module,
      Provider<Retrofit> builderProvider) {
    return new CatalogueModule_ProvideNavigationApiFactory(module, builderProvider);
  }

  public static CatalogueStructureApi provideNavigationApi(CatalogueModule instance,
      Retrofit builder) {
    CatalogueStructureApi api = instance.provideNavigationApi(builder);
    dagger.internal.Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
