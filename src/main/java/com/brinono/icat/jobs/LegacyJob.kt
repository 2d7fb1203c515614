/*
 * Holds a job and its bookmarks as read from the AllJobsQuery GraphQL result, with createdOn
 * counted in seconds, and turns it into a RealmJob for local storage. Each bookmark becomes a
 * RealmJobProduct line, and the timestamp is scaled from seconds to milliseconds on the way.
 */
package com.brinono.icat.jobs

import com.brinono.icat.appsync.generateId
import com.brinono.icat.graphql.AllJobsQuery
import io.realm.kotlin.ext.toRealmList
import java.util.Date

data class LegacyJob(
    @JvmField var id: String = generateId(),
    @JvmField var name: String,
    @JvmField var address: String?,
    @JvmField var createdOn: Int,
    @JvmField var latitude: Double?,
    @JvmField var longitude: Double?,
    @JvmField var image: String?,
    val bookmarks: List<JobBookmark> = emptyList()
) {
    /**
     * Stamps the job with the current time in whole seconds and leaves location, image and
     * bookmarks empty.
     */
    constructor(
        id: String,
        name: String,
        address: String? = null
    ) : this(
        id = id,
        name = name,
        address = address,
        createdOn = (Date().time / 1_000).toInt(),
        null,
        null,
        null,
        emptyList()
    )

    /**
     * createdOn counts seconds and is widened to Long before the multiply, so 90 becomes 90000
     * milliseconds without Int overflow.
     */
    val date: Date
        get() = Date(createdOn * 1000L)

    /**
     * Returns the first bookmark with a matching itemNo, or null when none matches.
     */
    fun getBookmarkForNo(itemNo: String): JobBookmark? {
        return bookmarks.firstOrNull { bookmark -> bookmark.itemNo == itemNo }
    }

    /**
     * The RealmJob gets createdOn in milliseconds and no id from this job; each bookmark is copied
     * field by field, with addedDate narrowed to Int.
     */
    fun toRealmJob(): RealmJob {
        return RealmJob(
            name = name,
            address = address,
            createdOn = createdOn * 1000L,
            latitude = latitude,
            longitude = longitude,
            image = image,
            realmProducts = bookmarks.map { bookmark ->
                RealmJobProduct(
                    addedDate = bookmark.addedDate.toInt(),
                    catNo = bookmark.catNo,
                    image = bookmark.image,
                    itemNo = bookmark.itemNo,
                    quantity = bookmark.quantity,
                    retailPrice = bookmark.retailPrice,
                    displayName = bookmark.displayName,
                    rangeName = bookmark.rangeName,
                    uom = bookmark.uom
                )
            }.toRealmList()
        )
    }

    companion object {
        @JvmStatic
        fun from(source: AllJobsQuery.Job): LegacyJob {
            return LegacyJob(
                id = source.jobId() ?: generateId(),
                name = source.name() ?: "",
                address = source.address() ?: "",
                createdOn = source.createdOn()?.toInt() ?: 0,
                latitude = source.latitude(),
                longitude = source.longitude(),
                image = source.mapImageData(),
                bookmarks = source.bookmarks()?.map { bookmark ->
                    JobBookmark.from(bookmark!!, source.jobId()!!)
                } ?: emptyList()
            )
        }
    }
}
