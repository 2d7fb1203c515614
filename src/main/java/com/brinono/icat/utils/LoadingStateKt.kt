/*
 * Maps the result of a Success through transform, carrying Incomplete and Failure over with only
 * their type changed.
 */
@file:JvmName("LoadingStateKt")

package com.brinono.icat.utils

import android.util.Log

@Suppress("UNCHECKED_CAST")
inline fun <IN, OUT : Any> LoadingState<IN>.map(transform: (IN) -> OUT): LoadingState<OUT> {
    return try {
        when (this) {
            is Incomplete -> Incomplete<OUT>()
            is Failure -> Failure<OUT>(error)
            is Success -> {
                // An exception from transform is caught below, logged and returned as a Failure
                // rather than thrown.
                Success(transform(result as IN))
            }
        }
    } catch (ex: Exception) {
        Log.e("LoadingState", "error thrown in map", ex)
        Failure<OUT>(ex)
    }
}
