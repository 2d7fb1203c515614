/*
 * Holds one job bookmark as received from the jobs GraphQL query and converts it into a stored
 * bookmark. from fills missing values with defaults and tags the job id, and toRealmBookmark then
 * keeps only a subset of those fields.
 */
package com.brinono.icat.jobs

import com.brinono.icat.bookmarks.BookmarkType
import com.brinono.icat.bookmarks.RealmBookmark
import com.brinono.icat.graphql.AllJobsQuery
import com.brinono.icat.utils.strings.orNull
import org.mongodb.kbson.BsonObjectId
import kotlin.math.roundToLong

//Used as a leightweight class when receiving jobs and bookmarks from API
data class JobBookmark(
    var addedDate: Double,
    var catNo: String,
    var itemNo: String,
    var chapterName: String?,
    var cosCode: String?,
    var displayName: String,
    var image: String?,
    var productEntryURI: String?,
     var quantity: Int,
    var rangeName: String?,
    var retailPrice: String?,
    var sectionName: String?,
    var tradePrice: String?,
    var uom: String?,
    var rowId: Int?,
    var jobId: String // Extra field for identifying its a job based bookmark
) {
    /**
     * Rounds addedDate to the nearest whole number, so 2.5 becomes 3. A new object id is generated
     * on each call, so converting the same bookmark twice gives two distinct records. Quantity,
     * prices and jobId are not carried over.
     */
    fun toRealmBookmark(type: BookmarkType): RealmBookmark = RealmBookmark(
        _id = BsonObjectId(),
        addedDate = addedDate.roundToLong(),
        catNo = catNo,
        itemNo = itemNo,
        displayName = displayName,
        image = image,
        type = type,
    )

    companion object {
        // Missing strings become empty and a missing quantity or date becomes 0. displayName falls
        // back to catNo, then itemNo, then an empty string.
        @JvmStatic
        fun from(source: AllJobsQuery.Bookmark, jobId: String): JobBookmark = JobBookmark(
            addedDate = (source.addedDate() ?: 0).toDouble(),
            catNo = source.catNo() ?: "",
            chapterName = source.chapterName(),
            cosCode = source.cosCode(),
            displayName = source.displayName() ?: source.catNo() ?: source.itemNo() ?: "",
            image = source.image().orNull(),
            itemNo = source.itemNo() ?: "",
            productEntryURI = source.productEntryURI(),
            quantity = source.quantity() ?: 0,
            rangeName = source.rangeName(),
            retailPrice = source.retailPrice(),
            sectionName = source.sectionName(),
            tradePrice = source.tradePrice(),
            uom = source.UOM(),
            rowId = source.rowId(),
            jobId = jobId
        )
    }
}
