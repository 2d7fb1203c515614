package com.brinono.icat.appsync

import android.util.Log

import com.apollographql.apollo.internal.util.Cancelable as a_2

import java.util.UUID

private const val MAX_RECENT_ITEMS = 50

/**
 * Cancel an [a_2] ignoring any errors.
 */
fun a_2.tryCancel() {
    // Errors from cancel are logged and dropped, so callers can cancel without guarding.
    try {
        cancel()
    } catch (e: Exception) {
        Log.e("Cancelable.tryCancel", "error caught while trying to cancel", e)
    }
}

/**
 * A random UUID string, unique per call for practical purposes.
 */
fun generateId(): String = UUID.randomUUID().toString()
