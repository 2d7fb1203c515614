/*
 * Builds ClubEventsSection with no-op callbacks, the Crew tier wrapped in Arrow's Some, a Complete
 * loading state holding null, and the All filter, so the section is shown with no events.
 */
package com.brinono.icat.club

import arrow.core.Some as d_2
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.eventcalendar.StateFilter
import com.brinono.icat.icatbuy.LoadingState
import i0.i_2

object ClubEventsSectionEmptySample : (i_2, Int) -> Unit {
    override fun invoke(it: i_2, changed: Int) {
        if ((changed and 0xb) == 2 && it.r()) {
            it.v()
        } else {
            ClubEventsSection(
                ClubEventsSectionEmptySampleOnClick,
                ClubEventsSectionEmptySampleOnItemClick,
                ClubEventsSectionEmptySampleOnFilterChange,
                d_2(ClubBrinonoTier.Crew),
                LoadingState.Complete(null),
                StateFilter.All,
                it,
                233910,
            )
        }
    }
}
