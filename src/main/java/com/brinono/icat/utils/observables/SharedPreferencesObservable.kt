package com.brinono.icat.utils.observables

import android.content.SharedPreferences

import io.reactivex.rxjava3.core.Observable as k_2

import com.f2prateek.rx.preferences2.Preference as c_2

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
     * Subclasses must supply an f_2 here; any other c_2 makes observe and set throw
     * ClassCastException.
     */
    abstract val rxPref: c_2<T>

    override fun observe(): k_2<T> {
        return k_2.fromPublisher(rxPref.asObservable().toFlowable(io.reactivex.BackpressureStrategy.LATEST))
    }

    override fun set(value: T) {
        rxPref.set(value)
    }
}
