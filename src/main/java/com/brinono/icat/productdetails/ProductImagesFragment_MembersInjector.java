package com.brinono.icat.productdetails;

import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.catalogue.CatalogueRepository;

/**
 * Sets the catalogue repository before the analytics logger. Field order matches the constructor
 * and create parameters, so the first argument is always the repository source.
 */
public final class ProductImagesFragment_MembersInjector implements zg.a_2<ProductImagesFragment> {
  private final ck.a_2<CatalogueRepository> catalogueRepositoryProvider;

  private final ck.a_2<AnalyticsLogger> analyticsLoggerProvider;

  public ProductImagesFragment_MembersInjector(
      ck.a_2<CatalogueRepository> catalogueRepositoryProvider,
      ck.a_2<AnalyticsLogger> analyticsLoggerProvider) {
    this.catalogueRepositoryProvider = catalogueRepositoryProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static zg.a_2<ProductImagesFragment> create(
      ck.a_2<CatalogueRepository> catalogueRepositoryProvider,
      ck.a_2<AnalyticsLogger> analyticsLoggerProvider) {
    return new ProductImagesFragment_MembersInjector(catalogueRepositoryProvider, analyticsLoggerProvider);
  }

  /**
   * get() is called on both fields on every call, in this order, and the results are stored
   * without a null check.
   */
  @Override
  public void injectMembers(ProductImagesFragment instance) {
    injectCatalogueRepository(instance, catalogueRepositoryProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  public static void injectCatalogueRepository(ProductImagesFragment instance,
      CatalogueRepository catalogueRepository) {
    instance.catalogueRepository = catalogueRepository;
  }

  public static void injectAnalyticsLogger(ProductImagesFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
