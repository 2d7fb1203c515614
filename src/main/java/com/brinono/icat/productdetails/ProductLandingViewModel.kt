package com.brinono.icat.productdetails

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.subjects.PublishSubject as b_2
import io.reactivex.rxjava3.core.Observable as k_2

class ProductLandingViewModel(
) : ViewModel() {
    private val onDocumentFilterSelectedSubject = b_2.create<String>()
    val onDocumentFilterSelectedObservable: k_2<String> = onDocumentFilterSelectedSubject

    /**
     * Pushes the filter to every subscriber of onDocumentFilterSelectedObservable.
     */
    fun onSelectDocumentFilter(filter: String) {
        onDocumentFilterSelectedSubject.onNext(filter)
    }
}
