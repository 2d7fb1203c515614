package com.brinono.icat.utils.observables

import android.content.SharedPreferences

import com.f2prateek.rx.preferences2.Preference as c_2
import com.f2prateek.rx.preferences2.RxSharedPreferences as i_2

class SharedPreferencesStringObservable(prefs: SharedPreferences, key: String, default: String) :
    SharedPreferencesObservable<String>(prefs, key, default) {


    /**
     * Initialised at construction, so it is ready before observe or set are called.
     */
    override val rxPref: c_2<String> =
        i_2.create(prefs).getString(key, default)
}
