/*
 * Adapts a Kotlin Function2 into an RxJava BiFunction for use as a reducer. Each apply call
 * forwards both arguments and the wrapped function to ObservablesKt.debounceAreInProgressReducer.
 */
package com.brinono.icat.utils.observables;

import kotlin.jvm.functions.Function2;

import io.reactivex.rxjava3.functions.BiFunction;

public final class Function2Bridge implements BiFunction {
    public final Function2 function;

    public Function2Bridge(Function2 function) {
        this.function = function;
    }

    public final Object a(Object t1, Object t2) {
        // The first argument is cast to Integer, so any other accumulator type throws
        // ClassCastException here.
        return ObservablesKt.debounceAreInProgressReducer(this.function, (Integer) t1, t2);
    }

    @Override
    public final Object apply(Object t1, Object t2) {
        return a(t1, t2);
    }
}
