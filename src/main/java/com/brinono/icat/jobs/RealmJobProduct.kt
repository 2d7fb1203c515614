package com.brinono.icat.jobs

import org.mongodb.kbson.BsonObjectId

/**
 * A RealmJobProduct is returned as is. Any other JobProduct is copied into a new one with a fresh
 * BsonObjectId.
 */
fun JobProduct.asRealmJobProduct(): RealmJobProduct {
    return when (this) {
        is RealmJobProduct -> this
        else -> RealmJobProduct(
            BsonObjectId(),
            addedDate,
            catNo,
            image,
            itemNo,
            quantity,
            retailPrice,
            displayName,
            rangeName,
            uom
        )
    }
}

fun createJobProduct(
    addedDate: Int,
    catNo: String,
    image: String?,
    itemNo: String,
    quantity: Int,
    retailPrice: String?,
    displayName: String?,
    rangeName: String?,
    uom: String?
): SimpleJobProduct {
    return SimpleJobProduct(
        addedDate,
        catNo,
        image,
        itemNo,
        quantity,
        retailPrice,
        displayName,
        rangeName,
        uom
    )
}

/**
 * Extracts catNo and itemNo into a pair that compares by value.
 */
val JobProduct.productNumbers: JobProductNumbers
    get() = JobProductNumbers(
        catNo = catNo,
        itemNo = itemNo
    )
