package com.brinono.icat.bookmarks

/**
 * Contains metadata used to display information about the item in Bookmarks UI
 * It is only "untyped" since there's an extended interface which defines one of several possible
 * [BookmarkType] types
 *
 * @see Bookmark
 */
interface UntypedBookmark {
    val addedDate: Long
    val displayName: String
    /**
     * catNo and itemNo together identify an item; the other fields are display data.
     */
    val catNo: String
    val itemNo : String
    val image: String?
}
