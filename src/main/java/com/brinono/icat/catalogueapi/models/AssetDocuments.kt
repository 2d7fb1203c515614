/*
 * Serializable wrapper whose documents list decodes as null when the field is absent.
 */
package com.brinono.icat.catalogueapi.models

import kotlinx.serialization.Serializable

@Serializable
data class AssetDocuments(val documents: List<AssetDocument>? = null)
