/*
 * Holds a Function1 and an integer kind, and in c hands both the function and the incoming value
 * to one of two static helpers.
 */
package com.brinono.icat.account;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;

public final class ConsumerDispatcher implements Consumer {
    public final int kind;
    public final Function1 function;

    public ConsumerDispatcher(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void c(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                AccountStoreImplementation.b(function, obj);
                return;
            case 1:
            // Case 1 shares the default branch, so every kind other than 0 reaches
            // AuthentModuleAuthenticationManager.f.
            default:
                AuthentModuleAuthenticationManager.f(function, obj);
                return;
        }
    }
}
