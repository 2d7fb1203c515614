package com.brinono.icat.utils

import android.content.SharedPreferences
import android.util.Log

import arrow.core.None as b_2
import arrow.core.Option as c_2
import arrow.core.Some as d_2

import io.reactivex.rxjava3.core.Observable as k_2

import com.f2prateek.rx.preferences2.RxSharedPreferences as i_2

/**
 * Stores DATA_TYPE as a string under one key. An empty string reads the same as an absent key.
 */
class SerializedPreferenceWrapper<DATA_TYPE>(
    private val preferences: SharedPreferences,
    private val key: String,
    private val serializeToString: (DATA_TYPE) -> String,
    private val deserializeFromString: (String) -> DATA_TYPE
) {

    var value: DATA_TYPE?
        get() {
            // Deserialization failures are logged and read as null, so a corrupt value never
            // throws to callers.
            return try {
                (preferences.getString(key, null)?.takeIf { it.isNotEmpty() })?.let { s ->
                    deserializeFromString(s)
                }
            } catch (e: Exception) {
                Log.e("PrefWrapper", "error deserializing value in getter", e)
                null
            }
        }
        set(data) {
            when (data) {
                // Null removes the key instead of storing an empty string. apply() writes to disk
                // asynchronously.
                null -> preferences.edit().remove(key)
                else -> preferences.edit().putString(key, serializeToString(data))
            }.apply()
        }

    /**
     * One instance for the wrapper's life: the preferences hold their change listeners weakly, and
     * this keeps the listener of every live observer reachable.
     */
    private val rxPreferences = i_2.create(preferences)

    fun clearValue() {
        value = null
    }

    fun observeValue(): k_2<c_2<DATA_TYPE>> {
        // A missing key defaults to "" and so maps to b_2. Parse failures and stream errors also
        // end as b_2.
        return k_2.fromPublisher(rxPreferences
            .getString(key, "")
            .asObservable().toFlowable(io.reactivex.BackpressureStrategy.LATEST))
            .map<c_2<DATA_TYPE>> { s: String ->
                val result = try {
                    s
                        .takeIf { it.isNotEmpty() }
                        ?.let { deserializeFromString(s) }
                } catch (e: Exception) {
                    Log.e("PrefWrapper", "error deserializing value in observer", e)
                    null
                }
                if (result != null) d_2(result) else b_2
            }
            .doOnError { Log.e("PrefWrapper", "error in observer", it) }
            .onErrorReturn { b_2 }
    }
}
