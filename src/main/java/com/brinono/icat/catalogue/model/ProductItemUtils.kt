/*
 * Wraps one ProductItem as a CatalogueProduct that holds a single Product. The same id and overlay
 * label go on both levels, with the price and discontinued flag on the Product and the image,
 * title and description on the outer entry.
 */
package com.brinono.icat.catalogue.model

import com.brinono.icat.catalogueapi.models.CatalogueProduct
import com.brinono.icat.catalogueapi.models.Product
import com.brinono.icat.catalogueapi.models.ProductItem

fun ProductItem.toCatalogueProduct() = CatalogueProduct(
    id = id,
    image = this.imageUrl,
    title = this.title,
    shortDescription = description,
    overlayLabel = overlayLabel,
    items = listOf(
        Product(
            id = id,
            overlayLabel = overlayLabel,
            retailPriceInc = retailPriceInc,
            isDiscontinued = isDiscontinued,
        )
    )
)
