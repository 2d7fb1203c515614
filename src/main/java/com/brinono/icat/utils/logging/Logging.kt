/*
 * Extension helpers let any object write to the Android log at error, info or warning level. The
 * tag is the given tag string, or else the caller's simple class name.
 */
package com.brinono.icat.utils.logging

import android.util.Log

private fun log(callerOrTag: Any, level: Int, message: String, err: Throwable? = null) {
    // Tags are cut down to 23 characters
    val tagName = (callerOrTag as? String ?: callerOrTag::class.java.simpleName).take(23)
    // Messages below the level set for this tag are dropped before any log call is made.
    if (!Log.isLoggable(tagName, level)) {
        return
    }
    when (level) {
        Log.DEBUG -> Log.d(tagName, message, err)
        Log.INFO -> Log.i(tagName, message, err)
        Log.WARN -> Log.w(tagName, message, err)
        Log.ERROR -> Log.e(tagName, message, err)
    }
}

fun Any.logError(message: String, err: Throwable? = null, tag: String? = null) {
    log(tag ?: this, Log.ERROR, message, err)
}

fun Any.logInfo(message: String, err: Throwable? = null, tag: String? = null) {
    log(tag ?: this, Log.INFO, message, err)
}

fun Any.logWarning(message: String, err: Throwable? = null, tag: String? = null) {
    log(tag ?: this, Log.WARN, message, err)
}
