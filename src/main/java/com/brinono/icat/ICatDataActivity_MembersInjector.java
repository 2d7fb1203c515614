/*
 * Fills all nine dependency fields of an ICatDataActivity: the six it inherits from
 * ICatBaseActivity and three of its own. injectMembers resolves each provider once per call. It
 * routes the inherited fields through the static inject methods of
 * ICatBaseActivity_MembersInjector and its own fields through the static methods here. Those
 * methods write directly to the package-visible fields of ICatDataActivity. The constructor and
 * create only keep the providers, so nothing is resolved until injectMembers runs.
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

/**
 * Holds one provider per field; the first six match those of ICatBaseActivity_MembersInjector and
 * are passed in the same order.
 */
public final class ICatDataActivity_MembersInjector implements dagger.MembersInjector<ICatDataActivity> {
  private final javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider;

  private final javax.inject.Provider<AuthenticationManager> authenticationManagerProvider;

  private final javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider;

  private final javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider;

  private final javax.inject.Provider<Observable<ICatConfig>> configObservableProvider;

  private final javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider;

  /**
   * Supplies the field that ICatDataActivity otherwise initializes to null.
   */
  private final javax.inject.Provider<ICatCognitoDataManager> cognitoDataManagerProvider;

  private final javax.inject.Provider<AnalyticsLogger> activityAnalyticsLoggerProvider;

  private final javax.inject.Provider<JobsClient> jobsClientProvider;

  /**
   * Only stores the nine providers; none of them is called here.
   */
  public ICatDataActivity_MembersInjector(
      javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider,
      javax.inject.Provider<AuthenticationManager> authenticationManagerProvider,
      javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      javax.inject.Provider<Observable<ICatConfig>> configObservableProvider,
      javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider,
      javax.inject.Provider<ICatCognitoDataManager> cognitoDataManagerProvider,
      javax.inject.Provider<AnalyticsLogger> activityAnalyticsLoggerProvider,
      javax.inject.Provider<JobsClient> jobsClientProvider) {
    this.baseActivityAccountStoreProvider = baseActivityAccountStoreProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.baseActivityAuthNavControllerProvider = baseActivityAuthNavControllerProvider;
    this.appSyncMigratorProvider = appSyncMigratorProvider;
    this.configObservableProvider = configObservableProvider;
    this.baseActivityNavigationControllerProvider = baseActivityNavigationControllerProvider;
    this.cognitoDataManagerProvider = cognitoDataManagerProvider;
    this.activityAnalyticsLoggerProvider = activityAnalyticsLoggerProvider;
    this.jobsClientProvider = jobsClientProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same nine providers in the same
   * order.
   */
  public static dagger.MembersInjector<ICatDataActivity> create(
      javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider,
      javax.inject.Provider<AuthenticationManager> authenticationManagerProvider,
      javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      javax.inject.Provider<Observable<ICatConfig>> configObservableProvider,
      javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider,
      javax.inject.Provider<ICatCognitoDataManager> cognitoDataManagerProvider,
      javax.inject.Provider<AnalyticsLogger> activityAnalyticsLoggerProvider,
      javax.inject.Provider<JobsClient> jobsClientProvider) {
    return new ICatDataActivity_MembersInjector(
        baseActivityAccountStoreProvider,
        authenticationManagerProvider,
        baseActivityAuthNavControllerProvider,
        appSyncMigratorProvider,
        configObservableProvider,
        baseActivityNavigationControllerProvider,
        cognitoDataManagerProvider,
        activityAnalyticsLoggerProvider,
        jobsClientProvider);
  }

  @Override
  public void injectMembers(ICatDataActivity instance) {
    // The inherited fields are set first, in the base injector's order, and then the subclass
    // fields. The base injector's own injectMembers is never called, so each provider is queried
    // only once, here.
    ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, baseActivityAccountStoreProvider.get());
    ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, baseActivityAuthNavControllerProvider.get());
    ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, appSyncMigratorProvider.get());
    ICatBaseActivity_MembersInjector.injectConfigObservable(instance, configObservableProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, baseActivityNavigationControllerProvider.get());
    // Overwrites the null assigned by the field initializer of ICatDataActivity, because that
    // initializer runs at construction, before injection.
    injectCognitoDataManager(instance, cognitoDataManagerProvider.get());
    injectActivityAnalyticsLogger(instance, activityAnalyticsLoggerProvider.get());
    // jobsClient is set last; createJob in ICatDataActivity calls it, so the activity must have
    // been injected before createJob is used.
    injectJobsClient(instance, jobsClientProvider.get());
  }

  public static void injectCognitoDataManager(ICatDataActivity instance,
      ICatCognitoDataManager cognitoDataManager) {
    instance.cognitoDataManager = cognitoDataManager;
  }

  public static void injectActivityAnalyticsLogger(ICatDataActivity instance,
      AnalyticsLogger activityAnalyticsLogger) {
    instance.activityAnalyticsLogger = activityAnalyticsLogger;
  }

  /**
   * The same direct write as the other inject methods, with no null check.
   */
  public static void injectJobsClient(ICatDataActivity instance, JobsClient jobsClient) {
    instance.jobsClient = jobsClient;
  }
}
