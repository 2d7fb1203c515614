/*
 * Fills every injected field of a BarcodeScannerActivity from ten providers. Six values go to the
 * base activity layer, three to the data activity layer, then this activity's own analyticsLogger.
 * Each provider's get() is called once per injectMembers call, so whether instances are shared
 * depends on how each provider is scoped. Injection must complete before the activity reads
 * analyticsLogger.
 */
package com.brinono.icat.barcodes;

import com.brinono.icat.ICatBaseActivity_MembersInjector;
import com.brinono.icat.ICatDataActivity_MembersInjector;
import com.brinono.icat.NavigationController;
import com.brinono.icat.account.AccountStore;
import com.brinono.icat.account.AuthenticationManager;
import com.brinono.icat.account.AuthenticationNavigationController;
import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.appsync.AppSyncToRealmMigrationManager;
import com.brinono.icat.config.ICatConfig;
import com.brinono.icat.jobs.JobsClient;
import com.brinono.icat.utils.ICatCognitoDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.rxjava3.core.Observable;

public final class BarcodeScannerActivity_MembersInjector implements MembersInjector<BarcodeScannerActivity>
{
  private final Provider<AccountStore> baseActivityAccountStoreProvider;
  private final Provider<AuthenticationManager> authenticationManagerProvider;
  private final Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider;
  private final Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider;
  private final Provider<Observable<ICatConfig>> configObservableProvider;
  private final Provider<NavigationController> baseActivityNavigationControllerProvider;
  private final Provider<ICatCognitoDataManager> cognitoDataManagerProvider;
  /**
   * Same type as analyticsLoggerProvider below, but this one fills the data activity's field while
   * the other fills the subclass's own field.
   */
  private final Provider<AnalyticsLogger> activityAnalyticsLoggerProvider;
  private final Provider<JobsClient> jobsClientProvider;
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;


  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public BarcodeScannerActivity_MembersInjector(Provider<AccountStore> baseActivityAccountStoreProvider, Provider<AuthenticationManager> authenticationManagerProvider, Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider, Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider, Provider<Observable<ICatConfig>> configObservableProvider, Provider<NavigationController> baseActivityNavigationControllerProvider, Provider<ICatCognitoDataManager> cognitoDataManagerProvider, Provider<AnalyticsLogger> activityAnalyticsLoggerProvider, Provider<JobsClient> jobsClientProvider, Provider<AnalyticsLogger> analyticsLoggerProvider) {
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
  }

  /**
   * Takes the same arguments in the same order as the constructor. The two AnalyticsLogger
   * providers are told apart only by position, so swapping them would swap which field each one
   * fills without any compile error.
   */
  public static MembersInjector<BarcodeScannerActivity> create(Provider<AccountStore> baseActivityAccountStoreProvider, Provider<AuthenticationManager> authenticationManagerProvider, Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider, Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider, Provider<Observable<ICatConfig>> configObservableProvider, Provider<NavigationController> baseActivityNavigationControllerProvider, Provider<ICatCognitoDataManager> cognitoDataManagerProvider, Provider<AnalyticsLogger> activityAnalyticsLoggerProvider, Provider<JobsClient> jobsClientProvider, Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new BarcodeScannerActivity_MembersInjector((baseActivityAccountStoreProvider), (authenticationManagerProvider), (baseActivityAuthNavControllerProvider), (appSyncMigratorProvider), (configObservableProvider), (baseActivityNavigationControllerProvider), (cognitoDataManagerProvider), (activityAnalyticsLoggerProvider), (jobsClientProvider), (analyticsLoggerProvider));
  }


  /**
   * Base activity fields are set first, then the data activity fields, then this class's own
   * field; each provider is asked for a value here, on every call.
   */
  public void injectMembers(BarcodeScannerActivity instance) {
    ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, baseActivityAccountStoreProvider.get());
    ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, baseActivityAuthNavControllerProvider.get());
    ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, appSyncMigratorProvider.get());
    ICatBaseActivity_MembersInjector.injectConfigObservable(instance, configObservableProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, baseActivityNavigationControllerProvider.get());
    // These three setters belong to the data activity layer rather than the base activity.
    ICatDataActivity_MembersInjector.injectCognitoDataManager(instance, cognitoDataManagerProvider.get());
    ICatDataActivity_MembersInjector.injectActivityAnalyticsLogger(instance, activityAnalyticsLoggerProvider.get());
    ICatDataActivity_MembersInjector.injectJobsClient(instance, jobsClientProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Static and public, so it can be called without an injector instance; it can assign the field
   * directly because analyticsLogger is package-private and this class is in the same package.
   */
  public static void injectAnalyticsLogger(BarcodeScannerActivity instance, AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

}
