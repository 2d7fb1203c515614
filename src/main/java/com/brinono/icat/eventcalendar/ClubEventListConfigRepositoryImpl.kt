package com.brinono.icat.eventcalendar

import android.content.SharedPreferences
import io.reactivex.rxjava3.core.Observable as k_2
import com.f2prateek.rx.preferences2.Preference as c_2
import com.f2prateek.rx.preferences2.Preference as f_2
import com.f2prateek.rx.preferences2.RxSharedPreferences as i_2

class ClubEventListConfigRepositoryImpl(
    private val sharedPreferences: SharedPreferences,
) : ClubEventListConfigRepository {
    // Object preference under ClubEventStateFilterKey, built on the store's preferences and key-change stream
    private val stateFilterPreference: c_2<StateFilter> = i_2.create(sharedPreferences).run {
        // All is the default here, matching the fallback deserialiseStateFilter uses for null or
        // unreadable names.
        val default: StateFilter = StateFilter.All
        if (default == null) {
            throw NullPointerException("defaultValue == null")
        }
        getObject(ClubEventStateFilterKey, default, StateFilterConverter())
    }

    /**
     * Each member casts back to f_2; the cast holds because the property is always built as an
     * f_2.
     */
    override val stateFilterObservable: k_2<StateFilter>
        get() = k_2.fromPublisher((stateFilterPreference as f_2<StateFilter>).asObservable().toFlowable(io.reactivex.BackpressureStrategy.LATEST))

    override fun loadStateFilter(): StateFilter = (stateFilterPreference as f_2<StateFilter>).get()

    override fun saveStateFilter(stateFilter: StateFilter) =
        (stateFilterPreference as f_2<StateFilter>).set(stateFilter)
}
