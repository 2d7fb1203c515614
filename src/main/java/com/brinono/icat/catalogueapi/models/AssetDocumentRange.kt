/*
 * Serializable record of one document range: an optional id and name.
 */
package com.brinono.icat.catalogueapi.models

import kotlinx.serialization.Serializable

@Serializable
data class AssetDocumentRange(val rangeId: Int? = null,
                              val name         : String? = null)
