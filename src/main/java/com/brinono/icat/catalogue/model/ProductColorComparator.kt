/*
 * Orders product details by colour code, delegating the ordering to ICatItem's colour-code
 * comparator.
 */
package com.brinono.icat.catalogue.model

import com.brinono.icat.catalogueapi.models.ProductDetailJSON
import com.brinono.icat.orm.models.two.ICatItem

internal class ProductColorComparator: Comparator<ProductDetailJSON?> {
    override fun compare(first: ProductDetailJSON?, second: ProductDetailJSON?): Int {
        val comparator = ICatItem.ColorCodeComparator()
        // A null product or a null colour code becomes an empty string, so nulls are compared as
        // empty codes instead of throwing.
        return comparator.compare(first?.colourCode ?: "", second?.colourCode ?: "")
    }
}
