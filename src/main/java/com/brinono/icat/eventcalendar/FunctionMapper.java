package com.brinono.icat.eventcalendar;

import kotlin.Function;

import kotlin.jvm.functions.Function1;



/**
 * apply casts function to Function1, so a Function that is not a Function1 throws ClassCastException.
 */
public final class FunctionMapper implements io.reactivex.rxjava3.functions.Function {
    public final Function function;

    public FunctionMapper(Function function) {

        this.function = function;
    }

    @Override
    public final Object apply(Object value) {

        return ClubEventDetailsViewModel.mapLogEventViewed((Function1) this.function, value);
    }
}
