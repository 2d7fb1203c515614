/*
 * Stores the chosen state filter on the fragment's club events view model, replacing the previous
 * one.
 */
package com.brinono.icat.club

import com.brinono.icat.eventcalendar.StateFilter

class EventStateFilterAction(private val fragment: ClubLandingFragment) : (StateFilter) -> Unit {

    override fun invoke(stateFilter: StateFilter) {
        fragment.clubEventsViewModel.stateFilter = stateFilter
    }
}
