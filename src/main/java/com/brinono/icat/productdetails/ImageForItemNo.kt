/*
 * Pairs an item number with the image string shown for it.
 */
package com.brinono.icat.productdetails

data class ImageForItemNo(val itemNo: String, val image: String)
