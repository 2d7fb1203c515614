/*
 * Holds an OAuth client's registration values and turns them into a JSON object keyed by fixed
 * field names. Subclasses extend jsonSerialize by adding fields to the object returned here, and
 * toString renders the same JSON.
 */
package com.se.module.elneria.model

import org.json.JSONException
import org.json.JSONObject

open class BaseCredential(
        val clientId: String,
        val redirectUrl: String,
        val applicationName: String,
        val clientSecret: String?,
        val clientAuthenticationType: String = "client_secret_post") {

    open fun jsonSerialize(): JSONObject {
        val json = JSONObject()

        try {
            json.put(FIELD_CLIENT_ID, clientId)
            json.put(FIELD_REDIRECT_URL, redirectUrl)
            json.put(FIELD_APPLICATION_NAME, applicationName)
            // org.json drops the key when the value is null, so a credential without a secret
            // serializes with no ClientSecret field at all.
            json.put(FIELD_CLIENT_SECRET, clientSecret)
            json.put(FIELD_CLIENT_AUTHENTICATION, clientAuthenticationType)
        } catch (e: JSONException) {
            throw IllegalStateException("Unable to serialize client credential", e)
        }

        return json
    }

    override fun toString(): String {
        return jsonSerialize().toString()
    }

    companion object {

        private const val FIELD_CLIENT_ID = "ClientId"
        private const val FIELD_REDIRECT_URL = "RedirectUrl"
        private const val FIELD_APPLICATION_NAME = "ApplicationName"
        private const val FIELD_CLIENT_SECRET = "ClientSecret"
        private const val FIELD_CLIENT_AUTHENTICATION = "ClientAuthenticationType"

    }

}
