/*
 * Adapts RxJava Function calls to static search mapping helpers, choosing one by the branch number
 * fixed at construction and returning its result.
 */
package com.brinono.icat.search;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Function;

// Shared mapping function for several lambdas; branch selects which one runs.
public final class SearchMapper implements Function {
    public final int branch;
    public final Function1 callback;

    public SearchMapper(int i, Function1 function1) {
        this.branch = i;
        this.callback = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // Branch 1 uses the presenter's result-count helper and the others use view model helpers;
        // 3 and any other value fall to the products state mapping.
        switch (this.branch) {
            case 0:
                return SearchViewModel$webSearchRawResultsObservable$1.mapSearchQueryResults(this.callback, obj);
            case 1:
                return SearchPresenter.mapResultCount(this.callback, obj);
            case 2:
                return SearchViewModel.mapWebSearchRawResults(this.callback, obj);
            default:
                return SearchViewModel.mapWebSearchProductsState(this.callback, obj);
        }
    }
}
