/*
 * Fills the four injected fields of a ProductDetailsFragment from Dagger providers. The
 * constructor or create stores the providers. injectMembers asks each provider for one value per
 * call and writes it through the matching static setter, which assigns the fragment's field
 * directly. Every call fetches values anew, so whether fragments share instances depends on how
 * the providers are scoped.
 */
package com.brinono.icat.productdetails;

import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.bookmarks.BookmarksClient;
import com.brinono.icat.catalogue.CatalogueRepository;
import com.brinono.icat.utils.SecureKeyStorageManager;

public final class ProductDetailsFragment_MembersInjector implements dagger.MembersInjector<ProductDetailsFragment> {
  private final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final javax.inject.Provider<SecureKeyStorageManager> secureKeyStorageManagerProvider;

  private final javax.inject.Provider<BookmarksClient> bookmarksClientProvider;

  private final javax.inject.Provider<CatalogueRepository> catalogueRepositoryProvider;

  /**
   * Parameter order must match create and any caller that builds the injector by hand. All four
   * providers are stored as given, with no null check.
   */
  public ProductDetailsFragment_MembersInjector(
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider,
      javax.inject.Provider<SecureKeyStorageManager> secureKeyStorageManagerProvider,
      javax.inject.Provider<BookmarksClient> bookmarksClientProvider,
      javax.inject.Provider<CatalogueRepository> catalogueRepositoryProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.secureKeyStorageManagerProvider = secureKeyStorageManagerProvider;
    this.bookmarksClientProvider = bookmarksClientProvider;
    this.catalogueRepositoryProvider = catalogueRepositoryProvider;
  }

  public static dagger.MembersInjector<ProductDetailsFragment> create(
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider,
      javax.inject.Provider<SecureKeyStorageManager> secureKeyStorageManagerProvider,
      javax.inject.Provider<BookmarksClient> bookmarksClientProvider,
      javax.inject.Provider<CatalogueRepository> catalogueRepositoryProvider) {
    return new ProductDetailsFragment_MembersInjector(analyticsLoggerProvider, secureKeyStorageManagerProvider, bookmarksClientProvider, catalogueRepositoryProvider);
  }

  /**
   * Sets analytics, key storage, bookmarks, then catalogue, in that order; if a provider throws,
   * the fields after it stay unset.
   */
  @Override
  public void injectMembers(ProductDetailsFragment instance) {
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectSecureKeyStorageManager(instance, secureKeyStorageManagerProvider.get());
    injectBookmarksClient(instance, bookmarksClientProvider.get());
    injectCatalogueRepository(instance, catalogueRepositoryProvider.get());
  }

  /**
   * These static setters let a caller inject a single field without a provider. They assign the
   * field directly, so the fragment's fields must be accessible from this package and cannot be
   * private.
   */
  public static void injectAnalyticsLogger(ProductDetailsFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectSecureKeyStorageManager(ProductDetailsFragment instance,
      SecureKeyStorageManager secureKeyStorageManager) {
    instance.secureKeyStorageManager = secureKeyStorageManager;
  }

  public static void injectBookmarksClient(ProductDetailsFragment instance,
      BookmarksClient bookmarksClient) {
    instance.bookmarksClient = bookmarksClient;
  }

  public static void injectCatalogueRepository(ProductDetailsFragment instance,
      CatalogueRepository catalogueRepository) {
    instance.catalogueRepository = catalogueRepository;
  }
}
