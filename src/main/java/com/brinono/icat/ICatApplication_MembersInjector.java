package com.brinono.icat;

import com.brinono.icat.account.AccountStore;
import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.catalogueapi.apis.ProductsApi;
import com.brinono.icat.consent.ConsentManager;
import com.brinono.icat.utils.BatchUserProperties;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fills ICatApplication's own @Inject fields; the order of the calls has no effect.
 */
public final class ICatApplication_MembersInjector implements dagger.MembersInjector<ICatApplication> {
  private final javax.inject.Provider<BatchUserProperties> batchHelperProvider;

  private final javax.inject.Provider<AccountStore> accountStoreProvider;

  private final javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final javax.inject.Provider<BehaviorSubject<Unit>> remoteConfigUpdateSubjectProvider;

  private final javax.inject.Provider<ProductsApi> productsApiProvider;

  private final javax.inject.Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final javax.inject.Provider<ConsentManager> consentManagerProvider;

  private final javax.inject.Provider<CoroutineScope> applicationScopeProvider;

  public ICatApplication_MembersInjector(
      javax.inject.Provider<BatchUserProperties> batchHelperProvider,
      javax.inject.Provider<AccountStore> accountStoreProvider,
      javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider,
      javax.inject.Provider<BehaviorSubject<Unit>> remoteConfigUpdateSubjectProvider,
      javax.inject.Provider<ProductsApi> productsApiProvider,
      javax.inject.Provider<FirebaseCrashlytics> crashlyticsProvider,
      javax.inject.Provider<ConsentManager> consentManagerProvider,
      javax.inject.Provider<CoroutineScope> applicationScopeProvider) {
    this.batchHelperProvider = batchHelperProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.remoteConfigUpdateSubjectProvider = remoteConfigUpdateSubjectProvider;
    this.productsApiProvider = productsApiProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  public static dagger.MembersInjector<ICatApplication> create(
      javax.inject.Provider<BatchUserProperties> batchHelperProvider,
      javax.inject.Provider<AccountStore> accountStoreProvider,
      javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider,
      javax.inject.Provider<BehaviorSubject<Unit>> remoteConfigUpdateSubjectProvider,
      javax.inject.Provider<ProductsApi> productsApiProvider,
      javax.inject.Provider<FirebaseCrashlytics> crashlyticsProvider,
      javax.inject.Provider<ConsentManager> consentManagerProvider,
      javax.inject.Provider<CoroutineScope> applicationScopeProvider) {
    return new ICatApplication_MembersInjector(batchHelperProvider, accountStoreProvider, remoteConfigProvider, analyticsLoggerProvider, remoteConfigUpdateSubjectProvider, productsApiProvider, crashlyticsProvider, consentManagerProvider, applicationScopeProvider);
  }

  @Override
  public void injectMembers(ICatApplication instance) {
    injectBatchHelper(instance, batchHelperProvider.get());
    injectAccountStore(instance, accountStoreProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectRemoteConfigUpdateSubject(instance, remoteConfigUpdateSubjectProvider.get());
    injectProductsApi(instance, productsApiProvider.get());
    injectCrashlytics(instance, crashlyticsProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
    injectApplicationScope(instance, applicationScopeProvider.get());
  }

  public static void injectBatchHelper(ICatApplication instance, BatchUserProperties batchHelper) {
    instance.batchHelper = batchHelper;
  }

  public static void injectAccountStore(ICatApplication instance, AccountStore accountStore) {
    instance.accountStore = accountStore;
  }

  public static void injectRemoteConfig(ICatApplication instance, FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectAnalyticsLogger(ICatApplication instance, AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectRemoteConfigUpdateSubject(ICatApplication instance, BehaviorSubject<Unit> remoteConfigUpdateSubject) {
    instance.remoteConfigUpdateSubject = remoteConfigUpdateSubject;
  }

  public static void injectProductsApi(ICatApplication instance, ProductsApi productsApi) {
    instance.productsApi = productsApi;
  }

  public static void injectCrashlytics(ICatApplication instance, FirebaseCrashlytics crashlytics) {
    instance.crashlytics = crashlytics;
  }

  public static void injectConsentManager(ICatApplication instance, ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }

  public static void injectApplicationScope(ICatApplication instance, CoroutineScope applicationScope) {
    instance.applicationScope = applicationScope;
  }
}
