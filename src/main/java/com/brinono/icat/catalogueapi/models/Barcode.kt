/*
 * Serializable barcode record whose nullable fields all default to null, so absent keys decode
 * without error.
 */
package com.brinono.icat.catalogueapi.models

import kotlinx.serialization.Serializable

@Serializable
data class Barcode(
    val id: Int? = null,
    val ean: Long? = null,
    val itemNumber: String? = null,
    val qty: Int? = null,
    val uoM: String? = null
)
