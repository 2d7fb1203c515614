/*
 * Dispatches RxJava Consumer callbacks for search to static handlers across the search view model,
 * the presenter, product search and web search. accept forwards to c, which switches on the branch
 * number fixed at construction and passes the stored Function1 along with the item.
 */
package com.brinono.icat.search;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;

// Shared consumer for several lambdas; branch selects which one runs.
public final class SearchConsumer implements Consumer {
    public final int branch;
    public final Function1 callback;

    public SearchConsumer(int i, Function1 function1) {
        this.branch = i;
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        c(obj);
    }

    public final void c(Object obj) {
        // Branches 0 to 4 are explicit; 5 and every other value forward through the web search
        // result handler, so a number outside the expected range still calls that handler.
        switch (this.branch) {
            case 0:
                SearchViewModel$webSearchRawResultsObservable$1.consumeSearchQuery(this.callback, obj);
                return;
            case 1:
                GoogleProductSearch.invokeConsumer(this.callback, obj);
                return;
            case 2:
                SearchPresenter.acceptStatus(this.callback, obj);
                return;
            case 3:
                SearchPresenter.acceptRecentSearches(this.callback, obj);
                return;
            case 4:
                SearchViewModel.consumeWebSearchRawResults(this.callback, obj);
                return;
            default:
                WebSearch.forwardSearchResult(this.callback, obj);
                return;
        }
    }
}
