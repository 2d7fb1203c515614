/*
 * Models login as LoggedIn, holding an OidcUserPayload, or LoggedOut; factories build it from a
 * nullable or Optional payload.
 */
package com.brinono.icat.account

import com.brinono.icat.icatbuy.OidcUserPayload
import com.brinono.icat.utils.Optional

sealed class AccountState {
    data class LoggedIn(val account: OidcUserPayload) : AccountState()
    object LoggedOut : AccountState()

    /**
     * Exhaustive over both subclasses, so LoggedOut yields null.
     */
    val accountOrNull: OidcUserPayload?
        get() = when (this) {
            is LoggedOut -> null
            is LoggedIn -> account
        }

    companion object {
        fun from(account: OidcUserPayload?): AccountState = when (account) {
            null -> LoggedOut
            else -> LoggedIn(account)
        }

        /**
         * Unwraps, then reuses the nullable overload.
         */
        fun from(optionalAccount: Optional<OidcUserPayload>): AccountState = optionalAccount.unwrap().let { account ->
            from(account)
        }
    }
}
