/*
 * Relays each chosen document filter string to subscribers of the observable. As a PublishSubject,
 * it delivers only to subscribers present at onNext.
 */
package com.brinono.icat.productdetails

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Observable

class ProductLandingViewModel(
) : ViewModel() {
    private val onDocumentFilterSelectedSubject = PublishSubject.create<String>()
    val onDocumentFilterSelectedObservable: Observable<String> = onDocumentFilterSelectedSubject

    fun onSelectDocumentFilter(filter: String) {
        onDocumentFilterSelectedSubject.onNext(filter)
    }
}
