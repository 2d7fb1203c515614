/*
 * A Dagger members injector that fills the catalogue repository and analytics logger fields of a
 * ProductsFilterDialogFragment. The constructor or create stores one Provider per dependency.
 * injectMembers then calls get() on each provider and writes the value through the matching static
 * inject method.
 */
package com.brinono.icat.cataloguetab.filter;

import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.catalogue.CatalogueRepository;

import dagger.MembersInjector;

public final class ProductsFilterDialogFragment_MembersInjector implements MembersInjector<ProductsFilterDialogFragment>

{
  public ProductsFilterDialogFragment_MembersInjector(javax.inject.Provider<CatalogueRepository> catalogueRepositoryProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.catalogueRepositoryProvider = catalogueRepositoryProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  private final javax.inject.Provider<CatalogueRepository> catalogueRepositoryProvider;

  public static MembersInjector<ProductsFilterDialogFragment> create(
      javax.inject.Provider<CatalogueRepository> catalogueRepositoryProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new ProductsFilterDialogFragment_MembersInjector(catalogueRepositoryProvider, analyticsLoggerProvider);
  }

  private final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;

  @Override
  public void injectMembers(ProductsFilterDialogFragment instance) {
    // get() runs again on every injectMembers call, so whether two fragments share one repository
    // depends on the provider's binding, not on this class.
    injectCatalogueRepository(instance, catalogueRepositoryProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * This setter is static, so the field can be set without an injector instance. It assigns the
   * fragment's field directly, so that field must be visible from this package.
   */
  public static void injectCatalogueRepository(ProductsFilterDialogFragment instance,
      CatalogueRepository catalogueRepository) {
    instance.catalogueRepository = catalogueRepository;
  }

  public static void injectAnalyticsLogger(ProductsFilterDialogFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
