/*
 * Supplies an SEConsentModule to Dagger by passing the application context from its provider to
 * DaggerConsentModule.provideConsentModule. get() resolves the provider and delegates to the
 * static provideConsentModule, which refuses a null result.
 */
package com.brinono.icat.consent;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.se.module.seconsent.SEConsentModule;

import dagger.internal.Preconditions;

/**
 * Factory for SEConsentModule. Each get() reads the context provider and calls the module anew,
 * with no caching here.
 */
public final class DaggerConsentModule_ProvideConsentModuleFactory implements Factory {
  private final DaggerConsentModule module;

  private final Provider<Context> applicationContextProvider;

  public DaggerConsentModule_ProvideConsentModuleFactory(DaggerConsentModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  public static DaggerConsentModule_ProvideConsentModuleFactory create(DaggerConsentModule module,
      Provider<Context> applicationContextProvider) {
    return new DaggerConsentModule_ProvideConsentModuleFactory(module, applicationContextProvider);
  }

  @Override
  public SEConsentModule get() {
    return provideConsentModule(module, applicationContextProvider.get());
  }

  /**
   * Usable without a factory instance. If the module method returns null, checkNotNullFromProvides
   * throws a NullPointerException instead of letting null reach whatever injects the
   * SEConsentModule.
   */
  public static SEConsentModule provideConsentModule(DaggerConsentModule instance,
      Context applicationContext) {
    SEConsentModule consentModule = instance.provideConsentModule(applicationContext);
    Preconditions.checkNotNullFromProvides(consentModule);
    return consentModule;
  }
}
