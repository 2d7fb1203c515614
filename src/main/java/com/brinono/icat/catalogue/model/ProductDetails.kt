/*
 * Extensions on ProductDetail that put its variants in a fixed order and pull values out of it.
 * getSortedProducts moves the variant whose item number matches defaultItemNumber to the front,
 * then applies ProductColorComparator. The sortedProducts property and getFirstImage both build on
 * that order.
 */
package com.brinono.icat.catalogue.model

import android.util.Log
import com.brinono.icat.catalogueapi.models.ProductDetail
import com.brinono.icat.catalogueapi.models.ProductDetailJSON

fun ProductDetail.getSortedProducts() =
    products.orEmpty().sortedWith(
        ProductItemNoComparator(defaultItemNumber.orEmpty()).then(ProductColorComparator())
    )

/**
 * getSortedProducts() in the property form most callers use.
 */
val ProductDetail.sortedProducts: List<ProductDetailJSON>
    @JvmName("sortedProductsOf") get() = getSortedProducts()

/**
 * Only variants that have a first image are kept. The result is the first image of the variant
 * matching itemNo, or else of the first kept variant. first() throws NoSuchElementException when
 * no variant has an image.
 */
fun ProductDetail.getFirstImage(itemNo: String?) = getSortedProducts()
    .filter { it.images?.firstOrNull() != null }
    .let { products ->
        products.firstOrNull { it.itemNumber == itemNo }
            ?.let { it.images?.firstOrNull() }
            ?: products.first().images?.firstOrNull()
    }

fun ProductDetail.requireCatNo(): String = catNo!!

/**
 * Logs an error and returns null when either catNo or the item's itemNumber is null.
 */
fun ProductDetail.getPartNumbers(item: ProductDetailJSON): ProductPartNumbers? {
    val partNumbers = catNo?.let { catNo ->
        val itemNo = item.itemNumber
        if (itemNo != null) {
            ProductPartNumbers(catNo = catNo, itemNo = itemNo)
        } else {
            Log.e(
                "ProductDetails.getPartNumbers",
                "product[$catNo] missing itemNo",
            )
            null
        }
    } ?: run {
        Log.e(
            "ProductDetails.getPartNumbers",
            "product missing catJo",
        )
        null
    }
    return partNumbers
}
