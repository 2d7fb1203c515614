/*
 * Holds one product-details row: its kind, drawable name and title.
 */
package com.brinono.icat.productdetails

data class ProductSection(val type: ProductSectionType, val icon: String, val title: String)
