package com.brinono.icat.icatbuy

import com.google.gson.annotations.SerializedName as b_2

/**
 * Kotlin property names differ from the keys given in the annotations, IdentityId and Token.
 */
data class CognitoIdentity(
    @b_2("IdentityId")
    val identity: String,
    @b_2("Token")
    val token: String
)
