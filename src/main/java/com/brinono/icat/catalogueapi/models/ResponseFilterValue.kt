/*
 * Serializable entry for a single value inside a filter option's values list.
 */
package com.brinono.icat.catalogueapi.models

import kotlinx.serialization.Serializable

/**
 * All fields default to null, so keys absent from the JSON decode as null.
 */
@Serializable
data class ResponseFilterValue(
    val id: String? = null,
    val name: String? = null,
    val pid: String? = null,
    val children: List<String>? = null,
    val navPath: String? = null,
    val navType: String? = null,
    val excludeByDefault: Boolean? = null,
    val iconUrl: String? = null,
    val baseColour: String? = null
)
