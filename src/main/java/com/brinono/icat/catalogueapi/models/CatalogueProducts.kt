/*
 * Wraps the list of catalogue entries; a missing data key decodes as null.
 */
package com.brinono.icat.catalogueapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CatalogueProducts(
    val data: List<CatalogueProduct>? = null,
)
