package com.brinono.icat.productdetails

import androidx.lifecycle.ViewModel
import ij.b_2
import vh.k_2

class ProductLandingViewModel(
) : ViewModel() {
    private val onDocumentFilterSelectedSubject = b_2<String>()
    val onDocumentFilterSelectedObservable: k_2<String> = onDocumentFilterSelectedSubject

    /**
     * Pushes the filter to every subscriber of onDocumentFilterSelectedObservable.
     */
    fun onSelectDocumentFilter(filter: String) {
        onDocumentFilterSelectedSubject.d(filter)
    }
}
