package com.brinono.icat.utils.observables

import android.content.SharedPreferences

import x6.c_2
import x6.i_2

class SharedPreferencesStringObservable(prefs: SharedPreferences, key: String, default: String) :
    SharedPreferencesObservable<String>(prefs, key, default) {


    /**
     * Initialised at construction, so it is ready before observe or set are called.
     */
    override val rxPref: c_2<String> =
        i_2.a(prefs).b(key, default)
}
