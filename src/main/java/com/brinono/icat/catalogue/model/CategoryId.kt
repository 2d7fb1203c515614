/*
 * Typed wrapper around a category's string id; kotlinx serialization encodes it as the bare
 * string.
 */
package com.brinono.icat.catalogue.model

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class CategoryId(val value: String)
