@file:JvmName("NowUtcTimestamp")

package com.brinono.icat.bookmarks

/**
 * getNowUtcTimestamp() in the property form the bookmark code reads.
 */
internal val nowUtcTimestamp: Long
    get() = getNowUtcTimestamp()
