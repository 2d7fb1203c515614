package com.brinono.icat.eventcalendar;

import dk.d_2;

import kotlin.jvm.functions.Function1;

import zh.h_2;

/**
 * apply casts function to Function1, so a d_2 that is not a Function1 throws ClassCastException.
 */
public final class FunctionMapper implements h_2 {
    public final d_2 function;

    public FunctionMapper(d_2 function) {

        this.function = function;
    }

    @Override
    public final Object apply(Object value) {

        return ClubEventDetailsViewModel.mapLogEventViewed((Function1) this.function, value);
    }
}
