package com.brinono.icat.bookmarks

import java.util.Calendar
import java.util.TimeZone

/**
 * Epoch milliseconds; timeInMillis does not depend on the zone chosen.
 */
internal fun getNowUtcTimestamp(): Long = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis

/**
 * The same timestamp read as a property.
 */
internal val nowUtcTimestamp: Long
    @JvmName("nowUtcTimestamp") get() = getNowUtcTimestamp()
