package com.brinono.icat;

import com.brinono.icat.account.AccountStore;
import com.brinono.icat.account.AuthenticationManager;
import com.brinono.icat.account.AuthenticationNavigationController;
import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.appsync.AppSyncToRealmMigrationManager;
import com.brinono.icat.config.ICatConfig;
import com.brinono.icat.consent.ConsentManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import io.reactivex.rxjava3.core.Observable;

/**
 * Fills the six ICatBaseActivity fields, then DeepLinkActivity's own six fields.
 */
public final class DeepLinkActivity_MembersInjector implements dagger.MembersInjector<DeepLinkActivity> {
  private final javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider;

  private final javax.inject.Provider<AuthenticationManager> authenticationManagerProvider;

  private final javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider;

  private final javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider;

  private final javax.inject.Provider<Observable<ICatConfig>> configObservableProvider;

  private final javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider;

  private final javax.inject.Provider<AccountStore> accountStoreProvider;

  private final javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final javax.inject.Provider<AuthenticationNavigationController> authNavigationControllerProvider;

  private final javax.inject.Provider<NavigationController> navigationControllerProvider;

  private final javax.inject.Provider<ConsentManager> consentManagerProvider;

  public DeepLinkActivity_MembersInjector(
      javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider,
      javax.inject.Provider<AuthenticationManager> authenticationManagerProvider,
      javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      javax.inject.Provider<Observable<ICatConfig>> configObservableProvider,
      javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider,
      javax.inject.Provider<AccountStore> accountStoreProvider,
      javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider,
      javax.inject.Provider<AuthenticationNavigationController> authNavigationControllerProvider,
      javax.inject.Provider<NavigationController> navigationControllerProvider,
      javax.inject.Provider<ConsentManager> consentManagerProvider) {
    this.baseActivityAccountStoreProvider = baseActivityAccountStoreProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.baseActivityAuthNavControllerProvider = baseActivityAuthNavControllerProvider;
    this.appSyncMigratorProvider = appSyncMigratorProvider;
    this.configObservableProvider = configObservableProvider;
    this.baseActivityNavigationControllerProvider = baseActivityNavigationControllerProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.authNavigationControllerProvider = authNavigationControllerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  public static dagger.MembersInjector<DeepLinkActivity> create(
      javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider,
      javax.inject.Provider<AuthenticationManager> authenticationManagerProvider,
      javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      javax.inject.Provider<Observable<ICatConfig>> configObservableProvider,
      javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider,
      javax.inject.Provider<AccountStore> accountStoreProvider,
      javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider,
      javax.inject.Provider<AuthenticationNavigationController> authNavigationControllerProvider,
      javax.inject.Provider<NavigationController> navigationControllerProvider,
      javax.inject.Provider<ConsentManager> consentManagerProvider) {
    return new DeepLinkActivity_MembersInjector(baseActivityAccountStoreProvider, authenticationManagerProvider, baseActivityAuthNavControllerProvider, appSyncMigratorProvider, configObservableProvider, baseActivityNavigationControllerProvider, accountStoreProvider, remoteConfigProvider, analyticsLoggerProvider, authNavigationControllerProvider, navigationControllerProvider, consentManagerProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, baseActivityAccountStoreProvider.get());
    ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, baseActivityAuthNavControllerProvider.get());
    ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, appSyncMigratorProvider.get());
    ICatBaseActivity_MembersInjector.injectConfigObservable(instance, configObservableProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, baseActivityNavigationControllerProvider.get());
    injectAccountStore(instance, accountStoreProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectAuthNavigationController(instance, authNavigationControllerProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
  }

  public static void injectAccountStore(DeepLinkActivity instance, AccountStore accountStore) {
    instance.accountStore = accountStore;
  }

  public static void injectRemoteConfig(DeepLinkActivity instance, FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectAnalyticsLogger(DeepLinkActivity instance, AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectAuthNavigationController(DeepLinkActivity instance, AuthenticationNavigationController authNavigationController) {
    instance.authNavigationController = authNavigationController;
  }

  public static void injectNavigationController(DeepLinkActivity instance, NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectConsentManager(DeepLinkActivity instance, ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }
}
