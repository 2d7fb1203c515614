/*
 * Provides the club event list's filter state and a stream of filtered events. The events-for-me
 * flag and event-type filter are stored in SavedStateHandle, so they survive process recreation.
 * The state filter lives only in ClubEventListConfigRepository. observeEvents combines these
 * filters with the account tier, a one-minute clock and the Firestore event stream. It reruns
 * filterEvents whenever any of these sources emits.
 */
package com.brinono.icat.eventcalendar

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import arrow.core.Option
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.club.FirestoreRepository
import com.brinono.icat.icatbuy.LoadingState
import com.brinono.icat.utils.observables.observeOnMain
import com.brinono.icat.utils.observables.onErrorReturnEmptyCompleteLoadingState
import com.brinono.icat.utils.observables.withInitialLoadingState
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime

class ClubEventListViewModelImpl(
    private val firestoreRepository: FirestoreRepository,
    override val accountTierObservable: Observable<Option<ClubBrinonoTier>>,
    private val clubEventConfigRepository: ClubEventListConfigRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel(), ClubEventListViewModel {

    companion object {
        private const val TAG = "ClubEventListViewModel"
        private const val EVENTS_FOR_ME_FILTER = "events_for_me_filter"
        private const val EVENT_TYPE_FILTER = "event_type_filter"
    }

    /**
     * Starts as false when the handle holds no value under this key. Values set on this LiveData
     * are written back into the handle.
     */
    override val eventsForMe: MutableLiveData<Boolean> =
        savedStateHandle.getLiveData(EVENTS_FOR_ME_FILTER, false)

    /**
     * Uses the same saved-state mechanism as eventsForMe, starting from EventTypeFilter.All.
     */
    override val eventTypeFilter: MutableLiveData<EventTypeFilter> =
        savedStateHandle.getLiveData(EVENT_TYPE_FILTER, EventTypeFilter.All)

    override val stateFilterObservable: Observable<StateFilter> =
        clubEventConfigRepository.stateFilterObservable

    /**
     * Nothing is cached here: each read calls loadStateFilter and each write calls
     * saveStateFilter.
     */
    override var stateFilter: StateFilter
        get() = clubEventConfigRepository.loadStateFilter()
        set(value) {
            clubEventConfigRepository.saveStateFilter(value)
        }

    override fun observeEvents(lifecycleOwner: LifecycleOwner): Observable<LoadingState<List<ClubEvent>>> {
        val stateFilterObservable = stateFilterObservable
        val eventsForMeRx = eventsForMe.toRxObservable(lifecycleOwner)
        val eventTypeRx = eventTypeFilter.toRxObservable(lifecycleOwner)
        val accountTierObservable = accountTierObservable
        // Emits the current time now and then once every minute
        val tickObservable = Observable.interval(1L, TimeUnit.MINUTES)
            .map { DateTime() }
            .startWithItem(DateTime())
        val observeEvents = firestoreRepository.observeEvents()
        // combineLatest waits until all six sources have emitted once. It then passes the newest
        // value of each to filterEvents in this argument order. The startWithItem on the clock
        // means the first list does not wait a minute. doOnError sits before the error fallback so
        // the error is logged before it is replaced.
        return Observable.combineLatest(
            stateFilterObservable,
            eventsForMeRx,
            eventTypeRx,
            accountTierObservable,
            tickObservable,
            observeEvents,
            ::filterEvents
        )
            .observeOnMain()
            .withInitialLoadingState()
            .doOnError { Log.e(TAG, "Error Loading Events", it) }
            .onErrorReturnEmptyCompleteLoadingState()
    }
}
