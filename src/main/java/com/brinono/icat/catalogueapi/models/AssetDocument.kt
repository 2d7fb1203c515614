/*
 * Holds one catalogue asset document's fields as a kotlinx serializable model, with its ranges
 * nested as a list.
 */
package com.brinono.icat.catalogueapi.models

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so absent keys decode as null; modifiedAt needs an
 * OffsetDateTime serializer registered as contextual in the serializer module.
 */
@Serializable
data class AssetDocument(
    val title: String? = null,
    val url: String? = null,
    val image: String? = null,
    val filename: String? = null,
    val fileExtension: String? = null,
    val fileSizeFriendly: String? = null,
    val keywords: String? = null,
    val typeId: Int? = null,
    val typeName: String? = null,
    val typeSortOrder: Int? = null,
    val version: String? = null,
    val revision: String? = null,
    val isDownload: Boolean? = null,
    @Contextual
    val modifiedAt: OffsetDateTime? = null,
    val ranges: List<Range>? = null
)
