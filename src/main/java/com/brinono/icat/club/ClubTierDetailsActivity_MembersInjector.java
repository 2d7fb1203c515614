/*
 * Dagger members injector for ClubTierDetailsActivity: it keeps one Provider per dependency and,
 * when injectMembers is called, pulls a value from each and assigns it to a field of the activity.
 * The six fields declared on the base activity are set first through
 * ICatBaseActivity_MembersInjector, then the activity's own five fields through the static inject
 * methods below. Those static methods take no provider and can set one field on any instance
 * directly.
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

public final class ClubTierDetailsActivity_MembersInjector implements MembersInjector<ClubTierDetailsActivity> {
  /**
   * The first six providers feed the base activity's fields and the last five this activity's own;
   * the order here matches the constructor and create parameters.
   */
  private final javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider;

  private final javax.inject.Provider<AuthenticationManager> authenticationManagerProvider;

  private final javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider;

  private final javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider;

  private final javax.inject.Provider<io.reactivex.rxjava3.core.Observable<ICatConfig>> configObservableProvider;

  private final javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider;

  private final javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final javax.inject.Provider<ClubTierDetailsRepository> repositoryProvider;

  private final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * A second AuthenticationNavigationController provider, separate from
   * baseActivityAuthNavControllerProvider: it fills this activity's own field, and the two get()
   * calls may return different instances unless the binding behind them is scoped.
   */
  private final javax.inject.Provider<AuthenticationNavigationController> authNavigationControllerProvider;

  /**
   * Likewise separate from baseActivityNavigationControllerProvider, and assigned to the
   * activity's own navigationController field.
   */
  private final javax.inject.Provider<NavigationController> navigationControllerProvider;

  /**
   * Arguments are positional and two pairs share a type (AuthenticationNavigationController and
   * NavigationController), so swapping either pair still compiles but wires the base and subclass
   * fields the other way round.
   */
  public ClubTierDetailsActivity_MembersInjector(
      javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider,
      javax.inject.Provider<AuthenticationManager> authenticationManagerProvider,
      javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      javax.inject.Provider<io.reactivex.rxjava3.core.Observable<ICatConfig>> configObservableProvider,
      javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider,
      javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider,
      javax.inject.Provider<ClubTierDetailsRepository> repositoryProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider,
      javax.inject.Provider<AuthenticationNavigationController> authNavigationControllerProvider,
      javax.inject.Provider<NavigationController> navigationControllerProvider) {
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
    this.navigationControllerProvider = navigationControllerProvider;
  }

  /**
   * Only forwards its eleven providers, in the same order, to the constructor; no provider is
   * called until injectMembers runs.
   */
  public static MembersInjector<ClubTierDetailsActivity> create(
      javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider,
      javax.inject.Provider<AuthenticationManager> authenticationManagerProvider,
      javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      javax.inject.Provider<io.reactivex.rxjava3.core.Observable<ICatConfig>> configObservableProvider,
      javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider,
      javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider,
      javax.inject.Provider<ClubTierDetailsRepository> repositoryProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider,
      javax.inject.Provider<AuthenticationNavigationController> authNavigationControllerProvider,
      javax.inject.Provider<NavigationController> navigationControllerProvider) {
    return new ClubTierDetailsActivity_MembersInjector(baseActivityAccountStoreProvider, authenticationManagerProvider, baseActivityAuthNavControllerProvider, appSyncMigratorProvider, configObservableProvider, baseActivityNavigationControllerProvider, remoteConfigProvider, repositoryProvider, analyticsLoggerProvider, authNavigationControllerProvider, navigationControllerProvider);
  }

  /**
   * Assigns the field directly, so remoteConfig on ClubTierDetailsActivity must be visible from
   * this package; the same holds for the fields set by the other static inject methods.
   */
  public static void injectRemoteConfig(ClubTierDetailsActivity instance,
      FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  /**
   * Calls get() on every provider each time it runs, so injecting the same activity twice fetches
   * fresh values from unscoped bindings and overwrites the earlier ones.
   */
  @Override
  public void injectMembers(ClubTierDetailsActivity instance) {
    // Base activity fields are filled first, so by the time the subclass fields are set the
    // inherited ones already hold their values.
    ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, baseActivityAccountStoreProvider.get());
    ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, baseActivityAuthNavControllerProvider.get());
    ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, appSyncMigratorProvider.get());
    ICatBaseActivity_MembersInjector.injectConfigObservable(instance, configObservableProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, baseActivityNavigationControllerProvider.get());
    // From here on only fields declared for ClubTierDetailsActivity are set, through this class's
    // own static methods.
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectAuthNavigationController(instance, authNavigationControllerProvider.get());
    // Unlike the join screen's injector in this package, this one also sets a NavigationController
    // field of the activity itself, in addition to the base one set above.
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  /**
   * Plain assignment: it overwrites whatever analyticsLogger held and does not reject null.
   */
  public static void injectAnalyticsLogger(ClubTierDetailsActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectAuthNavigationController(
      ClubTierDetailsActivity instance,
      AuthenticationNavigationController authNavigationController) {
    instance.authNavigationController = authNavigationController;
  }

  public static void injectNavigationController(ClubTierDetailsActivity instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  /**
   * Called by injectMembers with the value from repositoryProvider; like the other setters it
   * performs no check on the repository passed in.
   */
  public static void injectRepository(ClubTierDetailsActivity instance,
      ClubTierDetailsRepository repository) {
    instance.repository = repository;
  }
}
