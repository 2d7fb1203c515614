package com.brinono.icat.eventcalendar

import android.content.SharedPreferences
import io.reactivex.rxjava3.core.Observable
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences

class ClubEventListConfigRepositoryImpl(
    private val sharedPreferences: SharedPreferences,
) : ClubEventListConfigRepository {
    // Object preference under ClubEventStateFilterKey, built on the store's preferences and key-change stream
    private val stateFilterPreference: Preference<StateFilter> = RxSharedPreferences.create(sharedPreferences).run {
        // All is the default here, matching the fallback deserialiseStateFilter uses for null or
        // unreadable names.
        val default: StateFilter = StateFilter.All
        if (default == null) {
            throw NullPointerException("defaultValue == null")
        }
        getObject(ClubEventStateFilterKey, default, StateFilterConverter())
    }

    /**
     * Each member casts back to Preference; the cast holds because the property is always built as an
     * Preference.
     */
    override val stateFilterObservable: Observable<StateFilter>
        get() = Observable.fromPublisher((stateFilterPreference as Preference<StateFilter>).asObservable().toFlowable(io.reactivex.BackpressureStrategy.LATEST))

    override fun loadStateFilter(): StateFilter = (stateFilterPreference as Preference<StateFilter>).get()

    override fun saveStateFilter(stateFilter: StateFilter) =
        (stateFilterPreference as Preference<StateFilter>).set(stateFilter)
}
