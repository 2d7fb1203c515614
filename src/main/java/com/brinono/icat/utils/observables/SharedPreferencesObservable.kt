package com.brinono.icat.utils.observables

import android.content.SharedPreferences

import io.reactivex.rxjava3.core.Observable

import com.f2prateek.rx.preferences2.Preference

/**
 * Implementation of [ObservableSetting] that wraps an instance of [SharedPreferences].
 *
 * Observers of this class will be notified of changes to the preferences that it is wrapping.
 */
abstract class SharedPreferencesObservable<T : Any>(
    private val prefs: SharedPreferences,
    private val key: String,
    private val default: T
) : ObservableSetting<T> {

    /**
     * Subclasses supply the preference that observe and set read and write.
     */
    abstract val rxPref: Preference<T>

    override fun observe(): Observable<T> {
        return Observable.fromPublisher(rxPref.asObservable().toFlowable(io.reactivex.BackpressureStrategy.LATEST))
    }

    override fun set(value: T) {
        rxPref.set(value)
    }
}
