/*
 * Passes items emitted to an RxJava Consumer to one of two search presenter handlers, together
 * with the stored Function1. accept delegates to c, which is public and can also be called
 * directly.
 */
package com.brinono.icat.search;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;

// Shared consumer for several lambdas; branch selects which one runs.
public final class SearchResultsConsumer implements Consumer {
    public final int branch;
    public final Function1 callback;

    public SearchResultsConsumer(int i, Function1 function1) {
        this.branch = i;
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        c(obj);
    }

    public final void c(Object obj) {
        // Branch 0 goes to the product search success handler; any other value goes to the
        // products handler in SearchPresenter.
        switch (this.branch) {
            case 0:
                ProductSearchResultsPresenter.invokeOnSuccess(this.callback, obj);
                return;
            default:
                SearchPresenter.acceptProducts(this.callback, obj);
                return;
        }
    }
}
