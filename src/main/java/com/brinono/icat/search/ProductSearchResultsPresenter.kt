/*
 * Sends the model's product rows and loading flag to the view while it is subscribed. Each
 * combined emission passes the rows and the flag to the view together. On subscribe, the last
 * known rows are also pushed at once with loading set to false.
 */
package com.brinono.icat.search

import com.brinono.icat.utils.logging.logError
import com.brinono.icat.utils.observables.runOnIo
import com.brinono.icat.utils.observables.tryGetLast
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.brinono.icat.utils.observables.Observables

class ProductSearchResultsPresenter(
        val view: ProductSearchResultsContract.View,
        val model: SearchModel
) : ProductSearchResultsContract.Presenter {

    /**
     * Holds the stream subscription made in subscribe, so that unsubscribe can dispose it.
     */
    private val subscriptions = CompositeDisposable()

    override fun subscribe() {
        subscriptions.addAll(Observables.combineLatest(model.productResultsObservable, model.searchLoadingObservable)
                .runOnIo()
                .subscribe({ (items, loading) ->  view.updateProductsSection(items, loading)
                }, { logError("error getting products", it) }))
        model.productResultsObservable.tryGetLast {
            view.updateProductsSection(it, false)
        }
    }

    override fun unsubscribe() {
        subscriptions.dispose()
    }
}
