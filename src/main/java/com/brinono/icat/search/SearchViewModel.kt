/*
 * Turns typed search keywords into a list of catalogue product rows. Each new non-empty keyword
 * waits 500 ms, runs a web search, and looks up the catalogue numbers of the first 100 result
 * documents in the repository. Failures at each stage are wrapped as Either.Right and passed down
 * instead of ending the stream, and the last stages map them to an empty list. Two replay subjects
 * record the progress of the web search and of the product lookup, and are merged into one loading
 * flag. Callers push keywords through search(), and the replay().autoConnect() stages start the
 * chain on first subscription and share it with later subscribers.
 */
package com.brinono.icat.search

import androidx.lifecycle.ViewModel
import com.brinono.icat.catalogue.CatalogueRepository
import com.brinono.icat.catalogue.model.ProductListing
import com.brinono.icat.catalogue.model.toCatalogueProduct
import com.brinono.icat.catalogueapi.models.CatalogueProduct
import com.brinono.icat.catalogueapi.models.ProductItem
import com.brinono.icat.cataloguetab.catalogue.CatalogueRowType
import com.brinono.icat.cataloguetab.catalogue.CatalogueRowsRecyclerViewAdapter
import com.brinono.icat.utils.logging.logError
import com.brinono.icat.utils.observables.ProgressEvent
import com.brinono.icat.utils.observables.debounceAreInProgress
import com.brinono.icat.utils.observables.registerStartAndEnd
import com.brinono.icat.utils.observables.runOnIo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import com.brinono.icat.utils.observables.Observables
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.ReplaySubject
import java.util.concurrent.TimeUnit

