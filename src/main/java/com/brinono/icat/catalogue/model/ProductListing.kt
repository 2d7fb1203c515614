/*
 * Wraps a list of CatalogueProduct entries as one Serializable value.
 */
package com.brinono.icat.catalogue.model

import com.brinono.icat.catalogueapi.models.CatalogueProduct
import java.io.Serializable

data class ProductListing(
    val data: List<CatalogueProduct>,
) : Serializable
