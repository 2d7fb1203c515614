/*
 * Gson maps the JSON keys IdentityId and Token onto these two fields.
 */
package com.brinono.icat.icatbuy

import com.google.gson.annotations.SerializedName

data class CognitoIdentity(
    @SerializedName("IdentityId")
    val identity: String,
    @SerializedName("Token")
    val token: String
)
