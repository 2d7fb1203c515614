package com.brinono.icat.utils

import com.brinono.icat.eventcalendar.EventTimeZone

/**
 * Australian time zone abbreviations by UTC offset, with the event time zones that use each.
 */
enum class TimeZoneAbbreviationWithOffset(
    val hours: Int,
    val minutes: Int,
    val timeZoneIds: List<EventTimeZone>
) {
    AWST(8, 0, listOf(EventTimeZone.Perth)),
    ACST(9, 30, listOf(EventTimeZone.Adelaide, EventTimeZone.Darwin)),
    ACDT(10, 30, listOf(EventTimeZone.Adelaide)),
    AEST(10, 0, listOf(EventTimeZone.Brisbane, EventTimeZone.Canberra, EventTimeZone.Hobart, EventTimeZone.Melbourne, EventTimeZone.Sydney)),
    AEDT(11, 0, listOf(EventTimeZone.Canberra, EventTimeZone.Hobart, EventTimeZone.Melbourne, EventTimeZone.Sydney)),
}
