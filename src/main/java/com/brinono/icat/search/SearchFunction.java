/*
 * Adapts RxJava Function calls to static mapping helpers in the search view model. Each helper
 * gets the stored Kotlin Function1 and the input, and the helper's result is returned.
 */
package com.brinono.icat.search;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Function;

// Shared mapping function for several lambdas; branch selects which one runs.
public final class SearchFunction implements Function {
    public final int branch;
    public final Function1 callback;

    public SearchFunction(int i, Function1 function1) {
        this.branch = i;
        this.callback = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // Branches 0 to 3 each pick one helper; 4 and any other number map products by id, so the
        // default is also the fifth expected case.
        switch (this.branch) {
            case 0:
                return SearchViewModel$webSearchRawResultsObservable$1.mapSearchResultsOrError(this.callback, obj);
            case 1:
                return SearchViewModel$webSearchResultsObservable$1.mapResultOrError(this.callback, obj);
            case 2:
                return SearchViewModel.mapSearchLoading(this.callback, obj);
            case 3:
                return SearchViewModel.mapWebSearchResults(this.callback, obj);
            default:
                return SearchViewModel.mapProductResultsById(this.callback, obj);
        }
    }
}
