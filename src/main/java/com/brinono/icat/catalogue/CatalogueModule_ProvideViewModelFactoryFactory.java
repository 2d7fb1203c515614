/*
 * Supplies the ViewModelProvider.Factory built around the catalogue repository. get() resolves a
 * CatalogueRepository from repositoryProvider and hands it to the module. The static helper throws
 * on a null factory. The repository comes from whatever provider create() received.
 */
package com.brinono.icat.catalogue;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogueModule_ProvideViewModelFactoryFactory implements Factory {
  private final CatalogueModule module;

  private final Provider<CatalogueRepository> repositoryProvider;

  public CatalogueModule_ProvideViewModelFactoryFactory(CatalogueModule module,
      Provider<CatalogueRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The repository is resolved on each call, so each returned factory wraps whatever repository
    // the provider yields at that moment.
    return provideViewModelFactory(module, repositoryProvider.get());
  }

  public static CatalogueModule_ProvideViewModelFactoryFactory create(CatalogueModule module,
      Provider<CatalogueRepository> repositoryProvider) {
    return new CatalogueModule_ProvideViewModelFactoryFactory(module, repositoryProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(CatalogueModule instance,
      CatalogueRepository repository) {
    ViewModelProvider.Factory factory = instance.provideViewModelFactory(repository);
    dagger.internal.Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
