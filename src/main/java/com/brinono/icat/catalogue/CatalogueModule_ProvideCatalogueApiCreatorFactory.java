/*
 * Builds the Retrofit instance for the catalogue API. get() first pulls the base URL from
 * baseUrlProvider. The static provideCatalogueApiCreator then passes that URL to the module and
 * rejects a null Retrofit. The URL is requested from the provider again on every get() call.
 */
package com.brinono.icat.catalogue;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CatalogueModule_ProvideCatalogueApiCreatorFactory implements Factory {
  private final CatalogueModule module;

  private final Provider<String> baseUrlProvider;

  public CatalogueModule_ProvideCatalogueApiCreatorFactory(CatalogueModule module,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // The provider is resolved before the module runs, so the URL factory is queried first and a
    // failure there stops creation.
    return provideCatalogueApiCreator(module, baseUrlProvider.get());
  }

  public static CatalogueModule_ProvideCatalogueApiCreatorFactory create(CatalogueModule module,
      Provider<String> baseUrlProvider) {
    return new CatalogueModule_ProvideCatalogueApiCreatorFactory(module, baseUrlProvider);
  }

  public static Retrofit provideCatalogueApiCreator(CatalogueModule instance,
      String baseUrl) {
    Retrofit creator = instance.provideCatalogueApiCreator(baseUrl);
    dagger.internal.Preconditions.checkNotNullFromProvides(creator);
    return creator;
  }
}
