/*
 * Holds one dimension for display: its type, its label text and its value text.
 */
package com.brinono.icat.productdetails

data class DimensionItem(
    val type: ProductSpecificationsDimensionType,
    val label: String,
    val value: String
)
