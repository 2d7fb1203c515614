package com.brinono.icat.eventcalendar

import android.util.Log
import androidx.lifecycle.ViewModel
import arrow.core.None as b_2
import arrow.core.Option as c_2
import arrow.core.Some as d_2
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.analytics.AnalyticsEvent
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.analytics.CtaLocation
import com.brinono.icat.club.FirestoreRepository
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap as a0_2
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter as q_2
import io.reactivex.rxjava3.core.Maybe as h_2
import io.reactivex.rxjava3.core.Observable as k_2
import io.reactivex.rxjava3.disposables.CompositeDisposable as a_2

class ClubEventDetailsViewModel(val accountTierObservable: k_2<c_2<ClubBrinonoTier>>,
                                private val eventId: String?,
                                repository: FirestoreRepository,
                                private val analyticsLogger: AnalyticsLogger
) : ViewModel() {

    /**
     * Emits the event whose documentId equals eventId, or null when none matches.
     */
    val eventObservable: k_2<c_2<ClubEvent>> = a0_2(repository.observeEvents()) { events ->
        c_2.fromNullable(events.firstOrNull { event -> event.documentId == eventId })
    }

    private val disposable = a_2()

    init {
        // Runs from init, so the view is logged once per ViewModel instance, not again when the
        // screen is recreated and the ViewModel is kept.
        logEventViewed()
    }

    private fun logEventViewed() {
        // Logs the loaded event; an error is turned into an empty result.
        val eventMaybe: h_2<c_2<ClubEvent>> = q_2(eventObservable) { !it.isNone() }.firstElement().onErrorReturn { b_2 }
        val observer = io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver<c_2<ClubEvent>>({ result ->
            when (result) {
                is b_2 -> Unit
                is d_2 -> {
                    val event: ClubEvent = result.value
                    Log.i("ClubEventDetailsActivity", "Analytics Logging EventViewed for event: $event")
                    analyticsLogger.logEvent(
                            AnalyticsEvent.EventViewed(
                                    event.title,
                                    event.documentId,
                                    event.eventType.toAnalyticsEventType(),
                                    event.eventTimezone.toAnalyticsTimezone(),
                                    event.cost))
                    d_2(Unit)
                }
            }
        }, io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
        eventMaybe.subscribe(observer)
        // Registered with the same holder that onCleared releases, so the subscription can be
        // ended with the ViewModel.
        disposable.add(observer)
    }

    fun logEventRegisterPressed(event: ClubEvent) {
        // The register CTA's string form is the logged value; location, label and screen name are
        // fixed.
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
