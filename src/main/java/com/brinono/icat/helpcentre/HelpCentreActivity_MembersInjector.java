package com.brinono.icat.helpcentre;

import com.brinono.icat.ICatBaseActivity_MembersInjector;
import com.brinono.icat.NavigationController;
import com.brinono.icat.account.AccountStore;
import com.brinono.icat.account.AuthenticationManager;
import com.brinono.icat.account.AuthenticationNavigationController;
import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.appsync.AppSyncToRealmMigrationManager;
import com.brinono.icat.config.ICatConfig;

import mc.e_2;

import vh.k_2;

/**
 * Fills a HelpCentreActivity from nine providers: six base-activity fields plus its own
 * analyticsLogger, navigationController and remoteConfig.
 */
public final class HelpCentreActivity_MembersInjector
    implements dagger.MembersInjector<HelpCentreActivity> {
  private final ck.a_2<AccountStore> baseActivityAccountStoreProvider;

  private final ck.a_2<AuthenticationManager> authenticationManagerProvider;

  private final ck.a_2<AuthenticationNavigationController>
      baseActivityAuthNavControllerProvider;

  private final ck.a_2<AppSyncToRealmMigrationManager> appSyncMigratorProvider;

  private final ck.a_2<k_2<ICatConfig>> configObservableProvider;

  private final ck.a_2<NavigationController> baseActivityNavigationControllerProvider;

  private final ck.a_2<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * This is separate from baseActivityNavigationControllerProvider. Nothing here makes the base
   * field and this field refer to the same object.
   */
  private final ck.a_2<NavigationController> navigationControllerProvider;

  private final ck.a_2<e_2> remoteConfigProvider;

  public HelpCentreActivity_MembersInjector(
      ck.a_2<AccountStore> baseActivityAccountStoreProvider,
      ck.a_2<AuthenticationManager> authenticationManagerProvider,
      ck.a_2<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      ck.a_2<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      ck.a_2<k_2<ICatConfig>> configObservableProvider,
      ck.a_2<NavigationController> baseActivityNavigationControllerProvider,
      ck.a_2<AnalyticsLogger> analyticsLoggerProvider,
      ck.a_2<NavigationController> navigationControllerProvider,
      ck.a_2<e_2> remoteConfigProvider) {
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
   * The order must match the constructor. The 6th and 8th parameters share a type, so swapping
   * them compiles but fills the wrong fields.
   */
  public static dagger.MembersInjector<HelpCentreActivity> create(
      ck.a_2<AccountStore> baseActivityAccountStoreProvider,
      ck.a_2<AuthenticationManager> authenticationManagerProvider,
      ck.a_2<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      ck.a_2<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      ck.a_2<k_2<ICatConfig>> configObservableProvider,
      ck.a_2<NavigationController> baseActivityNavigationControllerProvider,
      ck.a_2<AnalyticsLogger> analyticsLoggerProvider,
      ck.a_2<NavigationController> navigationControllerProvider,
      ck.a_2<e_2> remoteConfigProvider) {
    return new HelpCentreActivity_MembersInjector(
        baseActivityAccountStoreProvider, authenticationManagerProvider,
        baseActivityAuthNavControllerProvider, appSyncMigratorProvider,
        configObservableProvider, baseActivityNavigationControllerProvider,
        analyticsLoggerProvider, navigationControllerProvider, remoteConfigProvider);
  }

  /**
   * Each get() runs once per call, in the order below. An exception from any provider leaves the
   * later fields untouched.
   */
  @Override
  public void injectMembers(HelpCentreActivity instance) {
    // The base-activity fields are set through ICatBaseActivity_MembersInjector rather than
    // assigned here.
    ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, this.baseActivityAccountStoreProvider.get());
    ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, this.authenticationManagerProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, this.baseActivityAuthNavControllerProvider.get());
    ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, this.appSyncMigratorProvider.get());
    ICatBaseActivity_MembersInjector.injectConfigObservable(instance, this.configObservableProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, this.baseActivityNavigationControllerProvider.get());
    // From here on only fields declared on HelpCentreActivity are set, using this class's static
    // setters.
    injectAnalyticsLogger(instance, this.analyticsLoggerProvider.get());
    injectNavigationController(instance, this.navigationControllerProvider.get());
    injectRemoteConfig(instance, this.remoteConfigProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. The value is stored as given,
   * with no null check.
   */
  public static void injectAnalyticsLogger(HelpCentreActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectNavigationController(HelpCentreActivity instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectRemoteConfig(HelpCentreActivity instance,
      e_2 remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
