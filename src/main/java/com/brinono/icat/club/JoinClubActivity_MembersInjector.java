/*
 * Dagger members injector for JoinClubActivity: it keeps one Provider per dependency and, on
 * injectMembers, takes a value from each and assigns it to a field. The six inherited base
 * activity fields are set first through ICatBaseActivity_MembersInjector, then the activity's four
 * own fields through the static inject methods below, which can also set a single field on an
 * instance without any provider.
 */
package com.brinono.icat.club;

import com.brinono.icat.ICatBaseActivity_MembersInjector;
import com.brinono.icat.NavigationController;
import com.brinono.icat.account.AccountStore;
import com.brinono.icat.account.AuthenticationManager;
import com.brinono.icat.account.AuthenticationNavigationController;
import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.appsync.AppSyncToRealmMigrationManager;
import com.brinono.icat.config.ICatConfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

public final class JoinClubActivity_MembersInjector implements MembersInjector<JoinClubActivity> {
  /**
   * The first six providers feed base activity fields and the last four this activity's own; the
   * order matches the constructor and create parameters.
   */
  private final javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider;

  private final javax.inject.Provider<AuthenticationManager> authenticationManagerProvider;

  private final javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider;

  private final javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider;

  private final javax.inject.Provider<io.reactivex.rxjava3.core.Observable<ICatConfig>> configObservableProvider;

  private final javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider;

  private final javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider;

  /**
   * The one provider whose type differs from the tier details injector in this package: it yields
   * a JoinClubRepository.
   */
  private final javax.inject.Provider<JoinClubRepository> repositoryProvider;

  private final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Separate from baseActivityAuthNavControllerProvider, so the base and subclass fields may
   * receive different instances unless the binding is scoped.
   */
  private final javax.inject.Provider<AuthenticationNavigationController> authNavigationControllerProvider;

  /**
   * Positional parameters with a repeated type: exchanging the two
   * AuthenticationNavigationController providers compiles unchanged but swaps which field gets
   * which.
   */
  public JoinClubActivity_MembersInjector(
      javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider,
      javax.inject.Provider<AuthenticationManager> authenticationManagerProvider,
      javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      javax.inject.Provider<io.reactivex.rxjava3.core.Observable<ICatConfig>> configObservableProvider,
      javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider,
      javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider,
      javax.inject.Provider<JoinClubRepository> repositoryProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider,
      javax.inject.Provider<AuthenticationNavigationController> authNavigationControllerProvider) {
    this.baseActivityAccountStoreProvider = baseActivityAccountStoreProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.baseActivityAuthNavControllerProvider = baseActivityAuthNavControllerProvider;
    this.appSyncMigratorProvider = appSyncMigratorProvider;
    this.configObservableProvider = configObservableProvider;
    this.baseActivityNavigationControllerProvider = baseActivityNavigationControllerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.authNavigationControllerProvider = authNavigationControllerProvider;
  }

  /**
   * Only forwards the ten providers to the constructor in the same order; nothing is fetched until
   * injectMembers runs.
   */
  public static MembersInjector<JoinClubActivity> create(
      javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider,
      javax.inject.Provider<AuthenticationManager> authenticationManagerProvider,
      javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      javax.inject.Provider<io.reactivex.rxjava3.core.Observable<ICatConfig>> configObservableProvider,
      javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider,
      javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider,
      javax.inject.Provider<JoinClubRepository> repositoryProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider,
      javax.inject.Provider<AuthenticationNavigationController> authNavigationControllerProvider) {
    return new JoinClubActivity_MembersInjector(baseActivityAccountStoreProvider, authenticationManagerProvider, baseActivityAuthNavControllerProvider, appSyncMigratorProvider, configObservableProvider, baseActivityNavigationControllerProvider, remoteConfigProvider, repositoryProvider, analyticsLoggerProvider, authNavigationControllerProvider);
  }

  /**
   * Direct field assignment, so JoinClubActivity.remoteConfig must be reachable from this package,
   * as must the fields set by the other static inject methods.
   */
  public static void injectRemoteConfig(JoinClubActivity instance,
      FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  @Override
  public void injectMembers(JoinClubActivity instance) {
    // Inherited fields are filled before the activity's own, in the same order as the tier details
    // injector.
    ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, baseActivityAccountStoreProvider.get());
    ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, baseActivityAuthNavControllerProvider.get());
    ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, appSyncMigratorProvider.get());
    ICatBaseActivity_MembersInjector.injectConfigObservable(instance, configObservableProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, baseActivityNavigationControllerProvider.get());
    // Four subclass fields follow; no NavigationController of the activity's own is set here, only
    // the base one above.
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectAuthNavigationController(instance, authNavigationControllerProvider.get());
  }

  /**
   * Plain assignment with no null check; the last value written wins.
   */
  public static void injectAnalyticsLogger(JoinClubActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  /**
   * Plain assignment with no null check; the last value written wins.
   */
  public static void injectAuthNavigationController(JoinClubActivity instance,
      AuthenticationNavigationController authNavigationController) {
    instance.authNavigationController = authNavigationController;
  }

  /**
   * Plain assignment with no null check; the last value written wins.
   */
  public static void injectRepository(JoinClubActivity instance,
      JoinClubRepository repository) {
    instance.repository = repository;
  }
}
