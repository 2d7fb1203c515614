package com.brinono.icat.catalogue;

import androidx.lifecycle.ViewModelProvider;

import bh.b_2;

import ck.a_2;

public final class CatalogueModule_ProvideViewModelFactoryFactory implements b_2 {
  private final CatalogueModule module;

  private final a_2<CatalogueRepository> repositoryProvider;

  public CatalogueModule_ProvideViewModelFactoryFactory(CatalogueModule module,
      a_2<CatalogueRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call pulls the repository from its provider. Whether fragments share one repository
   * depends on that provider, not on this class.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelFactory(module, repositoryProvider.get());
  }

  public static CatalogueModule_ProvideViewModelFactoryFactory create(CatalogueModule module,
      a_2<CatalogueRepository> repositoryProvider) {
    return new CatalogueModule_ProvideViewModelFactoryFactory(module, repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static ViewModelProvider.Factory provideViewModelFactory(CatalogueModule instance,
      CatalogueRepository repository) {
    ViewModelProvider.Factory factory = instance.provideViewModelFactory(repository);
    h8.a_2.S(factory);
    return factory;
  }
}
