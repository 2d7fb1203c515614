/*
 * Fills the eight dependency fields of an AccountFragment from javax.inject providers. The
 * providers are stored when the injector is built, through the constructor or create. Each
 * injectMembers call asks every provider once, in field declaration order, and assigns the result
 * through the matching static setter. There is no base-class step: every field written here is
 * assigned on AccountFragment by the setters in this class, and each setter is a direct field
 * write that can also be called alone.
 */
package com.brinono.icat.icatbuy;

import com.brinono.icat.NavigationController;
import com.brinono.icat.account.AccountStore;
import com.brinono.icat.account.AuthenticationNavigationController;
import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.club.SimplicityDataLoader;
import com.brinono.icat.jobs.JobsClient;
import com.brinono.icat.utils.BatchUserProperties;

import dagger.MembersInjector;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Its only state is the eight final providers, so a single injector can fill any number of
 * fragments.
 */
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  /**
   * The field name batchHelper differs from its type BatchUserProperties; the setter and the
   * fragment field use the same name as this provider.
   */
  private final javax.inject.Provider<BatchUserProperties> batchHelperProvider;

  private final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final javax.inject.Provider<SimplicityDataLoader> simplicityDataLoaderProvider;

  private final javax.inject.Provider<AuthenticationNavigationController> authNavControllerProvider;

  private final javax.inject.Provider<AccountStore> accountStoreProvider;

  private final javax.inject.Provider<NavigationController> navigationControllerProvider;

  private final javax.inject.Provider<JobsClient> jobsClientProvider;

  /**
   * Every parameter has a different provider type, so a reordered argument list fails to compile
   * rather than wiring the wrong field; no get() happens here.
   */
  public AccountFragment_MembersInjector(javax.inject.Provider<BatchUserProperties> batchHelperProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider,
      javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider,
      javax.inject.Provider<SimplicityDataLoader> simplicityDataLoaderProvider,
      javax.inject.Provider<AuthenticationNavigationController> authNavControllerProvider,
      javax.inject.Provider<AccountStore> accountStoreProvider,
      javax.inject.Provider<NavigationController> navigationControllerProvider,
      javax.inject.Provider<JobsClient> jobsClientProvider) {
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
   * Static factory equivalent to the constructor, typed as the MembersInjector interface so
   * callers see only injectMembers.
   */
  public static MembersInjector<AccountFragment> create(
      javax.inject.Provider<BatchUserProperties> batchHelperProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider,
      javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider,
      javax.inject.Provider<SimplicityDataLoader> simplicityDataLoaderProvider,
      javax.inject.Provider<AuthenticationNavigationController> authNavControllerProvider,
      javax.inject.Provider<AccountStore> accountStoreProvider,
      javax.inject.Provider<NavigationController> navigationControllerProvider,
      javax.inject.Provider<JobsClient> jobsClientProvider) {
    return new AccountFragment_MembersInjector(batchHelperProvider, analyticsLoggerProvider, remoteConfigProvider, simplicityDataLoaderProvider, authNavControllerProvider, accountStoreProvider, navigationControllerProvider, jobsClientProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // Assignments run in declaration order; if a provider's get() throws, the fields before it
    // stay set and those after it remain unassigned.
    injectBatchHelper(instance, this.batchHelperProvider.get());
    injectAnalyticsLogger(instance, this.analyticsLoggerProvider.get());
    injectRemoteConfig(instance, this.remoteConfigProvider.get());
    injectSimplicityDataLoader(instance, this.simplicityDataLoaderProvider.get());
    // The authentication navigation controller and the plain navigation controller are different
    // types, so each provider reaches only its own field.
    injectAuthNavController(instance, this.authNavControllerProvider.get());
    injectAccountStore(instance, this.accountStoreProvider.get());
    injectNavigationController(instance, this.navigationControllerProvider.get());
    injectJobsClient(instance, this.jobsClientProvider.get());
  }

  /**
   * Writes the fragment field directly, so batchHelper must be visible within this package; no
   * null check, and a null value is stored as is.
   */
  public static void injectBatchHelper(AccountFragment instance, BatchUserProperties batchHelper) {
    instance.batchHelper = batchHelper;
  }

  public static void injectAnalyticsLogger(AccountFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectRemoteConfig(AccountFragment instance,
      FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  /**
   * Like every setter here, it can be used on its own to replace one dependency without the other
   * seven providers.
   */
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

  /**
   * The last field in the order; it is set only after the seven assignments above succeed.
   */
  public static void injectJobsClient(AccountFragment instance, JobsClient jobsClient) {
    instance.jobsClient = jobsClient;
  }
}
