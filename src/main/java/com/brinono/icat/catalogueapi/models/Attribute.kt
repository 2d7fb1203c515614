/*
 * Serializable code, label and value triple; any missing field decodes as null.
 */
package com.brinono.icat.catalogueapi.models

import kotlinx.serialization.Serializable

@Serializable
data class Attribute(
    val code: String? = null,
    val label: String? = null,
    val value: String? = null
)
