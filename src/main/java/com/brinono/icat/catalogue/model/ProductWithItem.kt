/*
 * Pairs a ProductDetail with one ProductDetailJSON variant. itemDetails is mutable, so it can be
 * replaced on the same instance.
 */
package com.brinono.icat.catalogue.model

import com.brinono.icat.catalogueapi.models.ProductDetail
import com.brinono.icat.catalogueapi.models.ProductDetailJSON

data class ProductWithItem(
    val productDetails: ProductDetail,
    var itemDetails: ProductDetailJSON,
)
