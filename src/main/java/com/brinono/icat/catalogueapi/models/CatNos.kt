/*
 * Serializable wrapper for an optional list of CatNo products, null when absent.
 */
package com.brinono.icat.catalogueapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CatNos (

    val products: List<CatNo>? = null
)
