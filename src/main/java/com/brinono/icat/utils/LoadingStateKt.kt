@file:JvmName("LoadingStateKt")

package com.brinono.icat.utils

import android.util.Log

/**
 * Incomplete and Failure pass through with only the type changed. An exception from transform is
 * logged and becomes a Failure.
 */
@Suppress("UNCHECKED_CAST")
inline fun <IN, OUT> LoadingState<IN>.map(transform: (IN) -> OUT): LoadingState<OUT> {
    return try {
        when (this) {
            is Incomplete -> Incomplete()
            is Failure -> Failure(error)
            is Success -> {
                Success(transform(result as IN))
            }
        }
    } catch (ex: Exception) {
        Log.e("LoadingState", "error thrown in map", ex)
        Failure(ex)
    }
}
