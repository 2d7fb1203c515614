package com.brinono.icat.utils.observables;

import kotlin.jvm.functions.Function2;

import zh.b_2;

public final class Function2Bridge implements b_2 {
    public final Function2 function;

    public Function2Bridge(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object a(Object t1, Object t2) {
        return ObservablesKt.debounceAreInProgressReducer(this.function, (Integer) t1, t2);
    }
}
