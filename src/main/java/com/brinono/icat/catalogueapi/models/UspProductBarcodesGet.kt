/*
 * Serializable record pairing an EAN with colour, qty and uoM fields.
 */
package com.brinono.icat.catalogueapi.models

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding accept JSON that omits any of these keys.
 */
@Serializable
data class UspProductBarcodesGet (
    val colourCode: String? = null,
    val colour: String? = null,
    val ean: Long? = null,
    val qty: Int? = null,
    val uoM: String? = null,
)
