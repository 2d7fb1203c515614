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

import vh.k_2;

import zg.a_2;

/**
 * Fills nine fields on ClubShowAllBenefitsActivity. Six are inherited and are set through
 * ICatBaseActivity_MembersInjector. Three are declared on this activity: the repository, the
 * secure key storage manager and the analytics logger.
 */
public final class ClubShowAllBenefitsActivity_MembersInjector implements a_2<ClubShowAllBenefitsActivity>

{
  private final ck.a_2<AccountStore> baseActivityAccountStoreProvider;

  private final ck.a_2<AuthenticationManager> authenticationManagerProvider;

  private final ck.a_2<AuthenticationNavigationController> baseActivityAuthNavControllerProvider;

  private final ck.a_2<AppSyncToRealmMigrationManager> appSyncMigratorProvider;

  /**
   * This supplies a k_2<ICatConfig> rather than an ICatConfig. The activity receives the wrapper
   * itself, not a value fixed at injection.
   */
  private final ck.a_2<k_2<ICatConfig>> configObservableProvider;

  private final ck.a_2<NavigationController> baseActivityNavigationControllerProvider;

  /**
   * The repository here is a ClubLandingRepository, the same type ClubLandingFragment receives,
   * not the ClubBenefitDetailsRepository used by the benefit details screen.
   */
  private final ck.a_2<ClubLandingRepository> repositoryProvider;

  private final ck.a_2<SecureKeyStorageManager> secureKeyStorageManagerProvider;

  private final ck.a_2<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Providers are stored without being called. Nothing is resolved until injectMembers, so
   * construction order of this injector does not affect the providers.
   */
  public ClubShowAllBenefitsActivity_MembersInjector(
      ck.a_2<AccountStore> baseActivityAccountStoreProvider,
      ck.a_2<AuthenticationManager> authenticationManagerProvider,
      ck.a_2<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      ck.a_2<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      ck.a_2<k_2<ICatConfig>> configObservableProvider,
      ck.a_2<NavigationController> baseActivityNavigationControllerProvider,
      ck.a_2<ClubLandingRepository> repositoryProvider,
      ck.a_2<SecureKeyStorageManager> secureKeyStorageManagerProvider,
      ck.a_2<AnalyticsLogger> analyticsLoggerProvider) {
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

  public static a_2<ClubShowAllBenefitsActivity> create(
      ck.a_2<AccountStore> baseActivityAccountStoreProvider,
      ck.a_2<AuthenticationManager> authenticationManagerProvider,
      ck.a_2<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      ck.a_2<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      ck.a_2<k_2<ICatConfig>> configObservableProvider,
      ck.a_2<NavigationController> baseActivityNavigationControllerProvider,
      ck.a_2<ClubLandingRepository> repositoryProvider,
      ck.a_2<SecureKeyStorageManager> secureKeyStorageManagerProvider,
      ck.a_2<AnalyticsLogger> analyticsLoggerProvider) {
    // The argument order matches the constructor's parameters. Each type is distinct, so a swap is
    // a compile error rather than a silently miswired field.
    return new ClubShowAllBenefitsActivity_MembersInjector(baseActivityAccountStoreProvider, authenticationManagerProvider, baseActivityAuthNavControllerProvider, appSyncMigratorProvider, configObservableProvider, baseActivityNavigationControllerProvider, repositoryProvider, secureKeyStorageManagerProvider, analyticsLoggerProvider);
  }

  /**
   * Inherited fields are assigned first, then this activity's three fields. Each provider's get()
   * is called once per injection, and a repeated call overwrites all nine fields.
   */
  @Override
  public void injectMembers(ClubShowAllBenefitsActivity instance) {
    ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, baseActivityAccountStoreProvider.get());
    ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, baseActivityAuthNavControllerProvider.get());
    ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, appSyncMigratorProvider.get());
    ICatBaseActivity_MembersInjector.injectConfigObservable(instance, configObservableProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, baseActivityNavigationControllerProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectSecureKeyStorageManager(instance, secureKeyStorageManagerProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  public static void injectRepository(ClubShowAllBenefitsActivity instance,
      ClubLandingRepository repository) {
    instance.repository = repository;
  }

  /**
   * This is static, so a caller can set the storage manager on an existing instance without
   * constructing an injector.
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
