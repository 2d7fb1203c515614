/*
 * Serializable response with result text, message and product detail list, each null when omitted.
 */
package com.brinono.icat.catalogueapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RangeProductDetailResponseModel(
    val result: String? = null,
    val message: String? = null,
    val products: List<RangeProductDetail>? = null
)
