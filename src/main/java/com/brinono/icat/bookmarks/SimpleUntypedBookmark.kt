package com.brinono.icat.bookmarks

/**
 * Simple implementation of an [UntypedBookmark]
 */
internal data class SimpleUntypedBookmark (
        override val addedDate: Long,
        override val catNo: String,
        override val itemNo: String,
        override val displayName: String,
        override val image: String?)
    : UntypedBookmark
