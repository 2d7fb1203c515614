/*
 * Models one product's detail as a kotlinx.serialization class: text fields, nullable Boolean
 * flags, and lists of breadcrumbs, images, child product entries, documents, barcodes and
 * attribute specifications.
 */
package com.brinono.icat.catalogueapi.models

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so decoding JSON that omits any key leaves that
 * field null instead of throwing a missing-field error; callers must therefore null-check each
 * value, including the lists.
 */
@Serializable
data class ProductDetail(
    val id: String? = null,
    val catNo: String? = null,
    val defaultItemNumber: String? = null,
    val title: String? = null,
    val description: String? = null,
    val keyFeatures: String? = null,
    val keywords: String? = null,
    val isNew: Boolean? = null,
    val isOnSale: Boolean? = null,
    val isDiscontinued: Boolean? = null,
    val isEnergyEfficient: Boolean? = null,
    val brand: String? = null,
    val rangeName: String? = null,
    val longDescription: String? = null,
    val rangeDescription: String? = null,
    val productName: String? = null,
    val shortDescription: String? = null,
    val overlayLabel: String? = null,
    val cutoutSpecs: String? = null,
    val majorSection: String? = null,
    val threeSixtyImageUrl: String? = null,
    val productVideoUrl: String? = null,
    val breadcrumbs: List<Breadcrumb>? = null,
    val images: List<ProductImageJson>? = null,
    val products: List<ProductDetailJSON>? = null,
    val documents: List<UspProductDocumentsGet>? = null,
    val barcodes: List<UspProductBarcodesGet>? = null,
    val specifications: List<UspProductAttributesGet>? = null

) {

}
