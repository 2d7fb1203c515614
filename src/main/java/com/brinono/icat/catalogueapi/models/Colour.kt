/*
 * Holds one colour record that kotlinx.serialization reads from or writes to JSON. It has a
 * required name plus an optional code, group and default flag, and RGB, hex and HSL values for
 * both the colour and its paired contrast colour.
 */
package com.brinono.icat.catalogueapi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only name must be present when decoding, and every other property falls back to null when its
 * key is missing. The SerialName strings such as rgB_R tie the JSON keys to the properties, so a
 * property can be renamed freely but editing one of those strings changes which key is matched.
 */
@Serializable
data class Colour(
    val name: String,
    val colourCode: String? = null,
    val groupName: String? = null,
    val isDefaultColour: Boolean? = null,
    @SerialName("rgB_R")
    val rgBR: Int? = null,
    @SerialName("rgB_G")
    val rgBG: Int? = null,
    @SerialName("rgB_B")
    val rgBB: Int? = null,
    val hex: String? = null,
    @SerialName("hsL_H")
    val hsLH: Double? = null,
    @SerialName("hsL_S")
    val hsLS: Double? = null,
    @SerialName("hsL_L")
    val hsLL: Double? = null,
    @SerialName("contrastRGB_R")
    val contrastRGBR: Int? = null,
    @SerialName("contrastRGB_G")
    val contrastRGBG: Int? = null,
    @SerialName("contrastRGB_B")
    val contrastRGBB: Int? = null,
    val contrastHex: String? = null,
    @SerialName("contrastHSL_H")
    val contrastHSLH: Double? = null,
    @SerialName("contrastHSL_S")
    val contrastHSLS: Double? = null,
    @SerialName("contrastHSL_L")
    val contrastHSLL: Double? = null
)
