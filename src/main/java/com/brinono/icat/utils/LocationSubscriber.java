/*
 * Single source that delegates to ICatLocationManager, with the constructor's int choosing the
 * request: 0 requests the last known location, and every other value requests a single location
 * update.
 */
package com.brinono.icat.utils;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class LocationSubscriber implements SingleOnSubscribe {
  public final int kind;
  public final ICatLocationManager locationManager;

  public LocationSubscriber(ICatLocationManager iCatLocationManager, int i) {
    this.kind = i;
    this.locationManager = iCatLocationManager;
  }

  @Override
  public final void subscribe(SingleEmitter emitter) {
    // Only 0 is tested explicitly; for example, 1 or -5 both fall to the single-location branch.
    switch (this.kind) {
      case 0: {
        ICatLocationManager.subscribeLastLocation(this.locationManager, (io.reactivex.rxjava3.internal.operators.single.SingleCreate.a_3) emitter);
        return;
      }
      default: {
        ICatLocationManager.subscribeSingleLocation(this.locationManager, (io.reactivex.rxjava3.internal.operators.single.SingleCreate.a_3) emitter);
        return;
      }
    }
  }
}
