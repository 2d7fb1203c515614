/*
 * Dagger member injector for MoreActivity that keeps three providers. When injectMembers runs, it
 * takes one object from each and stores it in the activity's navigationController,
 * moreItemsRepository and analyticsLogger fields through the static setters below.
 */
package com.brinono.icat;

import com.brinono.icat.account.MoreItemsRepository;
import com.brinono.icat.analytics.AnalyticsLogger;

public final class MoreActivity_MembersInjector implements dagger.MembersInjector<MoreActivity> {
  private final javax.inject.Provider<NavigationController> navigationControllerProvider;

  private final javax.inject.Provider<MoreItemsRepository> moreItemsRepositoryProvider;

  private final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;

  public MoreActivity_MembersInjector(javax.inject.Provider<NavigationController> navigationControllerProvider,
      javax.inject.Provider<MoreItemsRepository> moreItemsRepositoryProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.moreItemsRepositoryProvider = moreItemsRepositoryProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * Static factory that matches the constructor's parameter order. Each provider has a different
   * type, so a mix-up fails to compile.
   */
  public static dagger.MembersInjector<MoreActivity> create(
      javax.inject.Provider<NavigationController> navigationControllerProvider,
      javax.inject.Provider<MoreItemsRepository> moreItemsRepositoryProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new MoreActivity_MembersInjector(navigationControllerProvider, moreItemsRepositoryProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(MoreActivity instance) {
    // Unlike the other activity injectors here, no ICatBaseActivity setters are called; only these
    // three fields are filled, navigation first and logger last.
    injectNavigationController(instance, navigationControllerProvider.get());
    injectMoreItemsRepository(instance, moreItemsRepositoryProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Assigns directly without a null check, so passing null leaves the field null. Calling it again
   * replaces the earlier value.
   */
  public static void injectAnalyticsLogger(MoreActivity instance, AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectMoreItemsRepository(MoreActivity instance,
      MoreItemsRepository moreItemsRepository) {
    instance.moreItemsRepository = moreItemsRepository;
  }

  public static void injectNavigationController(MoreActivity instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
