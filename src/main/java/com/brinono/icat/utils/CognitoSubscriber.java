package com.brinono.icat.utils;

import vh.e_2;
import vh.r_2;
import vh.t_2;

/**
 * One object serves both emitter interfaces, each forwarding to a static ICatCognitoDataManager
 * method.
 */
public final class CognitoSubscriber implements e_2, t_2 {
  public final ICatCognitoDataManager dataManager;

  public CognitoSubscriber(ICatCognitoDataManager dataManager) {
    this.dataManager = dataManager;
  }

  @Override
  public final void a(ei.a_2.a_3 emitter) {
    ICatCognitoDataManager.refreshCredentialsAndAck(this.dataManager, emitter);
  }

  @Override
  public final void subscribe(r_2 emitter) {
    // The cast fails if the emitter is of another type.
    ICatCognitoDataManager.fetchIdentityId(this.dataManager, (ji.a_2.a_3) emitter);
  }
}
