package com.brinono.icat.utils

import org.joda.time.DateTime

import com.brinono.icat.eventcalendar.EventTimeZone

import org.joda.time.format.DateTimeFormat

import java.util.Locale

fun formatClubEventBannerDateTime(
    eventStart: DateTime,
    eventEnd: DateTime?,
    eventTimeZone: EventTimeZone
): String {
    // A range is shown only when an end exists, it is not before the start and falls on another day.
    return if (eventEnd != null && eventStart.millis <= eventEnd.millis && eventStart.toLocalDate() != eventEnd.toLocalDate()) {
        eventStart.toString("EEE, d MMM", Locale.ENGLISH) +
                " - " +
                eventEnd.toString("EEE, d MMM", Locale.ENGLISH)
    } else {
        eventStart.toString("EEE, d MMM • ", Locale.ENGLISH) +
                formatClubEventTime(eventStart) + " " +
                formatClubEventTimeZone(eventTimeZone, eventStart)
    }
}

fun formatClubEventDate(date: DateTime): String =
    date.toString("EEEE, d", Locale.ENGLISH) +
            ordinalSuffixFromDate(date) +
            date.toString(" MMM yyyy", Locale.ENGLISH)

/**
 * Gives e.g. "9:05AM", then lower-cased to "9:05am".
 */
fun formatClubEventTime(time: DateTime): String =
    DateTimeFormat.forPattern("h:mma").withLocale(Locale.ENGLISH).print(time)
        .replace("AM", "am")
        .replace("PM", "pm")

fun formatClubEventTimeZone(eventTimeZone: EventTimeZone, eventStartDate: DateTime): String {
    val tz = eventStartDate.zone
    val offset = tz.getOffset(eventStartDate.millis)
    // Offset is in milliseconds: 37,800,000 gives hours 10, minutes 30; a negative offset makes
    // both negative, e.g. -3 and -30.
    val hours = offset / (1000 * 60 * 60)
    val minutes = ((offset / (1000 * 60)) % 60)
    val abbreviation = TimeZoneAbbreviationWithOffset.values().find {
        it.hours == hours && it.minutes == minutes && it.timeZoneIds.contains(eventTimeZone)
    }

    // Falls back to the zone's short name when no abbreviation matches both the offset and the event's zone.
    return abbreviation?.name ?: tz.getShortName(eventStartDate.millis, null)
}
