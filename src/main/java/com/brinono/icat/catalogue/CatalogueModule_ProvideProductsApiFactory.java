package com.brinono.icat.catalogue;

import bh.b_2;

import ck.a_2;

import com.brinono.icat.catalogueapi.apis.ProductsApi;

import ko.b0_2;

public final class CatalogueModule_ProvideProductsApiFactory implements b_2 {
  private final CatalogueModule module;

  private final a_2<b0_2> builderProvider;

  public CatalogueModule_ProvideProductsApiFactory(CatalogueModule module,
      a_2<b0_2> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  /**
   * Resolves the builder from its provider on every call, and the module turns it into the
   * products API.
   */
  @Override
  public ProductsApi get() {
    return provideProductsApi(module, builderProvider.get());
  }

  public static CatalogueModule_ProvideProductsApiFactory create(CatalogueModule module,
      a_2<b0_2> builderProvider) {
    return new CatalogueModule_ProvideProductsApiFactory(module, builderProvider);
  }

  /**
   * Static path for callers that already hold a builder.
   */
  public static ProductsApi provideProductsApi(CatalogueModule instance, b0_2 builder) {
    ProductsApi api = instance.provideProductsApi(builder);
    h8.a_2.S(api);
    return api;
  }
}
