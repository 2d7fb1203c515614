/*
 * Exposes one club event, picked by id from the repository's event stream, and sends analytics for
 * it. Construction maps each event list to an Option of the matching event, and init subscribes
 * once to log EventViewed for the first match. The screen calls register logging directly, and
 * onCleared disposes the pending view subscription.
 */
package com.brinono.icat.eventcalendar

import android.util.Log
import androidx.lifecycle.ViewModel
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.analytics.AnalyticsEvent
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.analytics.CtaLocation
import com.brinono.icat.club.FirestoreRepository
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ClubEventDetailsViewModel(val accountTierObservable: Observable<Option<ClubBrinonoTier>>,
                                private val eventId: String?,
                                repository: FirestoreRepository,
                                private val analyticsLogger: AnalyticsLogger
) : ViewModel() {

    /**
     * Each list becomes Some of the first event whose documentId equals eventId, or None if none
     * match; nothing subscribes upstream until this is subscribed.
     */
    val eventObservable: Observable<Option<ClubEvent>> = ObservableMap(repository.observeEvents()) { events ->
        Option.fromNullable(events.firstOrNull { event -> event.documentId == eventId })
    }

    private val disposable = CompositeDisposable()

    /**
     * Must stay after the property initializers above, since logEventViewed reads eventObservable
     * and disposable, which are still null if declared below this block.
     */
    init {
        logEventViewed()
    }

    private fun logEventViewed() {
        // Logs the loaded event; an error is turned into an empty result.
        val eventMaybe: Maybe<Option<ClubEvent>> = ObservableFilter(eventObservable) { !it.isNone() }.firstElement().onErrorReturn { None }
        val observer = io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver<Option<ClubEvent>>({ result ->
            when (result) {
                is None -> Unit
                is Some -> {
                    val event: ClubEvent = result.value
                    Log.i("ClubEventDetailsActivity", "Analytics Logging EventViewed for event: $event")
                    analyticsLogger.logEvent(
                            AnalyticsEvent.EventViewed(
                                    event.title,
                                    event.documentId,
                                    event.eventType.toAnalyticsEventType(),
                                    event.eventTimezone.toAnalyticsTimezone(),
                                    event.cost))
                    Some(Unit)
                }
            }
        }, io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
        eventMaybe.subscribe(observer)
        // Tracked so onCleared stops the wait if the event never appears.
        disposable.add(observer)
    }

    fun logEventRegisterPressed(event: ClubEvent) {
        analyticsLogger.logEvent(AnalyticsEvent.CtaClick(
                CtaLocation.Text_Button,
                "Register",
                event.registerCta.toString(),
                "Club_Event_Details"
        ))
    }

    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }
}
