/*
 * Returns the English ordinal suffix for a date's day of month, e.g. 22 gives nd, 12 gives th.
 */
package com.brinono.icat.utils

import org.joda.time.DateTime

fun ordinalSuffixFromDate(date: DateTime): String {
    val day = date.dayOfMonth
    val daySuffix = when {
        day in 11..13 -> "th"
        day % 10 == 1 -> "st"
        day % 10 == 2 -> "nd"
        day % 10 == 3 -> "rd"
        else -> "th"
    }
    return daySuffix
}
