package com.brinono.icat.eventcalendar

import io.reactivex.rxjava3.core.Observable as k_2

/**
 * Stores the state filter chosen for the club event list.
 */
interface ClubEventListConfigRepository {
    val stateFilterObservable: k_2<StateFilter>

    fun loadStateFilter(): StateFilter
    fun saveStateFilter(stateFilter: StateFilter)
}
