package com.brinono.icat.search

import com.brinono.icat.cataloguetab.catalogue.CatalogueRowsRecyclerViewAdapter
import com.brinono.icat.utils.SecureKeyStorageManager
import com.brinono.icat.utils.logging.logError
import com.brinono.icat.utils.observables.runOnIo

class SearchPresenter(
    val view: SearchContract.View,
    val model: SearchModel,
    val secureKeyStorageManager: SecureKeyStorageManager

) : SearchContract.Presenter {

    private val subscriptions = xh.a_2()
    /**
     * The initial keyword is empty, which setView treats as blank and answers with the
     * recent-searches state.
     */
    private val searchKeywordSubject = ij.a_2.y("")
    private var cachedStatus: Triple<Int, Boolean, String>? =
        null

    private val resultCountObservable: vh.k_2<Int> =
        ii.a0_2<List<CatalogueRowsRecyclerViewAdapter.IndexedRow>, Int>(model.productResultsObservable) { it.size }
    /**
     * Each Triple is (result count, loading flag, keyword), the same order setView destructures it
     * in.
     */
    private val statusObservable: vh.k_2<Triple<Int, Boolean, String>> =
        gj.a_2.b(
            resultCountObservable,
            model.searchLoadingObservable,
            searchKeywordSubject
        ).runOnIo()

    override fun subscribe() {
        val searchObserver = di.j_2(zh.e_2<String> { model.search(it) }, bi.a_2.e)
        searchKeywordSubject.c(searchObserver)
        val statusObserver = di.j_2(zh.e_2<Triple<Int, Boolean, String>> {
            // Kept so subscribe() can redraw the last state right after a resubscribe.
            cachedStatus = it
            setView(it)
        }, zh.e_2<Throwable> { })
        statusObservable.c(statusObserver)
        val productsObservable =
            gj.a_2.a(model.productResultsObservable, model.searchLoadingObservable).runOnIo()
        val productsObserver = di.j_2(zh.e_2<Pair<List<CatalogueRowsRecyclerViewAdapter.IndexedRow>, Boolean>> {
            val (searchResult, isLoading) = it
            view.updateProductsSection(searchResult, 10, isLoading)
        }, zh.e_2<Throwable> { logError("error getting products", it) })
        productsObservable.c(productsObserver)
        val recentSearchesObservable = secureKeyStorageManager.recentSearchSubject.runOnIo()
        val recentSearchesObserver = di.j_2(zh.e_2<List<String>> { view.recentSearchesUpdated(it) }, bi.a_2.e)
        recentSearchesObservable.c(recentSearchesObserver)
        subscriptions.d(searchObserver, statusObserver, productsObserver, recentSearchesObserver)
        // restore the last known state after resubscribing
        cachedStatus?.let {
            setView(it)
        }
    }

    private fun setView(it: Triple<Int, Boolean, String>) {
        val (searchResults, loading, searchString) = it
        // Branch order is the priority: a blank keyword shows recent searches even while loading
        // or with results, and loading hides any count.
        when {
            searchString.isNullOrBlank() -> view.showRecentSearches()
            loading -> view.showLoadingIndicator()
            searchResults > 0 -> view.showResults()
            else -> view.showNoResults()
        }
    }

    override fun onSearchTextChanged(text: String) {
        // Trimmed so leading or trailing spaces don't change the query passed to model.search.
        searchKeywordSubject.d(text.trim())
    }

    override fun unsubscribe() {
        subscriptions.e()
    }

    override fun clearRecentSearches() {
        secureKeyStorageManager.clearRecentSearches()
    }

    override fun updateRecentSearches(text: String) {
        // Stored trimmed, matching how keywords are searched.
        secureKeyStorageManager.addRecentSearch(text.trim())
    }

}
