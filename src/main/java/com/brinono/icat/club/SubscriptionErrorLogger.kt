/*
 * Logs any error from the view state subscription through the fragment's logError with a fixed
 * message.
 */
package com.brinono.icat.club

import com.brinono.icat.utils.logging.logError

class SubscriptionErrorLogger(private val fragment: ClubLandingFragment) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        fragment.logError("error in viewState subscription", it)
    }
}
