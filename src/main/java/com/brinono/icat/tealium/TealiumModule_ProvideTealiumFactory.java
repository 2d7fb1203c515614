package com.brinono.icat.tealium;

import bh.b_2;

import ck.a_2;

import com.brinono.icat.consent.ConsentManager;

import em.e0_2;

import pg.p_2;

/**
 * Looks up both dependencies from their providers on every get() call and passes them to the
 * module's provideTealium.
 */
public final class TealiumModule_ProvideTealiumFactory implements b_2 {
  private final TealiumModule module;

  private final a_2<e0_2> applicationScopeProvider;

  private final a_2<ConsentManager> consentManagerProvider;

  public TealiumModule_ProvideTealiumFactory(TealiumModule module,
      a_2<e0_2> applicationScopeProvider,
      a_2<ConsentManager> consentManagerProvider) {
    this.module = module;
    this.applicationScopeProvider = applicationScopeProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  @Override
  public p_2 get() {
    return provideTealium(module, applicationScopeProvider.get(), consentManagerProvider.get());
  }

  public static TealiumModule_ProvideTealiumFactory create(TealiumModule module,
      a_2<e0_2> applicationScopeProvider,
      a_2<ConsentManager> consentManagerProvider) {
    return new TealiumModule_ProvideTealiumFactory(module, applicationScopeProvider, consentManagerProvider);
  }

  /**
   * Static so the module method can be called without a factory instance.
   */
  public static p_2 provideTealium(TealiumModule instance, e0_2 applicationScope,
      ConsentManager consentManager) {
    p_2 tealium = instance.provideTealium(applicationScope, consentManager);
    h8.a_2.S(tealium);
    return tealium;
  }
}
