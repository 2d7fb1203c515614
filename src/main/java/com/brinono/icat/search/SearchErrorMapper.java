package com.brinono.icat.search;

import zh.h_2;

public final class SearchErrorMapper implements h_2 {
    @Override
    public final Object apply(Object obj) {
        // Input must be a Throwable or null; anything else throws ClassCastException here.
        return SearchViewModel$webSearchResultsObservable$1.wrapErrorResult((Throwable) obj);
    }
}
