package com.brinono.icat.eventcalendar

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData as e0_2
import arrow.core.Option as c_2
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.icatbuy.LoadingState
import io.reactivex.rxjava3.core.Observable as k_2

/**
 * The state filter is both a settable var and exposed through stateFilterObservable.
 */
interface ClubEventListViewModel {
    val eventTypeFilter: e0_2<EventTypeFilter>
    val eventsForMe: e0_2<Boolean>

    var stateFilter: StateFilter
    val stateFilterObservable: k_2<StateFilter>

    val accountTierObservable: k_2<c_2<ClubBrinonoTier>>

    /**
     * Results come as LoadingState, which the list content turns into loading, error, empty or
     * event rows.
     */
    fun observeEvents(
        lifecycleOwner: LifecycleOwner,
    ): k_2<LoadingState<List<ClubEvent>>>
}
