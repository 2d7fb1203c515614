/*
 * Serializable code, label and value triple; omitted keys decode to null defaults.
 */
package com.brinono.icat.catalogueapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UspProductAttributesGet(
    val code: String? = null,
    val label: String? = null,
    val value: String? = null,
)
