/*
 * Feeds ClubEventsSection a filled state: no-op callbacks, the Crew tier wrapped in Arrow's Some,
 * the All filter, and a Complete state holding a list of two ClubEvent values built by y0_2.e0.
 * The two events differ only in id and title, so the section has more than one item to show. Both
 * events allow the Elite and Master tiers, while the viewer's tier is Crew.
 */
package com.brinono.icat.club

import app.callbacks.y0_2
import android.net.Uri
import org.joda.time.DateTime as b_2
import arrow.core.Some as d_2
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.eventcalendar.ClubEvent
import com.brinono.icat.eventcalendar.EventTimeZone
import com.brinono.icat.eventcalendar.EventType
import com.brinono.icat.eventcalendar.StateFilter
import com.brinono.icat.icatbuy.LoadingState
import i0.i_2

/**
 * Matches the (i_2, Int) -> Unit shape, so it can be passed wherever that function type is
 * expected.
 */
object ClubEventsSectionSample : (i_2, Int) -> Unit {
    override fun invoke(it: i_2, changed: Int) {
        // Worked case: a changed of 6 gives 6 and 0xb = 2, so if r() is true only v() runs. A
        // changed of 3 gives 3, so the section is always built.
        if ((changed and 0xb) == 2 && it.r()) {
            it.v()
        } else {
            // Each timestamp comes from a new DateTime created while this runs, with 200000000 or
            // 200040000 passed to p. The shown dates therefore move with the current time on every
            // rebuild.
            ClubEventsSection(
                ClubEventsSectionSampleOnClick,
                ClubEventsSectionSampleOnItemClick,
                ClubEventsSectionSampleOnFilterChange,
                d_2(ClubBrinonoTier.Crew),
                LoadingState.Complete(
                    y0_2.e0(
                        ClubEvent(
                            "12345",
                            "Fun Event",
                            Uri.parse("http://placekitten.com/200/300"),
                            "This event is fun.",
                            Uri.parse("www.google.com"),
                            b_2(),
                            b_2().p(200000000L),
                            b_2(),
                            b_2().p(200040000L),
                            "Free",
                            EventType.Online,
                            y0_2.e0(ClubBrinonoTier.Elite, ClubBrinonoTier.Master),
                            false,
                            EventTimeZone.Adelaide,
                        ),
                        ClubEvent(
                            "123456",
                            "Fun Event 2",
                            Uri.parse("http://placekitten.com/200/300"),
                            "This event is fun.",
                            Uri.parse("www.google.com"),
                            b_2(),
                            b_2().p(200000000L),
                            b_2(),
                            b_2().p(200040000L),
                            "Free",
                            EventType.Online,
                            y0_2.e0(ClubBrinonoTier.Elite, ClubBrinonoTier.Master),
                            false,
                            EventTimeZone.Adelaide,
                        ),
                    ),
                ),
                StateFilter.All,
                it,
                233910,
            )
        }
    }
}
