/*
 * Converts event enums to their analytics counterparts; ClubEventDetailsViewModel calls both when
 * logging EventViewed.
 */
package com.brinono.icat.eventcalendar

import com.brinono.icat.analytics.ClubEventLocation
import com.brinono.icat.analytics.ClubEventType

internal fun EventType.toAnalyticsEventType(): ClubEventType {
    // Online is compared as a single value while Hybrid and InPerson are matched by type; with no
    // else branch, a new EventType will not compile until mapped here.
    return when (this) {
        EventType.Online -> ClubEventType.Online
        is EventType.Hybrid -> ClubEventType.Hybrid
        is EventType.InPerson -> ClubEventType.In_Person
    }
}

internal fun EventTimeZone.toAnalyticsTimezone(): ClubEventLocation {
    // Each city zone maps to its state or territory code.
    return when (this) {
        EventTimeZone.Adelaide -> ClubEventLocation.SA
        EventTimeZone.Brisbane -> ClubEventLocation.QLD
        EventTimeZone.Canberra -> ClubEventLocation.ACT
        EventTimeZone.Darwin -> ClubEventLocation.NT
        EventTimeZone.Hobart -> ClubEventLocation.TAS
        EventTimeZone.Melbourne -> ClubEventLocation.VIC
        EventTimeZone.Perth -> ClubEventLocation.WA
        EventTimeZone.Sydney -> ClubEventLocation.NSW
    }
}
