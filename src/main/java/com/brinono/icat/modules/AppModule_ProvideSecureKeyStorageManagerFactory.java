/*
 * Builds the SecureKeyStorageManager binding. create() and the constructor only store the module
 * and two providers. get() then pulls a Context and an AuthenticationManager from those providers,
 * passes both to AppModule, and rejects a null result. Nothing is resolved until get() runs.
 */
package com.brinono.icat.modules;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brinono.icat.account.AuthenticationManager;
import com.brinono.icat.utils.SecureKeyStorageManager;

public final class AppModule_ProvideSecureKeyStorageManagerFactory implements Factory {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public AppModule_ProvideSecureKeyStorageManagerFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public SecureKeyStorageManager get() {
    // Both providers are read on every get() call, Context first and then AuthenticationManager.
    // Whether each call yields a fresh instance depends on how those providers are scoped, not on
    // this factory.
    return provideSecureKeyStorageManager(module, contextProvider.get(), authenticationManagerProvider.get());
  }

  public static AppModule_ProvideSecureKeyStorageManagerFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new AppModule_ProvideSecureKeyStorageManagerFactory(module, contextProvider, authenticationManagerProvider);
  }

  public static SecureKeyStorageManager provideSecureKeyStorageManager(AppModule instance,
      Context context, AuthenticationManager authenticationManager) {
    // The module method receives the already-resolved dependencies, so the check on the next line
    // applies only to the manager it returns.
    SecureKeyStorageManager manager = instance.provideSecureKeyStorageManager(context, authenticationManager);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
