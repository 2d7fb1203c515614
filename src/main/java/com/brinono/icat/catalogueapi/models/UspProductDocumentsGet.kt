/*
 * Models one document entry with a link, image, file extension, size, type, version and date as a
 * serializable class that kotlinx.serialization maps to and from JSON keys.
 */
package com.brinono.icat.catalogueapi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only name lacks a default, so decoding JSON without it fails, while any other missing key
 * becomes null; the JSON key size is read into propertySize.
 */
@Serializable
data class UspProductDocumentsGet(
    @SerialName("name") val name: String,
    @SerialName("url") val url: String? = null,
    @SerialName("image") val image: String? = null,
    @SerialName("ext") val ext: String? = null,
    @SerialName("size") val propertySize: String? = null,
    @SerialName("typeId") val typeId: Int? = null,
    @SerialName("typeName") val typeName: String? = null,
    @SerialName("typeSortOrder") val typeSortOrder: Int? = null,
    @SerialName("isDownload") val isDownload: Boolean? = null,
    @SerialName("version") val version: String? = null,
    @SerialName("revision") val revision: String? = null,
    @SerialName("date") val date: String? = null
)
