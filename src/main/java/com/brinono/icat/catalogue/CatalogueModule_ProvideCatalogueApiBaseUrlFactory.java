/*
 * Supplies the catalogue API base URL string to Dagger. get() delegates to the static
 * provideCatalogueApiBaseUrl, which asks the module for the URL and checks that it is non-null
 * before returning it.
 */
package com.brinono.icat.catalogue;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class CatalogueModule_ProvideCatalogueApiBaseUrlFactory implements Factory {
  private final CatalogueModule module;

  public CatalogueModule_ProvideCatalogueApiBaseUrlFactory(CatalogueModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideCatalogueApiBaseUrl(module);
  }

  public static CatalogueModule_ProvideCatalogueApiBaseUrlFactory create(CatalogueModule module) {
    return new CatalogueModule_ProvideCatalogueApiBaseUrlFactory(module);
  }

  public static String provideCatalogueApiBaseUrl(CatalogueModule instance) {
    String baseUrl = instance.provideCatalogueApiBaseUrl();
    // A null URL from the module throws a NullPointerException here rather than surfacing later in
    // a consumer.
    Preconditions.checkNotNullFromProvides(baseUrl);
    return baseUrl;
  }
}
