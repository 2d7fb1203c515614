package com.brinono.icat.cataloguetab;

import androidx.lifecycle.ViewModelProvider;

import com.brinono.icat.NavigationController;
import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.bookmarks.BookmarksClient;

public final class CatalogueHomeFragment_MembersInjector implements zg.a_2<CatalogueHomeFragment> {
  private final ck.a_2<AnalyticsLogger> analyticsLoggerProvider;

  private final ck.a_2<NavigationController> navigationControllerProvider;

  private final ck.a_2<BookmarksClient> bookmarksClientProvider;

  /**
   * Held as a provider, so the factory is resolved only when injectMembers runs, not at
   * construction.
   */
  private final ck.a_2<ViewModelProvider.Factory> catalogueViewModelFactoryProvider;

  public CatalogueHomeFragment_MembersInjector(ck.a_2<AnalyticsLogger> analyticsLoggerProvider,
      ck.a_2<NavigationController> navigationControllerProvider,
      ck.a_2<BookmarksClient> bookmarksClientProvider,
      ck.a_2<ViewModelProvider.Factory> catalogueViewModelFactoryProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.bookmarksClientProvider = bookmarksClientProvider;
    this.catalogueViewModelFactoryProvider = catalogueViewModelFactoryProvider;
  }

  /**
   * Order is analytics logger, navigation controller, bookmarks client, then the view-model
   * factory. Every provider is asked once per call, so two fragments get the same instance only if
   * a provider returns the same one.
   */
  @Override
  public void injectMembers(CatalogueHomeFragment instance) {
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectBookmarksClient(instance, bookmarksClientProvider.get());
    injectCatalogueViewModelFactory(instance, catalogueViewModelFactoryProvider.get());
  }

  public static zg.a_2<CatalogueHomeFragment> create(
      ck.a_2<AnalyticsLogger> analyticsLoggerProvider,
      ck.a_2<NavigationController> navigationControllerProvider,
      ck.a_2<BookmarksClient> bookmarksClientProvider,
      ck.a_2<ViewModelProvider.Factory> catalogueViewModelFactoryProvider) {
    return new CatalogueHomeFragment_MembersInjector(analyticsLoggerProvider, navigationControllerProvider, bookmarksClientProvider, catalogueViewModelFactoryProvider);
  }

  /**
   * Each inject method assigns a field directly, so those fields must remain visible to this
   * package.
   */
  public static void injectAnalyticsLogger(CatalogueHomeFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectBookmarksClient(CatalogueHomeFragment instance,
      BookmarksClient bookmarksClient) {
    instance.bookmarksClient = bookmarksClient;
  }

  public static void injectCatalogueViewModelFactory(CatalogueHomeFragment instance,
      ViewModelProvider.Factory catalogueViewModelFactory) {
    instance.catalogueViewModelFactory = catalogueViewModelFactory;
  }

  public static void injectNavigationController(CatalogueHomeFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
