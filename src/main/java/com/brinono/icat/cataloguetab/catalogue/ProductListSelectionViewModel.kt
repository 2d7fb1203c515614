/*
 * Holds a map from row id to chosen item number for the product list, exposed read-only as
 * LiveData. Both mutators rebuild the map under a lock on this view model and then post it, so
 * observers always receive a new immutable snapshot.
 */
package com.brinono.icat.cataloguetab.catalogue

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ProductListSelectionViewModel : ViewModel() {

    /**
     * Starts as an empty map, never null.
     */
    private val mutableSelectedProductMap = MutableLiveData<Map<String, String>>(mapOf())

    private var currentSelectedProductMap: Map<String, String> = mapOf()

    val selectedProductMap = mutableSelectedProductMap as LiveData<Map<String, String>>

    fun onSelectProductItem(rowId: String, itemNo: String) {
        synchronized(this) {
            currentSelectedProductMap = currentSelectedProductMap.plus(mapOf(Pair(rowId, itemNo)))
            mutableSelectedProductMap.postValue(currentSelectedProductMap)
        }
    }

    fun resetProductSelection() {
        synchronized(this) {
            currentSelectedProductMap = mapOf()
            mutableSelectedProductMap.postValue(currentSelectedProductMap)
        }
    }
}
