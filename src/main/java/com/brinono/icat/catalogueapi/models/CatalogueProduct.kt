/*
 * Models one catalogue entry, with its filter values and grouped products, for decoding through
 * kotlinx.serialization.
 */
package com.brinono.icat.catalogueapi.models

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input lacking any key still decodes and leaves that property
 * null.
 */
@Serializable
data class CatalogueProduct(
    val id: String? = null,
    val url: String? = null,
    val image: String? = null,
    val title: String? = null,
    val rangeDescription: String? = null,
    val productName: String? = null,
    val shortDescription: String? = null,
    val overlayLabel: String? = null,
    val filterOptions: List<FilterValue>? = null,
    val items: List<Product>? = null,
)
