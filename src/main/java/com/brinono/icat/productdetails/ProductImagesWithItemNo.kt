/*
 * Pairs one item number with that item's image strings, in order.
 */
package com.brinono.icat.productdetails

data class ProductImagesWithItemNo(val itemNo: String, val images: List<String>)
