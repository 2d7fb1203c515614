/*
 * kotlinx.serialization generates a serializer for this pair of ID and access tokens.
 */
package com.brinono.icat.icatbuy

import kotlinx.serialization.Serializable

@Serializable
data class ICatAuthToken(
    val idToken: String,
    val accessToken: String
)
