/*
 * Serializable product attribute of code, label and value strings, each defaulting to null.
 */
package com.brinono.icat.catalogueapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ProductAttribute (
    val code: String? = null,
    val label: String? = null,
    val value: String? = null
)
