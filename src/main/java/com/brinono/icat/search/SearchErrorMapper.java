/*
 * Casts the input to Throwable and returns what the error-wrapping helper builds from it; an input
 * that is not a Throwable fails with ClassCastException.
 */
package com.brinono.icat.search;

import io.reactivex.rxjava3.functions.Function;

public final class SearchErrorMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        return SearchViewModel$webSearchResultsObservable$1.wrapErrorResult((Throwable) obj);
    }
}
