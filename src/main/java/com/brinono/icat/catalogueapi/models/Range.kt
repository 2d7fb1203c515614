/*
 * Serializable pair of optional range id and name, both null when missing.
 */
package com.brinono.icat.catalogueapi.models

import kotlinx.serialization.Serializable

@Serializable
data class Range(
    val rangeId: String? = null,
    val name: String? = null
)
