/*
 * Reads user claims from a JWT-style ID token: it takes the second dot-separated segment,
 * base64url-decodes it to UTF-8 JSON and deserialises it, returning null for null input or any
 * failure, which is logged.
 */
@file:JvmName("OidcUserPayloadKt")

package com.brinono.icat.icatbuy

import android.util.Base64
import android.util.Log
import java.nio.charset.StandardCharsets
import kotlinx.serialization.json.Json

fun parseOidcPayloadFromIdToken(idToken: String?): OidcUserPayload? = try {
    idToken?.let {
        String(Base64.decode(it.split(".")[1], Base64.URL_SAFE), StandardCharsets.UTF_8)
    }
} catch (e: Exception) {
    Log.e("parseOidcPayloadFromIdToken", "failed to decode id token payload", e)
    null
}?.let {
    try {
        jsonFormat.decodeFromString(OidcUserPayload.serializer(), it)
    } catch (e: Exception) {
        Log.e("parseOidcPayloadFromIdToken", "failed to deserialise id token payload JSON", e)
        null
    }
}

/**
 * Unknown keys are ignored, so extra claims in the token don't make decoding fail.
 */
private val jsonFormat = Json {
    ignoreUnknownKeys = true
}
