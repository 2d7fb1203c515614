/*
 * Turns an HTTP status of 400 or higher into a failed Result carrying the code and message, and
 * passes every other status as success.
 */
package com.se.module.seconsent.helpers

import com.se.module.seconsent.exceptions.SEConsentException
import okhttp3.Response

internal object ResponseHelper {
    fun validateResponse(response: Response, callback: (Result<Unit>) -> Unit) {
        when {
            response.code >= 400 -> callback(Result.failure(
                SEConsentException(
                    "Error: ${response.code} ${response.message}"
                )
            ))
            else -> callback(Result.success(Unit))
        }
    }
}
