package com.brinono.icat.productdetails;

import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.bookmarks.BookmarksClient;
import com.brinono.icat.catalogue.CatalogueRepository;
import com.brinono.icat.utils.SecureKeyStorageManager;

/**
 * Fills the four dependency fields of a ProductDetailsFragment. The fields are written directly
 * from this class, so they cannot be private in the fragment.
 */
public final class ProductDetailsFragment_MembersInjector implements zg.a_2<ProductDetailsFragment> {
  private final ck.a_2<AnalyticsLogger> analyticsLoggerProvider;

  private final ck.a_2<SecureKeyStorageManager> secureKeyStorageManagerProvider;

  private final ck.a_2<BookmarksClient> bookmarksClientProvider;

  private final ck.a_2<CatalogueRepository> catalogueRepositoryProvider;

  /**
   * Arguments are kept as given with no null check, so a null argument fails only when
   * injectMembers calls get() on it.
   */
  public ProductDetailsFragment_MembersInjector(
      ck.a_2<AnalyticsLogger> analyticsLoggerProvider,
      ck.a_2<SecureKeyStorageManager> secureKeyStorageManagerProvider,
      ck.a_2<BookmarksClient> bookmarksClientProvider,
      ck.a_2<CatalogueRepository> catalogueRepositoryProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.secureKeyStorageManagerProvider = secureKeyStorageManagerProvider;
    this.bookmarksClientProvider = bookmarksClientProvider;
    this.catalogueRepositoryProvider = catalogueRepositoryProvider;
  }

  public static zg.a_2<ProductDetailsFragment> create(
      ck.a_2<AnalyticsLogger> analyticsLoggerProvider,
      ck.a_2<SecureKeyStorageManager> secureKeyStorageManagerProvider,
      ck.a_2<BookmarksClient> bookmarksClientProvider,
      ck.a_2<CatalogueRepository> catalogueRepositoryProvider) {
    return new ProductDetailsFragment_MembersInjector(analyticsLoggerProvider, secureKeyStorageManagerProvider, bookmarksClientProvider, catalogueRepositoryProvider);
  }

  /**
   * Each call runs get() on every field again and overwrites what the fragment held. Whatever
   * get() returns is stored without a check, including null.
   */
  @Override
  public void injectMembers(ProductDetailsFragment instance) {
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectSecureKeyStorageManager(instance, secureKeyStorageManagerProvider.get());
    injectBookmarksClient(instance, bookmarksClientProvider.get());
    injectCatalogueRepository(instance, catalogueRepositoryProvider.get());
  }

  /**
   * The static setters let a caller set one field without building an injector.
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
