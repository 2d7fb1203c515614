package com.brinono.icat.productdetails

/**
 * oldIndex is nullable, but newIndex is always present.
 */
data class SelectedProductImage(val image: String, val newIndex: Int, val oldIndex: Int?)
