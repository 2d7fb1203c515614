/*
 * Wraps a ResultReceiver so each result reaches the Kotlin callback in resultCallback, with a
 * missing result bundle replaced by an empty one.
 */
package com.se.module.elneria.activities.receiver

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

class SECIAMResultReceiver : ResultReceiver {

    /**
     * Must be assigned before any result arrives, otherwise reading this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resultCallback: (Bundle) -> Unit

    constructor() : super(null) {
        throw NullPointerException()
    }

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        val safeBundle = resultData ?: Bundle()

        resultCallback(safeBundle)
    }

    constructor(handler: Handler?) : super(handler)
}
