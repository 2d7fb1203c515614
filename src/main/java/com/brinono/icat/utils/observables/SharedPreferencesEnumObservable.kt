/*
 * Enum setting stored as the constant's name in a string preference. The default is stored as its
 * name.
 */
package com.brinono.icat.utils.observables

import android.content.SharedPreferences

import kotlin.reflect.KClass

class SharedPreferencesEnumObservable<E : Enum<E>>(
    val enumClass: KClass<E>,
    prefs: SharedPreferences,
    key: String,
    val default: E
) : ObservableSetting<E> {

    val stringPref = SharedPreferencesStringObservable(prefs, key, default.name)

    override fun observe() = stringPref.observe()
        .map { str ->
            try {
                // A stored string that matches no constant of enumClass throws here, so the catch
                // turns it into default.
                java.lang.Enum.valueOf(enumClass.java, str)
            } catch (exception: Exception) {
                default
            }
        }

    override fun set(value: E) {
        stringPref.set(value.name)
    }
}
