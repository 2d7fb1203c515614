/*
 * Models one catalogue product so kotlinx serialization can encode and decode it.
 */
package com.brinono.icat.catalogueapi.models

import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so decoding still succeeds when a key is absent,
 * and data class equality compares all thirteen properties.
 */
@Serializable
data class ProductItem(
    val id: String? = null,
    val catNo: String? = null,
    val title: String? = null,
    val description: String? = null,
    val imageId: Int? = null,
    val imageUrl: String? = null,
    val isNew: Boolean? = null,
    val isOnSale: Boolean? = null,
    val isDiscontinued: Boolean? = null,
    val isEnergyEfficient: Boolean? = null,
    val retailPriceInc: Double? = null,
    val overlayLabel: String? = null,
    val colors: List<String>? = null,
)
