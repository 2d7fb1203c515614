/*
 * Gallery images plus the position of the selected one, or -1 when there is none.
 */
package com.brinono.icat.productdetails

data class ProductImagesWithSelectedIndex(val images: List<String>, var index: Int)
