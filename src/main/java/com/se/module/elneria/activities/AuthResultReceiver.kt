/*
 * Forwards each result bundle to resultCallback and ignores the result code. Both the callback and
 * the bundle must be non-null when a result arrives, or the !! throws.
 */
package com.se.module.elneria.activities

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

internal class AuthResultReceiver : ResultReceiver {

    var resultCallback: ((Bundle) -> Unit)? = null

    constructor() : super(null)

    constructor(handler: Handler) : super(handler)

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        resultCallback!!.invoke(resultData!!)
    }

}
