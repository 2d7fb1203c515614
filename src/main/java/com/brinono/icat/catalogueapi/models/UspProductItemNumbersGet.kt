package com.brinono.icat.catalogueapi.models

import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so a response that leaves out any key still
 * decodes, with that property left null. Callers must check each value before use, including the
 * prices, which can also arrive as explicit nulls.
 */
@Serializable
data class UspProductItemNumbersGet(

    /**
     * The catalogue number of the product.
     */
    val catNo: String? = null,

    /**
     * The full item number.
     */
    val itemNumber: String? = null,

    /**
     * Brief description of the product.
     */
    val description: String? = null,

    /**
     * Retail price with Tax. Can be null.
     */
    val retailPriceInc: Double? = null,

    /**
     * Check distributor pricing if set to true.
     */
    val retailPriceCheckDistributor: Boolean? = null,

    /**
     * Trade Price with VAT/Tax. Can be null.
     */
    val tradePriceInc: Double? = null,

    /**
     * Trade Price without VAT/Tax. Can be null.
     */
    val tradePriceEx: Double? = null,

    /**
     * Identifies discontinued products
     */
    val isDiscontinued: Boolean? = null,

    /**
     * The commercial status code of the product item.
     */
    val commercialStatusCode: String? = null,

    /**
     * The commercial status text.
     */
    val commercialStatusText: String? = null,

    /**
     * The group name of the item number.
     */
    val groupName: String? = null,

    /**
     * The colour code for the product item.
     */
    val colourCode: String? = null,

    /**
     * The common name for the item number colour.
     */
    val colourName: String? = null,

    /**
     * The RGB colour code of the item number colour.
     */
    val colourRGB: String? = null,

    /**
     * The product image.
     */
    val image: String? = null
)
