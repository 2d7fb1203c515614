package com.brinono.icat.cataloguetab.catalogue

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ProductListSelectionViewModel : ViewModel() {

    /**
     * Starts as an empty map, never null, which the non-null read in onSelectProductItem relies
     * on.
     */
    private val mutableSelectedProductMap = MutableLiveData<Map<String, String>>(mapOf())

    val selectedProductMap = mutableSelectedProductMap as LiveData<Map<String, String>>

    fun onSelectProductItem(rowId: String, itemNo: String) {
        // Keyed by rowId, so selecting again on the same row replaces its earlier itemNo.
        mutableSelectedProductMap.postValue(mutableSelectedProductMap.value!!.toMap().plus(mapOf(Pair(rowId, itemNo))))
    }

    fun resetProductSelection() {
        mutableSelectedProductMap.postValue(mapOf())
    }
}
