/*
 * Dagger member injector for SessionTransferActivity, holding nine providers. injectMembers first
 * fills six fields by calling ICatBaseActivity_MembersInjector's static methods. It then sets the
 * activity's own authentModule, firebaseRemoteConfig and analyticsLogger through the setters
 * declared here. The constructor and create only keep the providers; objects are fetched only
 * during injectMembers, one get() per provider per call.
 */
package com.brinono.icat;

import com.brinono.icat.account.AccountStore;
import com.brinono.icat.account.AuthenticationManager;
import com.brinono.icat.account.AuthenticationNavigationController;
import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.appsync.AppSyncToRealmMigrationManager;
import com.brinono.icat.config.ICatConfig;

import io.reactivex.rxjava3.core.Observable;

public final class SessionTransferActivity_MembersInjector implements dagger.MembersInjector<SessionTransferActivity> {
  /**
   * The six providers from here to baseActivityNavigationControllerProvider serve the
   * ICatBaseActivity_MembersInjector steps. They match, in type and order, the first six of the
   * other injectors in this package that call those steps.
   */
  private final javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider;

  private final javax.inject.Provider<AuthenticationManager> authenticationManagerProvider;

  private final javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider;

  private final javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider;

  private final javax.inject.Provider<Observable<ICatConfig>> configObservableProvider;

  private final javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider;

  /**
   * Supplies the value for injectAuthentModule, the first of this class's own setters that
   * injectMembers runs.
   */
  private final javax.inject.Provider<app.elneria.ElneriaModule> authentModuleProvider;

  /**
   * Firebase Remote Config instance for the activity, read via get() only inside injectMembers.
   */
  private final javax.inject.Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Plain field assignment. Null providers are accepted here and surface as a NullPointerException
   * on the first injectMembers call.
   */
  public SessionTransferActivity_MembersInjector(
      javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider,
      javax.inject.Provider<AuthenticationManager> authenticationManagerProvider,
      javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      javax.inject.Provider<Observable<ICatConfig>> configObservableProvider,
      javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider,
      javax.inject.Provider<app.elneria.ElneriaModule> authentModuleProvider,
      javax.inject.Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.baseActivityAccountStoreProvider = baseActivityAccountStoreProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.baseActivityAuthNavControllerProvider = baseActivityAuthNavControllerProvider;
    this.appSyncMigratorProvider = appSyncMigratorProvider;
    this.configObservableProvider = configObservableProvider;
    this.baseActivityNavigationControllerProvider = baseActivityNavigationControllerProvider;
    this.authentModuleProvider = authentModuleProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * Static factory mirroring the constructor. Each of the nine providers here has a distinct
   * generic type, so swapping any two arguments fails to compile.
   */
  public static dagger.MembersInjector<SessionTransferActivity> create(
      javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider,
      javax.inject.Provider<AuthenticationManager> authenticationManagerProvider,
      javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      javax.inject.Provider<Observable<ICatConfig>> configObservableProvider,
      javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider,
      javax.inject.Provider<app.elneria.ElneriaModule> authentModuleProvider,
      javax.inject.Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new SessionTransferActivity_MembersInjector(baseActivityAccountStoreProvider, authenticationManagerProvider, baseActivityAuthNavControllerProvider, appSyncMigratorProvider, configObservableProvider, baseActivityNavigationControllerProvider, authentModuleProvider, firebaseRemoteConfigProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(SessionTransferActivity instance) {
    // Base-class fields are set before this activity's own, with one provider lookup each. If a
    // get() throws, the steps after it do not run and the instance is left partly injected.
    ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, baseActivityAccountStoreProvider.get());
    ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, baseActivityAuthNavControllerProvider.get());
    ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, appSyncMigratorProvider.get());
    ICatBaseActivity_MembersInjector.injectConfigObservable(instance, configObservableProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, baseActivityNavigationControllerProvider.get());
    // The three remaining steps use this class's static setters rather than
    // ICatBaseActivity_MembersInjector.
    injectAuthentModule(instance, authentModuleProvider.get());
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Public static setter that can be called without an injector instance. It assigns the field
   * directly, so the field must be accessible from this package, and null is stored unchanged.
   */
  public static void injectAuthentModule(SessionTransferActivity instance,
      app.elneria.ElneriaModule authentModule) {
    instance.authentModule = authentModule;
  }

  /**
   * Same direct assignment for the remote-config field; a second call overwrites the first value.
   */
  public static void injectFirebaseRemoteConfig(SessionTransferActivity instance,
      com.google.firebase.remoteconfig.FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  /**
   * Runs last in injectMembers, so analyticsLogger is the final field written.
   */
  public static void injectAnalyticsLogger(SessionTransferActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
