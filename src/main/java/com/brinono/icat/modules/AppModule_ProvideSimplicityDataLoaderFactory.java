/*
 * Supplies a SimplicityDataLoader from AppModule, feeding it an AccountStore and a
 * SimplicityApiService taken from providers. Because the SimplicityApiService provider is asked
 * for its value only inside get(), everything that service depends on is resolved at that moment
 * too. Building the factory itself resolves nothing.
 */
package com.brinono.icat.modules;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brinono.icat.account.AccountStore;
import com.brinono.icat.club.SimplicityApiService;
import com.brinono.icat.club.SimplicityDataLoader;

public final class AppModule_ProvideSimplicityDataLoaderFactory implements Factory {
  private final AppModule module;

  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<SimplicityApiService> simplicityApiServiceProvider;

  public AppModule_ProvideSimplicityDataLoaderFactory(AppModule module,
      Provider<AccountStore> accountStoreProvider,
      Provider<SimplicityApiService> simplicityApiServiceProvider) {
    this.module = module;
    this.accountStoreProvider = accountStoreProvider;
    this.simplicityApiServiceProvider = simplicityApiServiceProvider;
  }

  @Override
  public SimplicityDataLoader get() {
    // AccountStore is requested before SimplicityApiService. Both are fetched per call, so
    // creating this factory costs nothing until the graph asks for a loader.
    return provideSimplicityDataLoader(module, accountStoreProvider.get(), simplicityApiServiceProvider.get());
  }

  public static AppModule_ProvideSimplicityDataLoaderFactory create(AppModule module,
      Provider<AccountStore> accountStoreProvider,
      Provider<SimplicityApiService> simplicityApiServiceProvider) {
    return new AppModule_ProvideSimplicityDataLoaderFactory(module, accountStoreProvider, simplicityApiServiceProvider);
  }

  /**
   * Returns the loader built by the module only after the null check. A null loader throws rather
   * than propagating to whatever injected it, so callers can rely on a non-null value.
   */
  public static SimplicityDataLoader provideSimplicityDataLoader(AppModule instance,
      AccountStore accountStore, SimplicityApiService simplicityApiService) {
    SimplicityDataLoader loader = instance.provideSimplicityDataLoader(accountStore, simplicityApiService);
    Preconditions.checkNotNullFromProvides(loader);
    return loader;
  }
}
