/*
 * Fills the injectable fields of an OpenSourceLicensesActivity. The constructor stores seven
 * providers. injectMembers reads each one and assigns the results, routing six through
 * ICatBaseActivity_MembersInjector's static helpers for the base-activity fields and setting
 * analyticsLogger itself. The activity must not read any of these fields before injectMembers has
 * run, since nothing is assigned until then.
 */
package com.brinono.icat.opensourcelibraries;

import com.brinono.icat.ICatBaseActivity_MembersInjector;
import com.brinono.icat.NavigationController;
import com.brinono.icat.account.AccountStore;
import com.brinono.icat.account.AuthenticationManager;
import com.brinono.icat.account.AuthenticationNavigationController;
import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.appsync.AppSyncToRealmMigrationManager;
import com.brinono.icat.config.ICatConfig;

import javax.inject.Provider;

import io.reactivex.rxjava3.core.Observable;

import dagger.MembersInjector;

public final class OpenSourceLicensesActivity_MembersInjector implements MembersInjector<OpenSourceLicensesActivity> {
  /**
   * Each Provider field is held, not dereferenced, so its value is fetched only when injectMembers
   * runs, once per injected instance.
   */
  private final Provider<AccountStore> baseActivityAccountStoreProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider;

  private final Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider;

  private final Provider<Observable<ICatConfig>> configObservableProvider;

  private final Provider<NavigationController> baseActivityNavigationControllerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public OpenSourceLicensesActivity_MembersInjector(
      Provider<AccountStore> baseActivityAccountStoreProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      Provider<Observable<ICatConfig>> configObservableProvider,
      Provider<NavigationController> baseActivityNavigationControllerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.baseActivityAccountStoreProvider = baseActivityAccountStoreProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.baseActivityAuthNavControllerProvider = baseActivityAuthNavControllerProvider;
    this.appSyncMigratorProvider = appSyncMigratorProvider;
    this.configObservableProvider = configObservableProvider;
    this.baseActivityNavigationControllerProvider = baseActivityNavigationControllerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * Forwards its arguments unchanged, in the same order, to the constructor, and returns the
   * result typed as the MembersInjector interface.
   */
  public static MembersInjector<OpenSourceLicensesActivity> create(
      Provider<AccountStore> baseActivityAccountStoreProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      Provider<Observable<ICatConfig>> configObservableProvider,
      Provider<NavigationController> baseActivityNavigationControllerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new OpenSourceLicensesActivity_MembersInjector(baseActivityAccountStoreProvider, authenticationManagerProvider, baseActivityAuthNavControllerProvider, appSyncMigratorProvider, configObservableProvider, baseActivityNavigationControllerProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(OpenSourceLicensesActivity instance) {
    // Base-activity fields are set first, in the order listed, each from a new get() on its
    // provider. The activity's own field comes last.
    ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, baseActivityAccountStoreProvider.get());
    ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, baseActivityAuthNavControllerProvider.get());
    ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, appSyncMigratorProvider.get());
    // Injects the Observable itself rather than a config value; subscribing to it is left to the
    // activity.
    ICatBaseActivity_MembersInjector.injectConfigObservable(instance, configObservableProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, baseActivityNavigationControllerProvider.get());
    // This field is handled by this class's own helper instead of the base injector.
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Being public and static, it can be called without an injector instance. It assigns the field
   * without any null check, so a null logger is stored as given.
   */
  public static void injectAnalyticsLogger(OpenSourceLicensesActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
