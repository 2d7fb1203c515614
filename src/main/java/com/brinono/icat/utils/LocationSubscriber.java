package com.brinono.icat.utils;

import vh.r_2;
import vh.t_2;

public final class LocationSubscriber implements t_2 {
  public final int kind;
  public final ICatLocationManager locationManager;

  public LocationSubscriber(ICatLocationManager iCatLocationManager, int i) {
    this.kind = i;
    this.locationManager = iCatLocationManager;
  }

  @Override
  public final void subscribe(r_2 emitter) {
    // 0 reads the last location. Any other value, not just 1, requests a single location.
    switch (this.kind) {
      case 0: {
        ICatLocationManager.subscribeLastLocation(this.locationManager, (ji.a_2.a_3) emitter);
        return;
      }
      default: {
        ICatLocationManager.subscribeSingleLocation(this.locationManager, (ji.a_2.a_3) emitter);
        return;
      }
    }
  }
}
