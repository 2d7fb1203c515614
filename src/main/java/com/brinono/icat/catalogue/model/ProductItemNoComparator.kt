/*
 * Sorts the variant matching defaultItemNumber first and treats all other pairs as equal, which
 * leaves their order to a chained comparator. If both match, item1 is checked first, so the result
 * is -1.
 */
package com.brinono.icat.catalogue.model

import com.brinono.icat.catalogueapi.models.ProductDetailJSON

internal class ProductItemNoComparator(
    private val defaultItemNumber: String,
) : Comparator<ProductDetailJSON?> {
    override fun compare(
        item1: ProductDetailJSON?,
        item2: ProductDetailJSON?,
    ): Int = when {
        item1?.itemNumber contentEquals defaultItemNumber -> -1
        item2?.itemNumber contentEquals defaultItemNumber -> 1
        else -> 0
    }
}
