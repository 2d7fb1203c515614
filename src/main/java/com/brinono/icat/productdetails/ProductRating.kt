/*
 * Holds a product's review count, average rating and identifier.
 */
package com.brinono.icat.productdetails

data class ProductRating(val totalReviewCount: Int, val avgRating: Float, val id: String)
