/*
 * Holds the access and ID token strings together with an OidcUserPayload.
 */
package com.brinono.icat.account

import com.brinono.icat.icatbuy.OidcUserPayload

data class AccountDetailsWithTokens(
    val accessToken: String,
    val idToken: String,
    val accountDetails: OidcUserPayload
)
