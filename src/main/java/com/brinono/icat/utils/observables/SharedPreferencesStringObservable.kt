/*
 * String setting backed by SharedPreferences through RxSharedPreferences.
 */
package com.brinono.icat.utils.observables

import android.content.SharedPreferences

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences

class SharedPreferencesStringObservable(prefs: SharedPreferences, key: String, default: String) :
    SharedPreferencesObservable<String>(prefs, key, default) {


    /**
     * Reads default while key is unset. The base class observe and set both go through this
     * preference.
     */
    override val rxPref: Preference<String> =
        RxSharedPreferences.create(prefs).getString(key, default)
}