class SearchViewModel(
    private val onSearchSubmitted: (String) -> Unit,
    val catalogueRepository: CatalogueRepository,
) : ViewModel(), SearchModel {

    /**
     * Every start and end event is kept, so a late subscriber to searchLoadingObservable still
     * receives all progress recorded so far.
     */
    private val googleSearchLoadingSubject: ReplaySubject<ProgressEvent> = ReplaySubject.create()
    private val productLookupLoadingSubject: ReplaySubject<ProgressEvent> = ReplaySubject.create()

    /**
     * Has no initial value, so nothing runs until search() is first called.
     */
    private val searchKeywordSubject: BehaviorSubject<String> = BehaviorSubject.create()

    private val webSearchRawResultsObservable:
        Observable<arrow.core.Either<List<SearchResultItem>, Throwable>>

    private val webSearchResultsObservable:
        Observable<arrow.core.Either<ProductListing, Throwable>>

    private val webSearchProductsObservable: Observable<SearchContract.AsyncSearchState>

    override val searchLoadingObservable: Observable<Boolean>

    override val productResultsObservable:
        Observable<List<CatalogueRowsRecyclerViewAdapter.IndexedRow>>

    init {
        // distinctUntilChanged skips a repeat of the same keyword, and switchMap disposes the
        // pending delay or search of an older keyword when a newer one arrives, so only the latest
        // keyword's results come through.
        webSearchRawResultsObservable = searchKeywordSubject
            .distinctUntilChanged()
            .switchMap { keyword ->
                if (keyword.isNotEmpty()) {
                    // Short pause before searching; a newer keyword replaces the pending one
                    Single.just(keyword)
                        .delay(
                            500,
                            TimeUnit.MILLISECONDS,
                            Schedulers.io(),
                        )
                        .doAfterSuccess(onSearchSubmitted)
                        .flatMap(WebSearch::search)
                        .map<arrow.core.Either<List<SearchResultItem>, Throwable>> {
                            // Throughout this class Left carries results and Right carries the
                            // error.
                            arrow.core.Either.Left(it.documentList.documents)
                        }
                        .doOnError {
                            logError("error performing google search", it)
                        }
                        .onErrorResumeNext { e ->
                            SingleSource<arrow.core.Either<List<SearchResultItem>, Throwable>> { emitter ->
                                emitter.onSuccess(arrow.core.Either.Right(e))
                            }
                        }
                        .registerStartAndEnd(googleSearchLoadingSubject)
                        .toObservable()
                } else {
                    // An empty keyword clears the results straight away, without a search and
                    // without calling onSearchSubmitted.
                    Observable.just<arrow.core.Either<List<SearchResultItem>, Throwable>>(arrow.core.Either.Left(emptyList()))
                }
            }
            .doOnError {
                logError("error performing web search", it)
            }
            .onErrorResumeNext {
                // The inner Single already turns its own failures into Right, so this catches only
                // errors elsewhere in the chain, after which the stream completes.
                Observable.just<arrow.core.Either<List<SearchResultItem>, Throwable>>(arrow.core.Either.Right(it))
            }

        // switchMapSingle drops an unfinished product lookup when newer web results arrive, while
        // an error Right is forwarded unchanged.
        webSearchResultsObservable = webSearchRawResultsObservable
            .switchMapSingle { resultOrThrowable ->
                when (resultOrThrowable) {
                    is arrow.core.Either.Right -> Single.just<arrow.core.Either<ProductListing, Throwable>>(
                        arrow.core.Either.Right(resultOrThrowable.value),
                    )
                    is arrow.core.Either.Left -> resultOrThrowable.value
                        .take(100).run {
                            // Only the first 100 documents are used, e.g. 250 search hits give one
                            // repository call with 100 catalogue numbers.
                            val catNos = map { it.catNo }

                            catalogueRepository.getProductsList(catNos).registerStartAndEnd(
                                productLookupLoadingSubject,
                            )
                        }
                        .runOnIo()
                        .map<arrow.core.Either<ProductListing, Throwable>> {
                            // Lookup failures below become Right instead of erroring the stream,
                            // so a later keyword can still be processed.
                            arrow.core.Either.Left(ProductListing(it.map(ProductItem::toCatalogueProduct)))
                        }
                        .onErrorReturn { err ->
                            arrow.core.Either.Right(err)
                        }
                }
            }
            .doOnError {
                logError("error performing secondary search", it)
            }
            .runOnIo()
            .replay()
            .autoConnect()

        // Both branches yield Loaded, so a failed search shows as an empty result list and this
        // stage emits no Loading state.
        webSearchProductsObservable = webSearchResultsObservable
            .flatMap<SearchContract.AsyncSearchState> { idsOrError ->
                when (idsOrError) {
                    is arrow.core.Either.Right -> Observable.just(SearchContract.AsyncSearchState.Loaded(emptyList()))
                    is arrow.core.Either.Left -> Observable.just(SearchContract.AsyncSearchState.Loaded(idsOrError.value.data))
                }
            }
            .onErrorReturn {
                logError("error in web search", it)

                SearchContract.AsyncSearchState.Loaded(emptyList())
            }
            .runOnIo()

        // The flag is the OR of the two derived states, e.g. search finished but lookup still
        // running gives true.
        searchLoadingObservable = Observables.combineLatest(
            googleSearchLoadingSubject.debounceAreInProgress(100L),
            productLookupLoadingSubject.debounceAreInProgress(100L),
        )
            .map { (search, productLookup) -> search || productLookup }
            .replay()
            .autoConnect()
            .runOnIo()

        productResultsObservable = webSearchProductsObservable
            .map { results ->
                val products = when (results) {
                    is SearchContract.AsyncSearchState.Loading -> emptyList()
                    is SearchContract.AsyncSearchState.Loaded -> results.results
                }

                // Keeps the first product for each id, e.g. ids 7, 3, 7 become 7, 3, so the row
                // indexes assigned next stay contiguous (0, 1).
                products.distinctBy(CatalogueProduct::id)
            }
            .map { products ->
                products.mapIndexed { index, entry ->
                    CatalogueRowsRecyclerViewAdapter.IndexedRow(CatalogueRowType.ProductEntry(entry), index)
                }
            }
            .replay()
            .autoConnect()
    }

    /**
     * Sending the same query again has no effect because of distinctUntilChanged upstream.
     */
    override fun search(query: String) {
        searchKeywordSubject.onNext(query)
    }
}
