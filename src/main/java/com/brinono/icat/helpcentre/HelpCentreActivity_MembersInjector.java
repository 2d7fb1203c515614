/*
 * Fills the dependency fields of a HelpCentreActivity from nine javax.inject providers, which are
 * stored at construction and resolved only in injectMembers. Each injectMembers call first sends
 * six values through the ICatBaseActivity_MembersInjector setters for the base activity's fields.
 * It then assigns the activity's own analytics logger, navigation controller and remote config
 * through the static setters below. Two of the providers share the NavigationController type, one
 * for the base field and one for the subclass field, so their order in the constructor and in
 * create has to stay matched.
 */
package com.brinono.icat.helpcentre;

import com.brinono.icat.ICatBaseActivity_MembersInjector;
import com.brinono.icat.NavigationController;
import com.brinono.icat.account.AccountStore;
import com.brinono.icat.account.AuthenticationManager;
import com.brinono.icat.account.AuthenticationNavigationController;
import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.appsync.AppSyncToRealmMigrationManager;
import com.brinono.icat.config.ICatConfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.reactivex.rxjava3.core.Observable;

/**
 * Holds only final provider references, so a single injector serves any number of activities, and
 * every injectMembers call asks each provider afresh.
 */
public final class HelpCentreActivity_MembersInjector
    implements dagger.MembersInjector<HelpCentreActivity> {
  /**
   * Providers for the base activity come first; analyticsLoggerProvider,
   * navigationControllerProvider and remoteConfigProvider serve fields declared on
   * HelpCentreActivity.
   */
  private final javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider;

  private final javax.inject.Provider<AuthenticationManager> authenticationManagerProvider;

  private final javax.inject.Provider<AuthenticationNavigationController>
      baseActivityAuthNavControllerProvider;

  private final javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider;

  private final javax.inject.Provider<Observable<ICatConfig>> configObservableProvider;

  /**
   * Feeds the base activity's navigation controller; navigationControllerProvider below feeds a
   * separate field on HelpCentreActivity, and whether both fields end up holding one object
   * depends on how the two providers are bound.
   */
  private final javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider;

  private final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final javax.inject.Provider<NavigationController> navigationControllerProvider;

  private final javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider;

  /**
   * The sixth and eighth parameters are both Provider<NavigationController>, so swapping them
   * still compiles but crosses the base and subclass fields; keep this order identical to create
   * and to the callers.
   */
  public HelpCentreActivity_MembersInjector(
      javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider,
      javax.inject.Provider<AuthenticationManager> authenticationManagerProvider,
      javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      javax.inject.Provider<Observable<ICatConfig>> configObservableProvider,
      javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider,
      javax.inject.Provider<NavigationController> navigationControllerProvider,
      javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.baseActivityAccountStoreProvider = baseActivityAccountStoreProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.baseActivityAuthNavControllerProvider = baseActivityAuthNavControllerProvider;
    this.appSyncMigratorProvider = appSyncMigratorProvider;
    this.configObservableProvider = configObservableProvider;
    this.baseActivityNavigationControllerProvider = baseActivityNavigationControllerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Static factory matching the constructor argument for argument, returned as the MembersInjector
   * interface.
   */
  public static dagger.MembersInjector<HelpCentreActivity> create(
      javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider,
      javax.inject.Provider<AuthenticationManager> authenticationManagerProvider,
      javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      javax.inject.Provider<Observable<ICatConfig>> configObservableProvider,
      javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider,
      javax.inject.Provider<NavigationController> navigationControllerProvider,
      javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new HelpCentreActivity_MembersInjector(
        baseActivityAccountStoreProvider, authenticationManagerProvider,
        baseActivityAuthNavControllerProvider, appSyncMigratorProvider,
        configObservableProvider, baseActivityNavigationControllerProvider,
        analyticsLoggerProvider, navigationControllerProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(HelpCentreActivity instance) {
    // Base-activity fields go first through the shared injector, so by the time the subclass
    // fields are set, the inherited state is already filled.
    ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, this.baseActivityAccountStoreProvider.get());
    ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, this.authenticationManagerProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, this.baseActivityAuthNavControllerProvider.get());
    ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, this.appSyncMigratorProvider.get());
    ICatBaseActivity_MembersInjector.injectConfigObservable(instance, this.configObservableProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, this.baseActivityNavigationControllerProvider.get());
    // The subclass fields are written in the order analytics logger, navigation controller, remote
    // config; a throwing get() leaves the later ones unassigned.
    injectAnalyticsLogger(instance, this.analyticsLoggerProvider.get());
    injectNavigationController(instance, this.navigationControllerProvider.get());
    injectRemoteConfig(instance, this.remoteConfigProvider.get());
  }

  /**
   * Direct field writes like this one require the target field to be accessible from this package
   * and perform no null check.
   */
  public static void injectAnalyticsLogger(HelpCentreActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  /**
   * Sets only the subclass field; the base activity's navigation controller is set separately,
   * through ICatBaseActivity_MembersInjector.
   */
  public static void injectNavigationController(HelpCentreActivity instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  /**
   * Can be called alone to replace the remote config on an already injected activity without
   * touching the other fields.
   */
  public static void injectRemoteConfig(HelpCentreActivity instance,
      FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
