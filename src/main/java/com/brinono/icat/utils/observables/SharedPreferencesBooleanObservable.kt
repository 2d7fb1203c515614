package com.brinono.icat.utils.observables

import android.content.SharedPreferences

import com.f2prateek.rx.preferences2.Preference as c_2
import com.f2prateek.rx.preferences2.RxSharedPreferences as i_2

class SharedPreferencesBooleanObservable(prefs: SharedPreferences, key: String, default: Boolean) :
    SharedPreferencesObservable<Boolean>(prefs, key, default) {

    override val rxPref: c_2<Boolean>

    /**
     * rxPref is set in init because it needs the store built from prefs first.
     */
    init {
        val store = i_2.create(prefs)
        rxPref = store.getBoolean(key, default)
    }
}
