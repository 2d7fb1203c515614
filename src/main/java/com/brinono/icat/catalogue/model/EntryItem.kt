/*
 * One variant of an Entry with its item number, discontinued flag, images, three price figures,
 * and optional colour and overlay data.
 */
package com.brinono.icat.catalogue.model

import java.io.Serializable

public data class EntryItem(
    val id: String,
    val itemNumber: String,
    val isDiscontinued: Boolean,
    val images: List<String>,
    val retailPriceInc: Double,
    val tradePriceInc: Double,
    val tradePriceEx: Double,
    val colourRGB: String?,
    val colourLabel: String?,
    val colourCode: String?,
    val overlayLabel: String?,
) : Serializable
