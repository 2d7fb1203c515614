/*
 * Logs the throwable's localized message at error level under the given tag.
 */
package com.brinono.icat.utils

import android.util.Log

fun Throwable.log(tag: String) {
    Log.e(tag, localizedMessage)
}
