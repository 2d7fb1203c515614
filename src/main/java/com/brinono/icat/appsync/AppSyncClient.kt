/*
 * Helpers that cancel a Cancelable while logging any Exception it throws, and that make random
 * UUID string IDs.
 */
package com.brinono.icat.appsync

import android.util.Log

import com.apollographql.apollo.internal.util.Cancelable

import java.util.UUID

private const val MAX_RECENT_ITEMS = 50

/**
 * Cancel an [Cancelable] ignoring any errors.
 */
fun Cancelable.tryCancel() {
    try {
        cancel()
    } catch (e: Exception) {
        Log.e("Cancelable.tryCancel", "error caught while trying to cancel", e)
    }
}

/**
 * Random version 4 UUID in its 36-character text form.
 */
fun generateId(): String = UUID.randomUUID().toString()
