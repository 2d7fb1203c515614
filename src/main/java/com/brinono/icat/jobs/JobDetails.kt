/*
 * Pairs a job with its product details and finds a product plus one of its items by catalogue and
 * item number.
 */
package com.brinono.icat.jobs

import com.brinono.icat.catalogue.model.ProductWithItem
import com.brinono.icat.catalogueapi.models.ProductDetail

data class JobDetails(var job: Job, val details: List<ProductDetail>) {
    /**
     * Returns null if no detail has the catNo or its products list is null. If no item matches
     * itemNo, the first item is used.
     */
    fun getJobItem(catNo: String, itemNo: String?): ProductWithItem? {
        val foundProduct = filteredDetails.firstOrNull { p -> p.catNo == catNo } ?: return null

        val foundItem = if (foundProduct.products != null) {
            foundProduct.products.firstOrNull { i -> i.itemNumber == itemNo } ?: foundProduct.products.first()
        } else {
            return null
        }

        return ProductWithItem(
            foundProduct,
            foundItem
        )
    }

    /**
     * Recomputed on every access and keeps the first detail for each catNo.
     */
    val filteredDetails: List<ProductDetail>
        get() = details.distinctBy { it.catNo }
}
