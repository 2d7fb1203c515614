/*
 * Chooses between two search mapping helpers by the branch number fixed at construction, giving
 * each the stored Function1 and the input.
 */
package com.brinono.icat.search;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Function;

// Shared mapping function for several lambdas; branch selects which one runs.
public final class SearchResultMapper implements Function {
    public final int branch;
    public final Function1 callback;

    public SearchResultMapper(int i, Function1 function1) {
        this.branch = i;
        this.callback = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // Only 0 selects the retry mapping; every other value, not only 1, maps web search
        // products.
        switch (this.branch) {
            case 0:
                return SearchViewModel$webSearchRawResultsObservable$1.mapSearchRetry(this.callback, obj);
            default:
                return SearchViewModel.mapWebSearchProducts(this.callback, obj);
        }
    }
}
