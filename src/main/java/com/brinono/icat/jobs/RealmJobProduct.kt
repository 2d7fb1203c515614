/*
 * Stores a job's product lines in Realm and converts between the JobProduct interface and that
 * stored form. asRealmJobProduct and RealmJobProduct.from yield storable lines, createJobProduct
 * builds a SimpleJobProduct, and productNumbers pairs catNo with itemNo so two lines can be
 * compared by both numbers at once.
 */
package com.brinono.icat.jobs

import com.brinono.icat.bookmarks.getNowUtcTimestamp
import com.brinono.icat.catalogueapi.models.ProductDetail
import com.brinono.icat.catalogueapi.models.ProductDetailJSON
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * A RealmJobProduct is returned as the same object; any other JobProduct is copied field by field
 * under a newly generated ObjectId.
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

/**
 * Passes its arguments to SimpleJobProduct in the same order.
 */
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
 * Because JobProductNumbers is a data class, two lines are equal here only when both catNo and
 * itemNo match; replaceJobItem relies on this.
 */
val JobProduct.productNumbers: JobProductNumbers
    get() = JobProductNumbers(
        catNo = catNo,
        itemNo = itemNo
    )

/**
 * A job's product line as stored in Realm, owned by one RealmJob's realmProducts.
 */
class RealmJobProduct() : RealmObject, JobProduct {

    // Primary key; every instance gets its own new ObjectId unless one is passed in.
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    // from fills this in seconds, not milliseconds.
    override var addedDate: Int = 0
    override var catNo: String = ""
    override var image: String? = null
    override var itemNo: String = ""
    override var quantity: Int = 1
    override var retailPrice: String? = null
    override var displayName: String? = null
    override var rangeName: String? = null
    override var uom: String? = null

    // Realm needs the empty constructor above, so this one calls it first and then sets every
    // field; its defaults match the property initialisers.
    constructor(
        _id: BsonObjectId = BsonObjectId(),
        addedDate: Int = 0,
        catNo: String = "",
        image: String? = null,
        itemNo: String = "",
        quantity: Int = 1,
        retailPrice: String? = null,
        displayName: String? = null,
        rangeName: String? = null,
        uom: String? = null
    ) : this() {
        this._id = _id
        this.addedDate = addedDate
        this.catNo = catNo
        this.image = image
        this.itemNo = itemNo
        this.quantity = quantity
        this.retailPrice = retailPrice
        this.displayName = displayName
        this.rangeName = rangeName
        this.uom = uom
    }

    // A null price gives an empty string.
    override val retailPriceString: CharSequence
        get() = retailPrice.orEmpty()

    companion object {
        /**
         * One of the product's items, quantity 1, with the product's catalogue number, title and
         * range; addedDate is now in seconds. Throws NullPointerException when the product has no
         * catNo or the item no itemNumber.
         */
        fun from(item: ProductDetailJSON, productDetail: ProductDetail): RealmJobProduct =
            RealmJobProduct(
                addedDate = (getNowUtcTimestamp() / 1000).toInt(),
                catNo = productDetail.catNo!!,
                image = item.images?.firstOrNull(),
                itemNo = item.itemNumber!!,
                quantity = 1,
                retailPrice = item.retailPriceInc?.toString(),
                displayName = productDetail.title,
                rangeName = productDetail.rangeName,
                uom = item.uom
            )
    }
}
