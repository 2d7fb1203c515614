/*
 * Pairs a Function1 with a kind, so one instance can serve as an RxJava Function whose apply
 * routes to search helpers, or through c can route to account and authentication helpers. Both
 * methods read the same kind, so one kind selects matching positions in both switches: for
 * example, kind 1 means SearchViewModel.i in apply and AuthentModuleAuthenticationManager.c in c.
 */
package com.brinono.icat.account;

import com.brinono.icat.search.GoogleProductSearch;
import com.brinono.icat.search.SearchViewModel;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class FunctionConsumerDispatcher implements Consumer, Function {
    public final int kind;
    public final Function1 function;

    public FunctionConsumerDispatcher(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                return GoogleProductSearch.b(function, obj);
            case 1:
                return SearchViewModel.i(function, obj);
            // Kind 2 and any other unlisted value reach SearchViewModel.f.
            default:
                return SearchViewModel.f(function, obj);
        }
    }

    @Override
    public void c(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                AccountStoreImplementation.h(function, obj);
                return;
            case 1:
                AuthentModuleAuthenticationManager.c(function, obj);
                return;
            default:
                AuthentModuleAuthenticationManager.a(function, obj);
                return;
        }
    }
}
