/*
 * Models one navigation tree node, nesting child nodes recursively through navChildren.
 */
package com.brinono.icat.catalogueapi.models

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON with any key absent still deserializes.
 */
@Serializable
data class NavNode (
    val navPath: String? = null,
    val navId: String? = null,
    val navName: String? = null,
    val navType: String? = null,
    val navLevel: Int? = null,
    val navUrl: String? = null,
    val navChildren: List<NavNode>? = null
)
