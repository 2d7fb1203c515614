/*
 * Serializable wrapper around an optional list of AssetDocumentType entries, null by default.
 */
package com.brinono.icat.catalogueapi.models

import kotlinx.serialization.Serializable

@Serializable
data class AssetDocumentTypes(val documentTypes: List<AssetDocumentType>? = null)
