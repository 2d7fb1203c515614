/*
 * Fills four injected fields of a SearchFragment from Dagger providers. The constructor and create
 * take the key storage provider first, then the account store, analytics and catalogue providers.
 * injectMembers fetches and writes the values in that same order through the static setters. Each
 * injectMembers call reads values from the providers anew.
 */
package com.brinono.icat.search;

import com.brinono.icat.account.AccountStore;
import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.catalogue.CatalogueRepository;
import com.brinono.icat.utils.SecureKeyStorageManager;

public final class SearchFragment_MembersInjector implements dagger.MembersInjector<SearchFragment> {
  private final javax.inject.Provider<AccountStore> accountStoreProvider;

  private final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final javax.inject.Provider<CatalogueRepository> catalogueRepositoryProvider;

  private final javax.inject.Provider<SecureKeyStorageManager> secureKeyStorageManagerProvider;

  /**
   * The fields are assigned in a different order from the parameters, but each one by name, so
   * every provider still reaches its own field. Callers must pass arguments in parameter order,
   * and the distinct generic types enforce this at compile time.
   */
  public SearchFragment_MembersInjector(
      javax.inject.Provider<SecureKeyStorageManager> secureKeyStorageManagerProvider,
      javax.inject.Provider<AccountStore> accountStoreProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider,
      javax.inject.Provider<CatalogueRepository> catalogueRepositoryProvider) {
    this.accountStoreProvider = accountStoreProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.catalogueRepositoryProvider = catalogueRepositoryProvider;
    this.secureKeyStorageManagerProvider = secureKeyStorageManagerProvider;
  }

  public static dagger.MembersInjector<SearchFragment> create(
      javax.inject.Provider<SecureKeyStorageManager> secureKeyStorageManagerProvider,
      javax.inject.Provider<AccountStore> accountStoreProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider,
      javax.inject.Provider<CatalogueRepository> catalogueRepositoryProvider) {
    return new SearchFragment_MembersInjector(secureKeyStorageManagerProvider, accountStoreProvider, analyticsLoggerProvider, catalogueRepositoryProvider);
  }

  /**
   * The key storage manager is written first; if any provider throws, the fields later in this
   * sequence stay unset on the fragment.
   */
  @Override
  public void injectMembers(SearchFragment instance) {
    injectSecureKeyStorageManager(instance, secureKeyStorageManagerProvider.get());
    injectAccountStore(instance, accountStoreProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectCatalogueRepository(instance, catalogueRepositoryProvider.get());
  }

  /**
   * These static setters assign the field directly and skip the providers, so they also work for
   * setting a single dependency alone. The fields must be reachable from this package.
   */
  public static void injectAccountStore(SearchFragment instance, AccountStore accountStore) {
    instance.accountStore = accountStore;
  }

  public static void injectAnalyticsLogger(SearchFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectCatalogueRepository(SearchFragment instance,
      CatalogueRepository catalogueRepository) {
    instance.catalogueRepository = catalogueRepository;
  }

  public static void injectSecureKeyStorageManager(SearchFragment instance,
      SecureKeyStorageManager secureKeyStorageManager) {
    instance.secureKeyStorageManager = secureKeyStorageManager;
  }
}
