/*
 * Serializable sort choice; every property defaults to null, so missing keys still decode.
 */
package com.brinono.icat.catalogueapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SortOption(
    val id: String? = null,
    val label: String? = null,
    val field: String? = null,
    val displayText: String? = null,
    val ascending: Boolean? = null,
)
