package com.brinono.icat.bookmarks

/**
 * Represents an enumeration of types of bookmarks
 */
enum class BookmarkType(val serializedName: String) {
    /**
     * These strings are stored; renaming one makes existing rows get purged at startup.
     */
    Recent("recent"),
    Favourite("favourite")
}
