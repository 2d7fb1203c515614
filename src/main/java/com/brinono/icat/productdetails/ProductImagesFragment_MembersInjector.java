/*
 * Injects the catalogue repository and analytics logger into a ProductImagesFragment from two
 * Dagger providers stored at construction. injectMembers fetches one value from each provider per
 * call and writes it through the static setter of the same name.
 */
package com.brinono.icat.productdetails;

import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.catalogue.CatalogueRepository;

public final class ProductImagesFragment_MembersInjector implements dagger.MembersInjector<ProductImagesFragment> {
  private final javax.inject.Provider<CatalogueRepository> catalogueRepositoryProvider;

  private final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * The repository provider comes first, then the logger, in both this constructor and create. The
   * two parameters have distinct generic types, so swapping the arguments fails to compile rather
   * than assigning the wrong field.
   */
  public ProductImagesFragment_MembersInjector(
      javax.inject.Provider<CatalogueRepository> catalogueRepositoryProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.catalogueRepositoryProvider = catalogueRepositoryProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static dagger.MembersInjector<ProductImagesFragment> create(
      javax.inject.Provider<CatalogueRepository> catalogueRepositoryProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new ProductImagesFragment_MembersInjector(catalogueRepositoryProvider, analyticsLoggerProvider);
  }

  /**
   * The repository is set before the logger; a provider that throws leaves the later field
   * untouched.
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
