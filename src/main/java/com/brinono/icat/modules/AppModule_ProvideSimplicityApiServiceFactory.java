/*
 * Provides the SimplicityApiService. It passes the FirebaseRemoteConfig from its provider to
 * AppModule.provideSimplicityApiService and fails on a null result. The remote config is fetched
 * inside get(), not when the factory is built.
 */
package com.brinono.icat.modules;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brinono.icat.club.SimplicityApiService;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class AppModule_ProvideSimplicityApiServiceFactory implements Factory {
  private final AppModule module;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public AppModule_ProvideSimplicityApiServiceFactory(AppModule module,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public SimplicityApiService get() {
    // The remote config provider is dereferenced anew on each call, so its scoping decides whether
    // instances are shared.
    return provideSimplicityApiService(module, remoteConfigProvider.get());
  }

  public static AppModule_ProvideSimplicityApiServiceFactory create(AppModule module,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new AppModule_ProvideSimplicityApiServiceFactory(module, remoteConfigProvider);
  }

  /**
   * Static entry that works without a factory instance. checkNotNullFromProvides throws a
   * NullPointerException if the module returns null, so dependents never receive a null service.
   */
  public static SimplicityApiService provideSimplicityApiService(AppModule instance,
      FirebaseRemoteConfig remoteConfig) {
    SimplicityApiService service = instance.provideSimplicityApiService(remoteConfig);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
