/*
 * Serializable filter option carrying its nested list of selectable values.
 */
package com.brinono.icat.catalogueapi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to null, and the JSON key values fills propertyValues.
 */
@Serializable
data class ResponseFilterOption(
    val code: String? = null,
    val queryParam: String? = null,
    val label: String? = null,
    val type: String? = null,
    @SerialName("values") val propertyValues: List<ResponseFilterValue>? = null
)
