/*
 * Supplies a ConsentManager to Dagger's object graph by handing a context, an SEConsentModule and
 * a FirebaseCrashlytics instance to DaggerConsentModule.provideConsentManager. The factory keeps
 * the module and the three providers it was built with. get() resolves the providers in the order
 * context, consent module, crashlytics and passes their values to the static
 * provideConsentManager. Callers that already hold the arguments can call that static method
 * directly. A null result from the module method is rejected rather than returned.
 */
package com.brinono.icat.consent;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.se.module.seconsent.SEConsentModule;

import dagger.internal.Preconditions;

/**
 * Factory that builds a ConsentManager from the module and three providers. Nothing is cached
 * here: every get() asks each provider again and calls the module again.
 */
public final class DaggerConsentModule_ProvideConsentManagerFactory implements Factory {
  private final DaggerConsentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SEConsentModule> consentModuleProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public DaggerConsentModule_ProvideConsentManagerFactory(DaggerConsentModule module,
      Provider<Context> contextProvider, Provider<SEConsentModule> consentModuleProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.consentModuleProvider = consentModuleProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  public static DaggerConsentModule_ProvideConsentManagerFactory create(
      DaggerConsentModule module, Provider<Context> contextProvider,
      Provider<SEConsentModule> consentModuleProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new DaggerConsentModule_ProvideConsentManagerFactory(module, contextProvider,
        consentModuleProvider, crashlyticsProvider);
  }

  /**
   * Static, so generated component code can call the module directly with ready values.
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
   * null, so a caller never receives null from here.
   */
  public static ConsentManager provideConsentManager(DaggerConsentModule instance, Context context,
      SEConsentModule consentModule, FirebaseCrashlytics crashlytics) {
    ConsentManager manager = instance.provideConsentManager(context, consentModule, crashlytics);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }

  @Override
  public ConsentManager get() {
    return provideConsentManager(module, contextProvider.get(), consentModuleProvider.get(), crashlyticsProvider.get());
  }
}
