/*
 * Kotlinx-serializable product image record; any absent url, title or colour code field becomes
 * null.
 */
package com.brinono.icat.catalogueapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ProductImageJson(
    val url: String? = null,
    val title: String? = null,
    val colourCode: String? = null,
)
