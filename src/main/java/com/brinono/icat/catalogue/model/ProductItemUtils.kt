package com.brinono.icat.catalogue.model

import com.brinono.icat.catalogueapi.models.CatalogueProduct
import com.brinono.icat.catalogueapi.models.Product
import com.brinono.icat.catalogueapi.models.ProductItem

/**
 * Wraps one item as a catalogue product holding exactly one Product, whose itemId reuses this
 * item's id.
 */
fun ProductItem.toCatalogueProduct() = CatalogueProduct(
    id = id,
    imageUrl = this.imageUrl,
    title = this.title,
    description = description,
    overlayLabel = overlayLabel,
    products = listOf(
        Product(
            itemId = id,
            overlayLabel = overlayLabel,
            retailPriceInc = retailPriceInc,
            isDiscontinued = isDiscontinued,
        )
    )
)
