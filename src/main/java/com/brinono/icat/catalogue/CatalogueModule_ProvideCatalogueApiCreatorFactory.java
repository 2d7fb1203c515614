package com.brinono.icat.catalogue;

import bh.b_2;

import ck.a_2;

import ko.b0_2;

public final class CatalogueModule_ProvideCatalogueApiCreatorFactory implements b_2 {
  private final CatalogueModule module;

  private final a_2<String> baseUrlProvider;

  public CatalogueModule_ProvideCatalogueApiCreatorFactory(CatalogueModule module,
      a_2<String> baseUrlProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
  }

  /**
   * Reads the base URL from its provider on every call. The module then gets whatever URL that
   * provider returns at that moment.
   */
  @Override
  public b0_2 get() {
    return provideCatalogueApiCreator(module, baseUrlProvider.get());
  }

  public static CatalogueModule_ProvideCatalogueApiCreatorFactory create(CatalogueModule module,
      a_2<String> baseUrlProvider) {
    return new CatalogueModule_ProvideCatalogueApiCreatorFactory(module, baseUrlProvider);
  }

  /**
   * Takes an already resolved URL, so it can be called without any provider.
   */
  public static b0_2 provideCatalogueApiCreator(CatalogueModule instance,
      String baseUrl) {
    b0_2 creator = instance.provideCatalogueApiCreator(baseUrl);
    h8.a_2.S(creator);
    return creator;
  }
}
