@file:JvmName("OpenProductResult")

package com.brinono.icat.search

import android.view.View
import com.brinono.icat.R
import com.brinono.icat.catalogueapi.models.CatalogueProduct
import com.brinono.icat.cataloguetab.catalogue.requireId
import com.brinono.icat.fragments.stacks.StackContentFragment
import com.brinono.icat.productdetails.ProductDetailsFragment

/**
 * Pushes the details of a search result, on the colour picked in its row if any (else the product's
 * default item), with the row's image as the shared element.
 */
fun openProductResult(
    fragment: StackContentFragment,
    sourceView: View?,
    product: CatalogueProduct,
    selectedItemNo: String?,
) {
    fragment.pushFragment(
        ProductDetailsFragment.newInstance(product.requireId(), selectedItemNo),
        sourceView?.let {
            mapOf(fragment.requireContext().getString(R.string.product_image_shared_element_transition) to it)
        }
    )
}
