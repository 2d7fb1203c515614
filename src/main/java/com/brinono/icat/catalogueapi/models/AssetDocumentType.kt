/*
 * Serializable document type with an optional id, name and display order; absent fields take their
 * null defaults.
 */
package com.brinono.icat.catalogueapi.models

import kotlinx.serialization.Serializable

@Serializable
data class AssetDocumentType(val id: Int? = null,
                             val typeName     : String? = null,
                             val displayOrder: Int? = null)
