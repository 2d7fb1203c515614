/*
 * Dispatches RxJava Consumer callbacks for the search screen to static handlers in the search view
 * model and presenters. Each handler gets the stored Kotlin Function1 and the emitted item.
 */
package com.brinono.icat.search;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;

// Shared consumer for several lambdas; branch selects which one runs.
public final class SearchActionConsumer implements Consumer {
    public final int branch;
    public final Function1 callback;

    public SearchActionConsumer(int i, Function1 function1) {
        this.branch = i;
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Branches 0 to 3 are matched explicitly; 4 and any other value go to the web search
        // results handler. Dispatch happens inline in accept, with no helper method.
        switch (this.branch) {
            case 0:
                SearchViewModel$webSearchRawResultsObservable$1.consumeSearchError(this.callback, obj);
                return;
            case 1:
                ProductSearchResultsPresenter.invokeOnNext(this.callback, obj);
                return;
            case 2:
                SearchPresenter.acceptSearchKeyword(this.callback, obj);
                return;
            case 3:
                SearchPresenter.acceptError(this.callback, obj);
                return;
            default:
                SearchViewModel.consumeWebSearchResults(this.callback, obj);
                return;
        }
    }
}
