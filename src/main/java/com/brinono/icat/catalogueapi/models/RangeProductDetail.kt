/*
 * Holds one catalogue range and its products as JSON read and written through
 * kotlinx.serialization, nesting breadcrumb, image, product, document, barcode and specification
 * lists as further serializable models.
 */
package com.brinono.icat.catalogueapi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RangeProductDetail(
    @SerialName("id")
    val id: String,
    @SerialName("catNo")
    val catNo: String,
    @SerialName("defaultItemNumber")
    val defaultItemNumber: String,
    @SerialName("isNew")
    val isNew: Boolean,
    @SerialName("isOnSale")
    val isOnSale: Boolean,
    @SerialName("isDiscontinued")
    val isDiscontinued: Boolean,
    @SerialName("isEnergyEfficient")
    val isEnergyEfficient: Boolean,
    @SerialName("title")
    val title: String? = null,
    @SerialName("description")
    val description: String? = null,
    @SerialName("keyFeatures")
    val keyFeatures: String? = null,
    @SerialName("keywords")
    val keywords: String? = null,
    @SerialName("brand")
    val brand: String? = null,
    @SerialName("rangeName")
    val rangeName: String? = null,
    @SerialName("longDescription")
    val longDescription: String? = null,
    @SerialName("rangeDescription")
    val rangeDescription: String? = null,
    @SerialName("productName")
    val productName: String? = null,
    @SerialName("shortDescription")
    val shortDescription: String? = null,
    @SerialName("overlayLabel")
    val overlayLabel: String? = null,
    @SerialName("cutoutSpecs")
    val cutoutSpecs: String? = null,
    @SerialName("majorSection")
    val majorSection: String? = null,
    @SerialName("threeSixtyImageUrl")
    val threeSixtyImageUrl: String? = null,
    @SerialName("productVideoUrl")
    val productVideoUrl: String? = null,
    @SerialName("breadcrumbs")
    val breadcrumbs: List<Breadcrumb>? = null,
    @SerialName("images")
    val images: List<ProductImageJson>? = null,
    @SerialName("products")
    val products: List<ProductDetailJSON>? = null,
    @SerialName("documents")
    val documents: List<UspProductDocumentsGet>? = null,
    @SerialName("barcodes")
    val barcodes: List<UspProductBarcodesGet>? = null,
    @SerialName("specifications")
    val specifications: List<UspProductAttributesGet>? = null
)
