/*
 * Defines the Realm-persisted bookmark record and a UTC millisecond clock that supplies its
 * default added date. The bookmark type is stored as its serialized string and converted back to
 * the enum on each read, while FieldName holds stored property names for use in queries and
 * sorting.
 */
package com.brinono.icat.bookmarks

import java.util.Calendar
import java.util.TimeZone
import androidx.annotation.Keep
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

internal fun getNowUtcTimestamp(): Long = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis

/**
 * The same timestamp read as a property.
 */
internal val nowUtcTimestamp: Long
    @JvmName("nowUtcTimestamp") get() = getNowUtcTimestamp()

open class RealmBookmark(
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId(),
    override var addedDate: Long = nowUtcTimestamp,
    override var catNo: String,
    override var itemNo: String,
    override var displayName: String,
    override var image: String?,
    type: BookmarkType,
) : RealmObject, Bookmark {

    // Never called in the shown code; Realm instantiates objects through a no-argument
    // constructor, and @Keep stops code shrinkers from removing it.
    @Keep
    private constructor() : this(BsonObjectId(), nowUtcTimestamp, "", "", "", null, BookmarkType.Recent)

    override var type: BookmarkType
        get() {
            // A stored string matching no entry's serializedName, such as "archived", throws
            // instead of falling back to a default type.
            return BookmarkType.values().find { it.serializedName == _bookmarkType }
                ?: throw IllegalArgumentException("Unknown bookmark type \"$_bookmarkType\"")
        }
        set(value) {
            _bookmarkType = value.serializedName
        }

    // Persisted form of the bookmark type; exposed through [type].
    private var _bookmarkType: String

    init {
        _bookmarkType = type.serializedName
    }

    companion object {
        object FieldName {
            const val AddedDate = "addedDate"
            /**
             * Names the private backing field, so queries filter on the stored string rather than
             * on the type property.
             */
            const val BookmarkType = "_bookmarkType"
        }
    }
}
