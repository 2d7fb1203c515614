/*
 * Wraps a Kotlin Function1 as an RxJava Function whose apply forwards to one of two mapper
 * helpers, chosen by the kind fixed at construction.
 */
package com.brinono.icat.icatbuy;

import kotlin.jvm.functions.Function1;

public final class KindSwitchMapper implements io.reactivex.rxjava3.functions.Function {
    public final int kind;
    public final Function1 function;

    public KindSwitchMapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        // kind selects which target the function is handed to
        switch (this.kind) {
            case 0:
                return ICatCognitoIdentityProvider.invokeCredentialsMapper(this.function, value);
            // Every kind other than 0, including negative values, takes this branch and goes to
            // invokeValueMapper.
            default:
                return LoadingStateKt.invokeValueMapper(this.function, value);
        }
    }
}
