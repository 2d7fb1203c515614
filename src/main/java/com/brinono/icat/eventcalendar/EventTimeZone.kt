/*
 * Lists the supported Australian event time zones, each paired with its tz database zone ID
 * string.
 */
package com.brinono.icat.eventcalendar

enum class EventTimeZone(val zoneName: String) {
    Adelaide("Australia/Adelaide"),
    Brisbane("Australia/Brisbane"),
    Canberra("Australia/Canberra"),
    Darwin("Australia/Darwin"),
    Hobart("Australia/Hobart"),
    Melbourne("Australia/Melbourne"),
    Perth("Australia/Perth"),
    Sydney("Australia/Sydney");

    companion object {
        /**
         * Looks up a zone by exact string match, and any other ID throws IllegalArgumentException.
         */
        fun from(zoneName: String): EventTimeZone =
            entries.firstOrNull { it.zoneName == zoneName } ?: throw IllegalArgumentException("invalid time zone provided")
    }
}
