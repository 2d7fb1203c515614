/*
 * Declares the club event list view model and the pure helpers it relies on. filterEvents narrows
 * a loaded event list by state, tier, event type, visibility window and a Platinum Plus
 * restriction. toRxObservable bridges LiveData into RxJava, and labelForStateFilter gives the
 * filter's display text.
 */
package com.brinono.icat.eventcalendar

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.toPublisher
import arrow.core.Option
import androidx.lifecycle.MutableLiveData
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.icatbuy.LoadingState
import io.reactivex.rxjava3.core.Observable
import org.joda.time.DateTime

interface ClubEventListViewModel {
    val eventTypeFilter: MutableLiveData<EventTypeFilter>
    val eventsForMe: MutableLiveData<Boolean>

    var stateFilter: StateFilter
    val stateFilterObservable: Observable<StateFilter>

    val accountTierObservable: Observable<Option<ClubBrinonoTier>>

    fun observeEvents(
        lifecycleOwner: LifecycleOwner,
    ): Observable<LoadingState<List<ClubEvent>>>
}

/**
 * The state filter applies to in-person events, and to hybrid events only when the type filter is
 * InPerson; online events always pass it. For example, with a state filter and the All type
 * filter, a hybrid event held in another state is still kept. The visibility check is strict, so
 * an event whose visibilityStart equals now is hidden.
 */
fun filterEvents(
    stateFilter: StateFilter,
    eventsForMe: Boolean,
    eventType: EventTypeFilter,
    accountTier: Option<ClubBrinonoTier>,
    now: DateTime,
    events: List<ClubEvent>
): List<ClubEvent> =
    events.asSequence()
        .filter { stateFilter !is StateFilter.Filtered || if (it.eventType is EventType.InPerson) it.eventType.state == stateFilter.state else it.eventType !is EventType.Hybrid || eventType != EventTypeFilter.InPerson || it.eventType.state == stateFilter.state }
        .filter {
            // With no account tier every event is dropped and the result is empty; eventsForMe
            // further requires the tier to be among the event's eligible tiers.
            val tier = accountTier.orNull()
            tier != null && (!eventsForMe || it.eligibleTiers.contains(tier))
        }
        .filter {
            // Hybrid events match both the InPerson and the Online filters.
            when (eventType) {
                EventTypeFilter.All -> true
                EventTypeFilter.InPerson -> it.eventType is EventType.InPerson || it.eventType is EventType.Hybrid
                EventTypeFilter.Online -> it.eventType is EventType.Online || it.eventType is EventType.Hybrid
            }
        }
        .filter { it.visibilityStart.isBefore(now) && it.visibilityEnd.isAfter(now) }
        // Hide events only open to Platinum Plus from accounts of any other tier
        .filterNot { it.eligibleTiers.size == 1 && it.eligibleTiers[0] == ClubBrinonoTier.PlatinumPlus && accountTier.orNull() != ClubBrinonoTier.PlatinumPlus }
        .toList()

/**
 * Emissions follow the owner's lifecycle through toPublisher; T is non-null because RxJava does
 * not allow null items.
 */
fun <T : Any> LiveData<T>.toRxObservable(lifecycleOwner: LifecycleOwner): Observable<T> =
    Observable.fromPublisher(toPublisher(lifecycleOwner))

/**
 * All shows as "Australia Wide", while a single state shows its raw enum name.
 */
internal fun labelForStateFilter(stateFilter: StateFilter): String = when (stateFilter) {
    StateFilter.All -> "Australia Wide"
    is StateFilter.Filtered -> stateFilter.state.name
}
