/*
 * Exposes a loading flag stream and a product row stream, with a search entry point that takes a
 * query.
 */
package com.brinono.icat.search

import com.brinono.icat.cataloguetab.catalogue.CatalogueRowsRecyclerViewAdapter
import io.reactivex.rxjava3.core.Observable

interface SearchModel {
    val searchLoadingObservable: Observable<Boolean>
    val productResultsObservable: Observable<List<CatalogueRowsRecyclerViewAdapter.IndexedRow>>
    fun search(query: String)
}
