/*
 * A Dagger members injector for ClubShowAllBenefitsActivity that sets nine fields from nine stored
 * providers. The constructor and the static create factory take them in one fixed order.
 * injectMembers calls get() on each provider and passes the first six values to
 * ICatBaseActivity_MembersInjector's static setters. It writes the repository, secure key storage
 * manager and analytics logger through this class's own setters.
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
import com.brinono.icat.utils.SecureKeyStorageManager;

import io.reactivex.rxjava3.core.Observable;

import dagger.MembersInjector;

public final class ClubShowAllBenefitsActivity_MembersInjector implements MembersInjector<ClubShowAllBenefitsActivity>

{
  /**
   * The first six providers match those of the ClubBenefitDetailsActivity injector and are only
   * forwarded to ICatBaseActivity_MembersInjector.
   */
  private final javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider;

  private final javax.inject.Provider<AuthenticationManager> authenticationManagerProvider;

  private final javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider;

  private final javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider;

  /**
   * This supplies a Observable<ICatConfig> rather than an ICatConfig. The activity receives the wrapper
   * itself, not a value fixed at injection.
   */
  private final javax.inject.Provider<Observable<ICatConfig>> configObservableProvider;

  private final javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider;

  /**
   * The repository here is a ClubLandingRepository, the same type that ClubLandingFragment
   * receives, not ClubBenefitDetailsRepository.
   */
  private final javax.inject.Provider<ClubLandingRepository> repositoryProvider;

  /**
   * This is the only dependency that neither of the other club injectors supplies.
   */
  private final javax.inject.Provider<SecureKeyStorageManager> secureKeyStorageManagerProvider;

  private final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Every parameter has a different Provider type, so passing them in the wrong order fails to
   * compile instead of mixing up dependencies.
   */
  public ClubShowAllBenefitsActivity_MembersInjector(
      javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider,
      javax.inject.Provider<AuthenticationManager> authenticationManagerProvider,
      javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      javax.inject.Provider<Observable<ICatConfig>> configObservableProvider,
      javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider,
      javax.inject.Provider<ClubLandingRepository> repositoryProvider,
      javax.inject.Provider<SecureKeyStorageManager> secureKeyStorageManagerProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.baseActivityAccountStoreProvider = baseActivityAccountStoreProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.baseActivityAuthNavControllerProvider = baseActivityAuthNavControllerProvider;
    this.appSyncMigratorProvider = appSyncMigratorProvider;
    this.configObservableProvider = configObservableProvider;
    this.baseActivityNavigationControllerProvider = baseActivityNavigationControllerProvider;
    this.repositoryProvider = repositoryProvider;
    this.secureKeyStorageManagerProvider = secureKeyStorageManagerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * The static factory returns the injector through the MembersInjector interface and only
   * forwards the nine providers to the constructor.
   */
  public static MembersInjector<ClubShowAllBenefitsActivity> create(
      javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider,
      javax.inject.Provider<AuthenticationManager> authenticationManagerProvider,
      javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      javax.inject.Provider<Observable<ICatConfig>> configObservableProvider,
      javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider,
      javax.inject.Provider<ClubLandingRepository> repositoryProvider,
      javax.inject.Provider<SecureKeyStorageManager> secureKeyStorageManagerProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new ClubShowAllBenefitsActivity_MembersInjector(baseActivityAccountStoreProvider, authenticationManagerProvider, baseActivityAuthNavControllerProvider, appSyncMigratorProvider, configObservableProvider, baseActivityNavigationControllerProvider, repositoryProvider, secureKeyStorageManagerProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(ClubShowAllBenefitsActivity instance) {
    // The base-class fields are set first and the activity's own three last. Each get() runs at
    // its own step, so a provider that throws leaves the earlier fields assigned and the later
    // ones unset.
    ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, baseActivityAccountStoreProvider.get());
    ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, baseActivityAuthNavControllerProvider.get());
    ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, appSyncMigratorProvider.get());
    ICatBaseActivity_MembersInjector.injectConfigObservable(instance, configObservableProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, baseActivityNavigationControllerProvider.get());
    // From here on, the values go to this class's own setters rather than to the base injector.
    injectRepository(instance, repositoryProvider.get());
    injectSecureKeyStorageManager(instance, secureKeyStorageManagerProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * The setter is static and writes the field directly, so it can set the repository without
   * building an injector.
   */
  public static void injectRepository(ClubShowAllBenefitsActivity instance,
      ClubLandingRepository repository) {
    instance.repository = repository;
  }

  /**
   * The assignment has no null check, so a null supplied by the provider is stored as it is.
   */
  public static void injectSecureKeyStorageManager(ClubShowAllBenefitsActivity instance,
      SecureKeyStorageManager secureKeyStorageManager) {
    instance.secureKeyStorageManager = secureKeyStorageManager;
  }

  public static void injectAnalyticsLogger(ClubShowAllBenefitsActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
