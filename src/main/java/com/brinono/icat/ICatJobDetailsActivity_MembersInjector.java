/*
 * Dagger member injector for ICatJobDetailsActivity that holds eleven providers; injectMembers
 * takes one object from each and writes it into the activity. The first six go through
 * ICatBaseActivity_MembersInjector's static methods, the next three through
 * ICatDataActivity_MembersInjector's, and the last two through this class's own
 * injectAnalyticsLogger and injectJobsClient. The constructor and create only store the providers,
 * so this class writes nothing into an activity until injectMembers is called.
 */
package com.brinono.icat;

import com.brinono.icat.account.AccountStore;
import com.brinono.icat.account.AuthenticationManager;
import com.brinono.icat.account.AuthenticationNavigationController;
import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.appsync.AppSyncToRealmMigrationManager;
import com.brinono.icat.config.ICatConfig;
import com.brinono.icat.jobs.JobsClient;
import com.brinono.icat.utils.ICatCognitoDataManager;

import io.reactivex.rxjava3.core.Observable;

public final class ICatJobDetailsActivity_MembersInjector implements dagger.MembersInjector<ICatJobDetailsActivity> {
  private final javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider;

  private final javax.inject.Provider<AuthenticationManager> authenticationManagerProvider;

  private final javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider;

  private final javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider;

  private final javax.inject.Provider<Observable<ICatConfig>> configObservableProvider;

  private final javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider;

  private final javax.inject.Provider<ICatCognitoDataManager> cognitoDataManagerProvider;

  private final javax.inject.Provider<AnalyticsLogger> activityAnalyticsLoggerProvider;

  /**
   * Feeds the ICatDataActivity injection step. jobsClientProvider2 has the same type but feeds
   * this class's own injectJobsClient.
   */
  private final javax.inject.Provider<JobsClient> jobsClientProvider;

  /**
   * Second AnalyticsLogger provider, separate from activityAnalyticsLoggerProvider, and read only
   * for injectAnalyticsLogger below.
   */
  private final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final javax.inject.Provider<JobsClient> jobsClientProvider2;

  /**
   * Stores the providers without null checks. A null provider fails only later, with a
   * NullPointerException when injectMembers calls get() on it.
   */
  public ICatJobDetailsActivity_MembersInjector(
      javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider,
      javax.inject.Provider<AuthenticationManager> authenticationManagerProvider,
      javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      javax.inject.Provider<Observable<ICatConfig>> configObservableProvider,
      javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider,
      javax.inject.Provider<ICatCognitoDataManager> cognitoDataManagerProvider,
      javax.inject.Provider<AnalyticsLogger> activityAnalyticsLoggerProvider,
      javax.inject.Provider<JobsClient> jobsClientProvider, javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider,
      javax.inject.Provider<JobsClient> jobsClientProvider2) {
    this.baseActivityAccountStoreProvider = baseActivityAccountStoreProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.baseActivityAuthNavControllerProvider = baseActivityAuthNavControllerProvider;
    this.appSyncMigratorProvider = appSyncMigratorProvider;
    this.configObservableProvider = configObservableProvider;
    this.baseActivityNavigationControllerProvider = baseActivityNavigationControllerProvider;
    this.cognitoDataManagerProvider = cognitoDataManagerProvider;
    this.activityAnalyticsLoggerProvider = activityAnalyticsLoggerProvider;
    this.jobsClientProvider = jobsClientProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.jobsClientProvider2 = jobsClientProvider2;
  }

  /**
   * Static factory equivalent to the constructor. Several parameters share a type (two
   * AnalyticsLogger and two JobsClient providers), so swapping them still compiles but sends the
   * wrong object to each field; keep the order fixed.
   */
  public static dagger.MembersInjector<ICatJobDetailsActivity> create(
      javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider,
      javax.inject.Provider<AuthenticationManager> authenticationManagerProvider,
      javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      javax.inject.Provider<Observable<ICatConfig>> configObservableProvider,
      javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider,
      javax.inject.Provider<ICatCognitoDataManager> cognitoDataManagerProvider,
      javax.inject.Provider<AnalyticsLogger> activityAnalyticsLoggerProvider,
      javax.inject.Provider<JobsClient> jobsClientProvider, javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider,
      javax.inject.Provider<JobsClient> jobsClientProvider2) {
    return new ICatJobDetailsActivity_MembersInjector(baseActivityAccountStoreProvider, authenticationManagerProvider, baseActivityAuthNavControllerProvider, appSyncMigratorProvider, configObservableProvider, baseActivityNavigationControllerProvider, cognitoDataManagerProvider, activityAnalyticsLoggerProvider, jobsClientProvider, analyticsLoggerProvider, jobsClientProvider2);
  }

  @Override
  public void injectMembers(ICatJobDetailsActivity instance) {
    // Base-class fields are written first, then the data-activity fields, then this activity's
    // own. Each step calls get() once per injection, so which object arrives depends on how that
    // provider is bound.
    ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, baseActivityAccountStoreProvider.get());
    ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, baseActivityAuthNavControllerProvider.get());
    ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, appSyncMigratorProvider.get());
    ICatBaseActivity_MembersInjector.injectConfigObservable(instance, configObservableProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, baseActivityNavigationControllerProvider.get());
    // These three steps reuse ICatDataActivity_MembersInjector's static setters instead of
    // assigning fields here.
    ICatDataActivity_MembersInjector.injectCognitoDataManager(instance, cognitoDataManagerProvider.get());
    ICatDataActivity_MembersInjector.injectActivityAnalyticsLogger(instance, activityAnalyticsLoggerProvider.get());
    ICatDataActivity_MembersInjector.injectJobsClient(instance, jobsClientProvider.get());
    // analyticsLoggerProvider and jobsClientProvider2 supply the objects for the two setters
    // declared in this class.
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectJobsClient(instance, jobsClientProvider2.get());
  }

  /**
   * Public and static, so it can be called without an injector instance, as injectMembers does
   * above. It assigns directly, so the field must be reachable from this package, and a null
   * argument is stored as is.
   */
  public static void injectAnalyticsLogger(ICatJobDetailsActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  /**
   * Writes jobsClient directly with no check; calling it again overwrites the earlier value.
   */
  public static void injectJobsClient(ICatJobDetailsActivity instance, JobsClient jobsClient) {
    instance.jobsClient = jobsClient;
  }
}
