/*
 * Turns a catalogue variant into a JobProduct through createJobProduct, passing the current UTC
 * timestamp narrowed to Int. Both functions throw NullPointerException when itemNumber is null.
 */
package com.brinono.icat.catalogue.model

import com.brinono.icat.bookmarks.getNowUtcTimestamp
import com.brinono.icat.catalogueapi.models.ProductDetailJSON
import com.brinono.icat.jobs.JobProduct
import com.brinono.icat.jobs.createJobProduct

fun ProductDetailJSON.toJobProduct(catNo: String, title: String): JobProduct = createJobProduct(
    getNowUtcTimestamp().toInt(),
    catNo,
    images?.firstOrNull(),
    itemNumber!!,
    1,
    retailPriceInc?.toString(),
    title,
    null,
    uom,
)

fun ProductDetailJSON.requireItemNo(): String = itemNumber!!
