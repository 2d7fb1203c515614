/*
 * Presents one product line for display by combining an optional job product with optional
 * catalogue details, taking each value from the job product first, then the catalogue data, then a
 * fixed fallback. Changes go through jobsClient. updateColoredItem swaps the job entry for the
 * chosen catalogue item, and setQuantity overwrites its quantity. Both need a job product to do
 * anything.
 */
package com.brinono.icat.viewmodels

import com.brinono.icat.ICatHelper
import com.brinono.icat.catalogue.model.ProductWithItem
import com.brinono.icat.catalogue.model.getSortedProducts
import com.brinono.icat.catalogue.model.toJobProduct
import com.brinono.icat.catalogueapi.models.ProductDetailJSON
import com.brinono.icat.jobs.JobProduct
import com.brinono.icat.jobs.JobsClient
import com.brinono.icat.utils.ICatColorHelper

class ProductItemViewModel(
    private val jobsClient: JobsClient,
    val jobId: String?,
    val productWithItem: ProductWithItem?,
    val product: JobProduct? = null
) {

    val color: Int
        get() = when {
            // Without an RGB string the colour is 0, so callers get an int in every case.
            productWithItem?.itemDetails?.colourRGB != null -> ICatColorHelper.parse(
                productWithItem.itemDetails.colourRGB
            )
            else -> 0
        }

    fun rangeName() = product?.rangeName ?: productWithItem?.productDetails?.rangeDescription

    /**
     * Tries the item's first image, then the first product-details image URL, then the job
     * product's image, and is null when none exist.
     */
    val imageUrl: String?
        get() = productWithItem?.itemDetails?.images?.firstOrNull()
            ?: productWithItem?.productDetails?.images?.firstOrNull()?.url ?: product?.image

    fun displayName(): String =
        product?.displayName ?: productWithItem?.productDetails?.title ?: "Unknown"

    fun retailPriceIncGSTWithUnits(): String {
        // A job product's retailPrice wins over the catalogue's inclusive price, and "N/A" is
        // shown when neither exists.
        val price = product?.retailPrice
            ?: productWithItem?.itemDetails?.retailPriceInc?.toString()

        return price?.let { ICatHelper.formatPrice(it, null, true) } ?: "N/A"
    }

    /**
     * @return The ProductItems related to this item / product
     */
    val productItems: List<ProductDetailJSON>
        get() = productWithItem?.productDetails?.getSortedProducts() ?: ArrayList()

    fun updateColoredItem(newItem: ProductDetailJSON, jobId: String) {
        // Returns early when the selected item already matches the product's item number, so no
        // pointless replace is sent.
        if (product == null || product.itemNo == newItem.itemNumber) return
        val updatedProduct =
            newItem.toJobProduct(product.catNo, displayName())
        jobsClient.replaceJobItem(product, updatedProduct, jobId)
    }

    /**
     * Empty string when neither source has an item number.
     */
    val itemNo: String
        get() = product?.itemNo ?: productWithItem?.itemDetails?.itemNumber ?: ""

    /**
     * Defaults to 1 without a job product.
     */
    val quantity: Int
        get() = product?.quantity ?: 1

    /**
     * Replace mode sets the quantity outright rather than adding to it. Nothing is sent unless
     * both the product and jobId are present.
     */
    fun setQuantity(quantity: Int) {
        product?.let { product ->
            jobId?.let { jobId ->
                jobsClient.addOrUpdateItemForJob(
                    product = product,
                    jobId = jobId,
                    quantity = quantity,
                    quantityMode = JobsClient.QuantityMode.Replace
                )
            }
        }
    }
}
