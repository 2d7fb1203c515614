/*
 * Serializable breadcrumb entry; every field is nullable and defaults to null when absent.
 */
package com.brinono.icat.catalogueapi.models

import kotlinx.serialization.Serializable

@Serializable
data class Breadcrumb (

    val name: String? = null,
    val id: String? = null,
    val index: Int? = null,
    val url: String? = null
)
