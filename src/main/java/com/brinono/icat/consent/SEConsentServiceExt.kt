/*
 * Suspends until refreshConsent reports back, then resumes with its Result; the handler defaults
 * to one bound to the main looper.
 */
package com.brinono.icat.consent

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.se.module.seconsent.models.ConsentStatus
import com.se.module.seconsent.services.SEConsentService
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * suspendCoroutine allows exactly one resume, so a second callback call would throw
 * IllegalStateException.
 */
suspend fun SEConsentService.awaitRefreshConsent(
    context: Context,
    handler: Handler = Handler(Looper.getMainLooper())
) : Result<ConsentStatus> = suspendCoroutine { continuation ->
    refreshConsent(context, handler) { result ->
        continuation.resume(result)
    }
}
