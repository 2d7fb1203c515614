/*
 * Adapts a Kotlin one-argument function to an RxJava Function. Each call to apply hands the stored
 * transform and the emitted value to mapJobDetailsResult and returns its result.
 */
package com.brinono.icat.jobs;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Function;

public final class JobDetailsFunction implements Function {
    public final Function1 transform;

    public JobDetailsFunction(Function1 function1) {
        this.transform = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return RealmJobsClientImpl$getJobDetailsObservable$1.mapJobDetailsResult(this.transform, obj);
    }
}
