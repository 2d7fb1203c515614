/*
 * Hands out the FirebaseFirestore instance obtained from FirebaseModule, with no further
 * dependencies. Every path goes through a single null check.
 */
package com.brinono.icat.modules;

import dagger.internal.Factory;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirestoreFactory implements Factory {
  private final FirebaseModule module;

  public FirebaseModule_ProvideFirestoreFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestore get() {
    return provideFirestore(module);
  }

  public static FirebaseModule_ProvideFirestoreFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideFirestoreFactory(module);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws here instead of passing null on to
   * anything needing Firestore.
   */
  public static FirebaseFirestore provideFirestore(FirebaseModule instance) {
    FirebaseFirestore firestore = instance.provideFirestore();
    Preconditions.checkNotNullFromProvides(firestore);
    return firestore;
  }
}
