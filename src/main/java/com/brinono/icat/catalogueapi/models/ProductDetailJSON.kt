/*
 * Describes one product's detail as a serializable data class, grouping identity, unit, status,
 * colour, pricing, image and specification fields for JSON mapping.
 */
package com.brinono.icat.catalogueapi.models

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding succeeds with any key absent and leaves that
 * property null; ProductAttribute needs its own serializer for this to compile.
 */
@Serializable
data class ProductDetailJSON(
  val id: String? = null,
  val itemNumber: String? = null,
  val uom: String? = null,
  val per: Int? = null,
  val std: Int? = null,
  val isDiscontinued: Boolean? = null,
  val commercialStatusCode: String? = null,
  val commercialStatusText: String? = null,
  val overlayLabel: String? = null,
  val colourCode: String? = null,
  val colourLabel: String? = null,
  val colourRGB: String? = null,
  val colourGroup: String? = null,
  val datasheetUrl: String? = null,
  val retailPriceIncCheckDistributor: Boolean? = null,
  val retailPriceInc: Double? = null,
  val tradePriceInc: Double? = null,
  val tradePriceEx: Double? = null,
  val images: List<String>? = null,
  val specifications: List<ProductAttribute>? = null,
)
