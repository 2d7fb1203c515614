/*
 * Fills the dependency fields of a FaqListActivity from eight javax.inject providers. The
 * constructor or the static create factory only stores the providers. injectMembers then calls
 * get() on each provider in turn and passes the result to a setter. The first six results go to
 * the base-activity setters in ICatBaseActivity_MembersInjector, and the last two go to the
 * remote-config and analytics-logger setters declared here. Nothing is resolved until
 * injectMembers runs, and every run calls get() again on all eight providers.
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
 * Its only state is the eight final provider references fixed at construction, so one injector can
 * be reused across any number of FaqListActivity instances.
 */
public final class FaqListActivity_MembersInjector
    implements dagger.MembersInjector<FaqListActivity> {
  /**
   * The first six providers feed the shared base-activity fields; only remoteConfigProvider and
   * analyticsLoggerProvider feed fields of FaqListActivity itself.
   */
  private final javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider;

  private final javax.inject.Provider<AuthenticationManager> authenticationManagerProvider;

  private final javax.inject.Provider<AuthenticationNavigationController>
      baseActivityAuthNavControllerProvider;

  private final javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider;

  /**
   * The provider hands back the Observable itself, not an ICatConfig value, so the activity
   * receives a stream and chooses when to subscribe.
   */
  private final javax.inject.Provider<Observable<ICatConfig>> configObservableProvider;

  private final javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider;

  private final javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Stores the providers without calling get(), so a provider that would throw only fails later,
   * inside injectMembers; every parameter has a distinct type, so a reordered call would not
   * compile.
   */
  public FaqListActivity_MembersInjector(
      javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider,
      javax.inject.Provider<AuthenticationManager> authenticationManagerProvider,
      javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      javax.inject.Provider<Observable<ICatConfig>> configObservableProvider,
      javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider,
      javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.baseActivityAccountStoreProvider = baseActivityAccountStoreProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.baseActivityAuthNavControllerProvider = baseActivityAuthNavControllerProvider;
    this.appSyncMigratorProvider = appSyncMigratorProvider;
    this.configObservableProvider = configObservableProvider;
    this.baseActivityNavigationControllerProvider = baseActivityNavigationControllerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * Equivalent to the constructor, but typed as the MembersInjector interface so callers depend
   * only on injectMembers.
   */
  public static dagger.MembersInjector<FaqListActivity> create(
      javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider,
      javax.inject.Provider<AuthenticationManager> authenticationManagerProvider,
      javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      javax.inject.Provider<Observable<ICatConfig>> configObservableProvider,
      javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider,
      javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new FaqListActivity_MembersInjector(
        baseActivityAccountStoreProvider, authenticationManagerProvider,
        baseActivityAuthNavControllerProvider, appSyncMigratorProvider,
        configObservableProvider, baseActivityNavigationControllerProvider,
        remoteConfigProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(FaqListActivity instance) {
    // The six base-activity fields are written before the two subclass fields; if any get()
    // throws, the fields already written keep their values and the later ones stay unassigned.
    ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, this.baseActivityAccountStoreProvider.get());
    ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, this.authenticationManagerProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, this.baseActivityAuthNavControllerProvider.get());
    ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, this.appSyncMigratorProvider.get());
    ICatBaseActivity_MembersInjector.injectConfigObservable(instance, this.configObservableProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, this.baseActivityNavigationControllerProvider.get());
    // remoteConfig is set before analyticsLogger; the order matters only if a provider has side
    // effects or fails.
    injectRemoteConfig(instance, this.remoteConfigProvider.get());
    injectAnalyticsLogger(instance, this.analyticsLoggerProvider.get());
  }

  /**
   * Writes the field directly, which requires analyticsLogger on FaqListActivity to be visible in
   * this package; callers can use it alone to set one field without building the other seven
   * providers.
   */
  public static void injectAnalyticsLogger(FaqListActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  /**
   * Same direct write for remoteConfig, with no null check, so a null value is stored as is.
   */
  public static void injectRemoteConfig(FaqListActivity instance,
      FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
