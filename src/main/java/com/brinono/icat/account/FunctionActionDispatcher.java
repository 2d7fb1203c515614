/*
 * One object serves both as an RxJava Function and as a consumer-style callback. apply returns the
 * result of one of three static helpers, and c passes the value to one of three others. The same
 * kind chooses the branch in both methods, and each helper is given the same Function1.
 */
package com.brinono.icat.account;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class FunctionActionDispatcher implements Consumer, Function {
    public final int kind;
    public final Function1 function;

    public FunctionActionDispatcher(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                return AccountStoreImplementation.c(function, obj);
            case 1:
                return AuthentModuleAuthenticationManager.e(function, obj);
            // Any kind other than 0 or 1, out-of-range values included, falls to
            // AuthentModuleExtKt.e.
            default:
                return AuthentModuleExtKt.e(function, obj);
        }
    }

    @Override
    public void c(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                AccountStoreImplementation$loadUserDetailsIfNeeded$1.a(function, obj);
                return;
            case 1:
                AccountStoreImplementation.d(function, obj);
                return;
            default:
                AuthentModuleAuthenticationManager.d(function, obj);
                return;
        }
    }
}
