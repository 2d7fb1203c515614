/*
 * Drives a search screen by pushing trimmed keywords through a BehaviorSubject into model.search,
 * then combining the model's result count and loading flag with the current keyword to choose
 * which view state to show. A second stream passes the result list and loading flag straight to
 * the view's products section, and stored recent searches are forwarded to the view. A keyword
 * sent before subscribe is not lost, because the subject replays its latest value to model.search
 * on subscribe. unsubscribe tears down all four observers, and the last status is cached so that a
 * later subscribe redraws the view at once.
 */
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

    private val subscriptions = io.reactivex.rxjava3.disposables.CompositeDisposable()
    /**
     * Starts at "", so the first subscribe calls model.search("") and the first status shows
     * recent searches.
     */
    private val searchKeywordSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    /**
     * Stays null until statusObservable first emits, so a subscribe before that restores nothing.
     */
    private var cachedStatus: Triple<Int, Boolean, String>? =
        null

    private val resultCountObservable: io.reactivex.rxjava3.core.Observable<Int> =
        io.reactivex.rxjava3.internal.operators.observable.ObservableMap<List<CatalogueRowsRecyclerViewAdapter.IndexedRow>, Int>(model.productResultsObservable) { it.size }
    /**
     * Emits only once all three sources have emitted, as (result count, loading, keyword).
     */
    private val statusObservable: io.reactivex.rxjava3.core.Observable<Triple<Int, Boolean, String>> =
        io.reactivex.rxjava3.kotlin.Observables.combineLatest(
            resultCountObservable,
            model.searchLoadingObservable,
            searchKeywordSubject
        ).runOnIo()

    override fun subscribe() {
        // Each keyword, including the initial "", triggers a model search.
        val searchObserver = io.reactivex.rxjava3.internal.observers.LambdaObserver(io.reactivex.rxjava3.functions.Consumer<String> { model.search(it) }, io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer())
        searchKeywordSubject.subscribe(searchObserver)
        val statusObserver = io.reactivex.rxjava3.internal.observers.LambdaObserver(io.reactivex.rxjava3.functions.Consumer<Triple<Int, Boolean, String>> {
            // Cached before setView so the state can be replayed after unsubscribe and subscribe.
            cachedStatus = it
            setView(it)
        }, io.reactivex.rxjava3.functions.Consumer<Throwable> { }, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer())
        statusObservable.subscribe(statusObserver)
        val productsObservable =
            io.reactivex.rxjava3.kotlin.Observables.combineLatest(model.productResultsObservable, model.searchLoadingObservable).runOnIo()
        val productsObserver = io.reactivex.rxjava3.internal.observers.LambdaObserver(io.reactivex.rxjava3.functions.Consumer<Pair<List<CatalogueRowsRecyclerViewAdapter.IndexedRow>, Boolean>> {
            val (searchResult, isLoading) = it
            view.updateProductsSection(searchResult, 10, isLoading)
        }, io.reactivex.rxjava3.functions.Consumer<Throwable> { logError("error getting products", it) }, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer())
        productsObservable.subscribe(productsObserver)
        val recentSearchesObservable = secureKeyStorageManager.getRecentSearchSubject().runOnIo()
        val recentSearchesObserver = io.reactivex.rxjava3.internal.observers.LambdaObserver(io.reactivex.rxjava3.functions.Consumer<List<String>> { view.recentSearchesUpdated(it) }, io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer())
        recentSearchesObservable.subscribe(recentSearchesObserver)
        // Registered together so that unsubscribe disposes all four at once.
        subscriptions.addAll(searchObserver, statusObserver, productsObserver, recentSearchesObserver)
        // restore the last known state after resubscribing
        cachedStatus?.let {
            setView(it)
        }
    }

    private fun setView(it: Triple<Int, Boolean, String>) {
        val (searchResults, loading, searchString) = it
        // Branch order matters: (5, true, "") shows recent searches, (0, true, "cat") shows
        // loading, (3, false, "cat") shows results, and (0, false, "cat") shows no results.
        when {
            searchString.isNullOrBlank() -> view.showRecentSearches()
            loading -> view.showLoadingIndicator()
            searchResults > 0 -> view.showResults()
            else -> view.showNoResults()
        }
    }

    override fun onSearchTextChanged(text: String) {
        // Trimming turns whitespace-only input into blank text, which leads to the recent-searches
        // state.
        searchKeywordSubject.onNext(text.trim())
    }

    override fun unsubscribe() {
        // clear() disposes the observers but leaves the container usable, so subscribe can add new
        // ones later.
        subscriptions.clear()
    }

    override fun clearRecentSearches() {
        secureKeyStorageManager.clearRecentSearches()
    }

    override fun updateRecentSearches(text: String) {
        // Stored trimmed, matching the form used for searching.
        secureKeyStorageManager.addRecentSearch(text.trim())
    }

}
