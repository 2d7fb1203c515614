/*
 * Lists the kinds of product-details row; only Rating carries data, a ProductRating, while the
 * others are singletons.
 */
package com.brinono.icat.productdetails

sealed class ProductSectionType {
    object Datasheet : ProductSectionType()
    class Rating(val rating: ProductRating) : ProductSectionType()
    object Pricing : ProductSectionType()
    object AddToJob : ProductSectionType()
    object AddBookmark : ProductSectionType()
    object RemoveBookmark : ProductSectionType()
}
