/*
 * Serializable wrapper around an optional list of AssetDocumentRange entries, null by default.
 */
package com.brinono.icat.catalogueapi.models

import kotlinx.serialization.Serializable

@Serializable
data class AssetDocumentRanges(val documentRanges: List<AssetDocumentRange>? = null)
