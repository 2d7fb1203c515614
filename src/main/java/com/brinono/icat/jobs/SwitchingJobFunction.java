/*
 * Adapts a Kotlin function to an RxJava Function whose mapping body is chosen by an int that is
 * fixed at construction.
 */
package com.brinono.icat.jobs;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Function;

public final class SwitchingJobFunction implements Function {
    public SwitchingJobFunction(int kind, Function1 function1) {
        this.kind = kind;
        this.transform = function1;
    }

    public final Function1 transform;
    // Selects which of the shared mapping bodies this instance runs.
    public final int kind;

    @Override
    public final Object apply(Object obj) {
        // A kind of 0 routes to mapJobDetailsCombined. Every other value, such as 1 or -1, falls
        // through to mapJobsObservable, so an unexpected kind is never rejected here.
        switch (this.kind) {
            case 0:
                return RealmJobsClientImpl$getJobDetailsObservable$1.mapJobDetailsCombined(this.transform, obj);
            default:
                return RealmJobsClientImpl.mapJobsObservable(this.transform, obj);
        }
    }
}
