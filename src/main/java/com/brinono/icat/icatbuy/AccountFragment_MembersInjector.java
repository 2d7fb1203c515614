package com.brinono.icat.icatbuy;

import com.brinono.icat.NavigationController;
import com.brinono.icat.account.AccountStore;
import com.brinono.icat.account.AuthenticationNavigationController;
import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.club.SimplicityDataLoader;
import com.brinono.icat.jobs.JobsClient;
import com.brinono.icat.utils.BatchUserProperties;

import dagger.MembersInjector;

import mc.e_2;

/**
 * Fills an AccountFragment from eight providers. Unlike the activity injectors, it has no
 * base-class step: every field set here is declared on AccountFragment.
 */
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final ck.a_2<BatchUserProperties> batchHelperProvider;

  private final ck.a_2<AnalyticsLogger> analyticsLoggerProvider;

  private final ck.a_2<e_2> remoteConfigProvider;

  private final ck.a_2<SimplicityDataLoader> simplicityDataLoaderProvider;

  private final ck.a_2<AuthenticationNavigationController> authNavControllerProvider;

  private final ck.a_2<AccountStore> accountStoreProvider;

  private final ck.a_2<NavigationController> navigationControllerProvider;

  private final ck.a_2<JobsClient> jobsClientProvider;

  public AccountFragment_MembersInjector(ck.a_2<BatchUserProperties> batchHelperProvider,
      ck.a_2<AnalyticsLogger> analyticsLoggerProvider,
      ck.a_2<e_2> remoteConfigProvider,
      ck.a_2<SimplicityDataLoader> simplicityDataLoaderProvider,
      ck.a_2<AuthenticationNavigationController> authNavControllerProvider,
      ck.a_2<AccountStore> accountStoreProvider,
      ck.a_2<NavigationController> navigationControllerProvider,
      ck.a_2<JobsClient> jobsClientProvider) {
    this.batchHelperProvider = batchHelperProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.simplicityDataLoaderProvider = simplicityDataLoaderProvider;
    this.authNavControllerProvider = authNavControllerProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.jobsClientProvider = jobsClientProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and only forwards them. Every
   * provider type differs, so a reordering fails to compile.
   */
  public static MembersInjector<AccountFragment> create(
      ck.a_2<BatchUserProperties> batchHelperProvider,
      ck.a_2<AnalyticsLogger> analyticsLoggerProvider,
      ck.a_2<e_2> remoteConfigProvider,
      ck.a_2<SimplicityDataLoader> simplicityDataLoaderProvider,
      ck.a_2<AuthenticationNavigationController> authNavControllerProvider,
      ck.a_2<AccountStore> accountStoreProvider,
      ck.a_2<NavigationController> navigationControllerProvider,
      ck.a_2<JobsClient> jobsClientProvider) {
    return new AccountFragment_MembersInjector(batchHelperProvider, analyticsLoggerProvider, remoteConfigProvider, simplicityDataLoaderProvider, authNavControllerProvider, accountStoreProvider, navigationControllerProvider, jobsClientProvider);
  }

  /**
   * Each provider's get() is called once per call, in the order below. If one throws, the later
   * fields keep their previous values.
   */
  @Override
  public void injectMembers(AccountFragment instance) {
    injectBatchHelper(instance, this.batchHelperProvider.get());
    injectAnalyticsLogger(instance, this.analyticsLoggerProvider.get());
    injectRemoteConfig(instance, this.remoteConfigProvider.get());
    injectSimplicityDataLoader(instance, this.simplicityDataLoaderProvider.get());
    injectAuthNavController(instance, this.authNavControllerProvider.get());
    injectAccountStore(instance, this.accountStoreProvider.get());
    injectNavigationController(instance, this.navigationControllerProvider.get());
    injectJobsClient(instance, this.jobsClientProvider.get());
  }

  /**
   * Each setter below is static and stores its argument as given, with no null check. They can be
   * called without an injector instance.
   */
  public static void injectBatchHelper(AccountFragment instance, BatchUserProperties batchHelper) {
    instance.batchHelper = batchHelper;
  }

  public static void injectAnalyticsLogger(AccountFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectRemoteConfig(AccountFragment instance,
      e_2 remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectSimplicityDataLoader(AccountFragment instance,
      SimplicityDataLoader simplicityDataLoader) {
    instance.simplicityDataLoader = simplicityDataLoader;
  }

  public static void injectAuthNavController(AccountFragment instance,
      AuthenticationNavigationController authNavController) {
    instance.authNavController = authNavController;
  }

  public static void injectAccountStore(AccountFragment instance, AccountStore accountStore) {
    instance.accountStore = accountStore;
  }

  public static void injectNavigationController(AccountFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectJobsClient(AccountFragment instance, JobsClient jobsClient) {
    instance.jobsClient = jobsClient;
  }
}
