/*
 * Adapts ICatCognitoDataManager to RxJava create callbacks. As a completable source it hands its
 * emitter to refreshCredentialsAndAck, and as a single source it hands its emitter to
 * fetchIdentityId.
 */
package com.brinono.icat.utils;

import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class CognitoSubscriber implements CompletableOnSubscribe, SingleOnSubscribe {
  public final ICatCognitoDataManager dataManager;

  public CognitoSubscriber(ICatCognitoDataManager dataManager) {
    this.dataManager = dataManager;
  }

  @Override
  public final void a(io.reactivex.rxjava3.internal.operators.completable.CompletableCreate.a_3 emitter) {
    ICatCognitoDataManager.refreshCredentialsAndAck(this.dataManager, emitter);
  }

  @Override
  public final void subscribe(SingleEmitter emitter) {
    // The cast throws ClassCastException if the emitter is not of that concrete type.
    ICatCognitoDataManager.fetchIdentityId(this.dataManager, (io.reactivex.rxjava3.internal.operators.single.SingleCreate.a_3) emitter);
  }
}
