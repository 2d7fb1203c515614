/*
 * Keeps one value in a single SharedPreferences key as a string, converting it with the supplied
 * serializer and deserializer. The value property reads and writes directly: null removes the key,
 * and anything else is stored serialized and committed with apply. observeValue builds an Rx
 * stream of Option over the same key through the wrapper's single rxPreferences instance, so
 * writes through value or clearValue reach observers. Both paths treat an empty string like a
 * missing key and turn deserializer exceptions into absence.
 */
package com.brinono.icat.utils

import android.content.SharedPreferences
import android.util.Log

import arrow.core.None
import arrow.core.Option
import arrow.core.Some

import io.reactivex.rxjava3.core.Observable

import com.f2prateek.rx.preferences2.RxSharedPreferences

class SerializedPreferenceWrapper<DATA_TYPE>(
    private val preferences: SharedPreferences,
    private val key: String,
    private val serializeToString: (DATA_TYPE) -> String,
    private val deserializeFromString: (String) -> DATA_TYPE
) {

    var value: DATA_TYPE?
        get() {
            // Deserializer exceptions are logged and return null, so callers cannot tell a parse
            // failure from a missing value.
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
            // A non-null value that serializes to an empty string is stored, but it reads back as
            // null here and arrives as None when observed.
            when (data) {
                null -> preferences.edit().remove(key)
                else -> preferences.edit().putString(key, serializeToString(data))
            }.apply()
        }

    /**
     * One instance for the wrapper's life: the preferences hold their change listeners weakly, and
     * this keeps the listener of every live observer reachable.
     */
    private val rxPreferences = RxSharedPreferences.create(preferences)

    fun clearValue() {
        value = null
    }

    fun observeValue(): Observable<Option<DATA_TYPE>> {
        // A missing key defaults to "" and so maps to None. Parse failures and stream errors also
        // end as None.
        return Observable.fromPublisher(rxPreferences
            .getString(key, "")
            .asObservable().toFlowable(io.reactivex.BackpressureStrategy.LATEST))
            .map<Option<DATA_TYPE>> { s: String ->
                val result = try {
                    s
                        .takeIf { it.isNotEmpty() }
                        ?.let { deserializeFromString(s) }
                } catch (e: Exception) {
                    Log.e("PrefWrapper", "error deserializing value in observer", e)
                    null
                }
                if (result != null) Some(result) else None
            }
            .doOnError { Log.e("PrefWrapper", "error in observer", it) }
            .onErrorReturn { None }
    }
}
