/*
 * Supplies the Subject<Unit> for remote-config-updated signals by asking AppModule for it. The
 * constructor only stores the module. get() and the static provide method both go through the same
 * null check before anything is handed to dependents.
 */
package com.brinono.icat.modules;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import io.reactivex.rxjava3.subjects.Subject;

import kotlin.Unit;

public final class AppModule_ProvideRemoteConfigUpdatedSubjectFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvideRemoteConfigUpdatedSubjectFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Subject<Unit> get() {
    return provideRemoteConfigUpdatedSubject(module);
  }

  public static AppModule_ProvideRemoteConfigUpdatedSubjectFactory create(AppModule module) {
    return new AppModule_ProvideRemoteConfigUpdatedSubjectFactory(module);
  }

  /**
   * Usable without a factory instance. If the module method returns null, checkNotNullFromProvides
   * throws, so no dependent ever receives a null subject.
   */
  public static Subject<Unit> provideRemoteConfigUpdatedSubject(AppModule instance) {
    Subject<Unit> subject = instance.provideRemoteConfigUpdatedSubject();
    Preconditions.checkNotNullFromProvides(subject);
    return subject;
  }
}
