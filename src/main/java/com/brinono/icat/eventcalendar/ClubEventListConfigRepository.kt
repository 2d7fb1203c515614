/*
 * Contract for persisting the club event state filter and watching it change.
 */
package com.brinono.icat.eventcalendar

import io.reactivex.rxjava3.core.Observable

interface ClubEventListConfigRepository {
    val stateFilterObservable: Observable<StateFilter>

    fun loadStateFilter(): StateFilter
    fun saveStateFilter(stateFilter: StateFilter)
}
