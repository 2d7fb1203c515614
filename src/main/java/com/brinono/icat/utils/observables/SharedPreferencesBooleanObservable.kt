/*
 * Boolean setting backed by SharedPreferences.
 */
package com.brinono.icat.utils.observables

import android.content.SharedPreferences

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences

class SharedPreferencesBooleanObservable(prefs: SharedPreferences, key: String, default: Boolean) :
    SharedPreferencesObservable<Boolean>(prefs, key, default) {

    override val rxPref: Preference<Boolean>

    /**
     * Builds an RxSharedPreferences store over prefs and keeps the boolean preference for key,
     * which the base class observe and set use.
     */
    init {
        val store = RxSharedPreferences.create(prefs)
        rxPref = store.getBoolean(key, default)
    }
}
