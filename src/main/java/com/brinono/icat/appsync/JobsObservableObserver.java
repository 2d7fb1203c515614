package com.brinono.icat.appsync;

import vh.n_2;
import vh.o_2;

/**
 * Holds no state. Each call forwards the observable to one static function.
 */
public final class JobsObservableObserver implements n_2 {
    @Override // vh.n_2
    public final void c(o_2 observable) {
        AppSyncLegacyJobsClientImpl$jobsObservable$3.a(observable);
    }
}
