/*
 * Serializable filter entry: a code plus values read from the JSON key "values".
 */
package com.brinono.icat.catalogueapi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FilterValue (
    val code: String? = null,

    @SerialName("values")
    val propertyValues: List<String>? = null
)
