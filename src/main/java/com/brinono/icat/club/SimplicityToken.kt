/*
 * Holds an auth token with its expiry and member ID, built from an auth response. It rates the
 * token as valid, due for refresh or expired against a given time.
 */
package com.brinono.icat.club

import org.joda.time.DateTime

internal data class SimplicityToken(
    val token: String,
    val expiry: DateTime,
    val memberId: String,
) {
    enum class State {
        Valid,
        NeedsRefresh,
        Expired
    }

    /**
     * Expired is checked first, so it wins when both checks hold; expiry in 90 minutes gives
     * NeedsRefresh, and in 3 hours gives Valid.
     */
    fun getState(now: DateTime = DateTime()): State {
        return when {
            expiry.isBefore(now) -> State.Expired
            expiry.isBefore(now.plusMinutes(ExpiryOffsetMinutes)) -> State.NeedsRefresh
            else -> State.Valid
        }
    }

    companion object {
        // A token expiring within this many minutes should be refreshed
        private const val ExpiryOffsetMinutes = 120

        fun fromResponse(
            response: SimplicityAuthTokenResponse
        ): SimplicityToken {
            return SimplicityToken(
                token = response.data.Token,
                expiry = response.data.tokenExpiryDateTime,
                memberId = response.data.ResourceID
            )
        }
    }
}
