/*
 * Hands out the FirebaseCrashlytics instance obtained from FirebaseModule, taking no other inputs.
 * get() and the static method share one null check.
 */
package com.brinono.icat.modules;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideCrashlyticsFactory implements Factory {
  private final FirebaseModule module;

  public FirebaseModule_ProvideCrashlyticsFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    return provideCrashlytics(module);
  }

  public static FirebaseModule_ProvideCrashlyticsFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideCrashlyticsFactory(module);
  }

  /**
   * A null from the module method is turned into an exception by checkNotNullFromProvides, so
   * consumers can assume a non-null instance.
   */
  public static FirebaseCrashlytics provideCrashlytics(FirebaseModule instance) {
    FirebaseCrashlytics crashlytics = instance.provideCrashlytics();
    Preconditions.checkNotNullFromProvides(crashlytics);
    return crashlytics;
  }
}
