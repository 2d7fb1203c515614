/*
 * An RxJava Function around a Kotlin Function1: apply hands the function and value to one of two
 * helpers, and the selector fixed at construction decides which.
 */
package com.brinono.icat.icatbuy;

import kotlin.jvm.functions.Function1;

public final class SelectSwitchMapper implements io.reactivex.rxjava3.functions.Function {
    public final int selector;
    public final Function1 function;

    public SelectSwitchMapper(int selector, Function1 function) {
        this.selector = selector;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        // selector picks which target the function is handed to
        switch (this.selector) {
            case 0:
                return ICatCognitoIdentityProvider.invokeIdentityMapper(this.function, value);
            // Any selector other than 0, negative numbers included, falls through to
            // invokeResultMapper.
            default:
                return LoadingStateKt.invokeResultMapper(this.function, value);
        }
    }
}
