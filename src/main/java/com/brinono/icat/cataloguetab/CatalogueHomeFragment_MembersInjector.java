/*
 * Injects four dependencies into a CatalogueHomeFragment: an analytics logger, a navigation
 * controller, a bookmarks client and the ViewModelProvider.Factory for catalogue view models.
 * injectMembers resolves each provider once per call. It writes each value straight into the
 * fragment's field through a static helper, in the order logger, navigation controller, bookmarks
 * client, then view model factory. Each static helper can also be called on its own to set a
 * single field.
 */
package com.brinono.icat.cataloguetab;

import androidx.lifecycle.ViewModelProvider;

import com.brinono.icat.NavigationController;
import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.bookmarks.BookmarksClient;

public final class CatalogueHomeFragment_MembersInjector implements dagger.MembersInjector<CatalogueHomeFragment> {
  private final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final javax.inject.Provider<NavigationController> navigationControllerProvider;

  private final javax.inject.Provider<BookmarksClient> bookmarksClientProvider;

  /**
   * Supplies the factory that ends up in the fragment's catalogueViewModelFactory field.
   */
  private final javax.inject.Provider<ViewModelProvider.Factory> catalogueViewModelFactoryProvider;

  public CatalogueHomeFragment_MembersInjector(javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider,
      javax.inject.Provider<NavigationController> navigationControllerProvider,
      javax.inject.Provider<BookmarksClient> bookmarksClientProvider,
      javax.inject.Provider<ViewModelProvider.Factory> catalogueViewModelFactoryProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.bookmarksClientProvider = bookmarksClientProvider;
    this.catalogueViewModelFactoryProvider = catalogueViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(CatalogueHomeFragment instance) {
    // No value is null-checked here; whatever each provider returns is written to the field as is.
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectBookmarksClient(instance, bookmarksClientProvider.get());
    // The factory is set last, so by then the other three fields are already assigned.
    injectCatalogueViewModelFactory(instance, catalogueViewModelFactoryProvider.get());
  }

  public static dagger.MembersInjector<CatalogueHomeFragment> create(
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider,
      javax.inject.Provider<NavigationController> navigationControllerProvider,
      javax.inject.Provider<BookmarksClient> bookmarksClientProvider,
      javax.inject.Provider<ViewModelProvider.Factory> catalogueViewModelFactoryProvider) {
    // Argument order matches the constructor's parameters one for one.
    return new CatalogueHomeFragment_MembersInjector(analyticsLoggerProvider, navigationControllerProvider, bookmarksClientProvider, catalogueViewModelFactoryProvider);
  }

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
