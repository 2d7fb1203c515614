/*
 * Supplies a Tealium instance by delegating to TealiumModule.provideTealium. Each call to get()
 * pulls a coroutine scope and a ConsentManager from their providers and passes them in. The static
 * provideTealium can also be called directly with ready-made arguments, and it rejects a null
 * result.
 */
package com.brinono.icat.tealium;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brinono.icat.consent.ConsentManager;

import kotlinx.coroutines.CoroutineScope;

import com.tealium.core.Tealium;

public final class TealiumModule_ProvideTealiumFactory implements Factory {
  private final TealiumModule module;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  public TealiumModule_ProvideTealiumFactory(TealiumModule module,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ConsentManager> consentManagerProvider) {
    this.module = module;
    this.applicationScopeProvider = applicationScopeProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  @Override
  public Tealium get() {
    // The providers are read at each get() call rather than in the constructor, so each call
    // receives whatever scope and consent manager the providers hand out at that moment.
    return provideTealium(module, applicationScopeProvider.get(), consentManagerProvider.get());
  }

  public static TealiumModule_ProvideTealiumFactory create(TealiumModule module,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ConsentManager> consentManagerProvider) {
    return new TealiumModule_ProvideTealiumFactory(module, applicationScopeProvider, consentManagerProvider);
  }

  public static Tealium provideTealium(TealiumModule instance, CoroutineScope applicationScope,
      ConsentManager consentManager) {
    Tealium tealium = instance.provideTealium(applicationScope, consentManager);
    // A null from the module method fails here with an exception instead of being handed to
    // callers.
    dagger.internal.Preconditions.checkNotNullFromProvides(tealium);
    return tealium;
  }
}
