/*
 * Makes subscribe do no work of its own: each Observer is passed through c to
 * AppSyncLegacyJobsClientImpl$jobsObservable$3.a.
 */
package com.brinono.icat.appsync;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public final class JobsObservableObserver implements ObservableSource {
    public final void c(Observer observable) {
        AppSyncLegacyJobsClientImpl$jobsObservable$3.a(observable);
    }

    @Override // io.reactivex.rxjava3.core.ObservableSource
    public final void subscribe(Observer observer) {
        c(observer);
    }
}
