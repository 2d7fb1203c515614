/*
 * Serializable wrapper whose product item list defaults to null when absent from input.
 */
package com.brinono.icat.catalogueapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ProductItemNumbers(
    val productItems: List<UspProductItemNumbersGet>? = null
)
