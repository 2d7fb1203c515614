/*
 * Stores a job and its products in Realm and exposes them through the Job interface. The Realm
 * fields hold the raw values, while id, products and date are derived on each read, and
 * getProductForNo searches the stored product list.
 */
package com.brinono.icat.jobs

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId
import java.util.Date

/**
 * A job as stored in Realm. createdOn holds milliseconds; id is the hex form of _id, the key that
 * the queries ("_id = $0", "_id IN $0") match.
 */
class RealmJob() : RealmObject, Job {

    /**
     * A new BsonObjectId is made for each instance, so every job gets a distinct key unless the
     * caller passes one in.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    override var name: String = ""
    override var address: String? = null
    override var createdOn: Long = 0
    override var latitude: Double? = null
    override var longitude: Double? = null
    override var image: String? = null
    var realmProducts: RealmList<RealmJobProduct> = realmListOf()

    /**
     * Realm needs the no-argument constructor, and this one runs it first and then overwrites each
     * field with the given values.
     */
    constructor(
        id: BsonObjectId = BsonObjectId(),
        name: String = "",
        address: String? = null,
        createdOn: Long = 0,
        latitude: Double? = null,
        longitude: Double? = null,
        image: String? = null,
        realmProducts: RealmList<RealmJobProduct> = realmListOf()
    ) : this() {
        this._id = id
        this.name = name
        this.address = address
        this.createdOn = createdOn
        this.latitude = latitude
        this.longitude = longitude
        this.image = image
        this.realmProducts = realmProducts
    }

    override val id: String
        get() = _id.toHexString()

    override val products: List<JobProduct>
        get() = realmProducts

    /**
     * A createdOn of 0 gives the start of the epoch.
     */
    override val date: Date
        get() = Date(createdOn)

    /**
     * The search goes through the list in order, so on duplicate item numbers the first match
     * wins, and it returns null when no product matches.
     */
    override fun getProductForNo(itemNo: String): JobProduct? =
        realmProducts.firstOrNull { it.itemNo == itemNo }
}
