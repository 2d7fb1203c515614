package com.brinono.icat.bookmarks

/**
 * Bookmark which is typed, i.e. has a defined [BookmarkType].
 */
interface Bookmark : UntypedBookmark {
    /** The type of the bookmark [BookmarkType] */
    val type: BookmarkType
}

fun createBookmark(addedDate: Long, catNo: String, itemNo: String, displayName: String, image: String?)
        : UntypedBookmark = SimpleUntypedBookmark(addedDate, catNo, itemNo, displayName, image)

/**
 * Same item plus equal displayName and image; addedDate is not compared, so re-adding an unchanged
 * entry still counts as identical.
 */
fun Bookmark.isIdenticalContents(other: Bookmark): Boolean {
    return isSameItem(other)
            && this.displayName == other.displayName
            && this.image == other.image
}

/**
 * A bookmark's identity is catNo, itemNo and type together, the same key the store replaces and
 * deletes by.
 */
fun Bookmark.isSameItem(other: Bookmark): Boolean {
    return this.itemNo == other.itemNo && this.catNo == other.catNo && this.type == other.type
}
