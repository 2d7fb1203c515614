package com.se.module.elneria.helpers

import android.util.Base64
import org.json.JSONObject

/**
 * Helper to handling IDToken content extraction from secrets
 */
object IdTokenHelper {
    private const val CUSTOM_ATTRIBUTES_KEY = "custom_attributes"

    private fun decodeIDToken(idToken: String?): JSONObject {
        var idTokenInfo = ""
        if (idToken != null) {
            // Segment 1 of the dot-separated token is decoded as the payload, so a token with no
            // dot throws.
            val secrets: Array<String> = idToken.split(".").dropLastWhile { it.isEmpty() }.toTypedArray()
            idTokenInfo = String(Base64.decode(secrets[1], Base64.URL_SAFE), Charsets.UTF_8)
        }
        return JSONObject(idTokenInfo)
    }

    fun decodeCustomAttributesFromIDToken(idToken: String): JSONObject {
        val payload: JSONObject = decodeIDToken(idToken)
        return payload.getJSONObject(CUSTOM_ATTRIBUTES_KEY)
    }

    fun getDisplayName(idToken: String): String {
        val payload = decodeCustomAttributesFromIDToken(idToken)
        // The display name comes from the email custom attribute. If it is missing, a
        // JSONException is thrown.
        return payload.getString("email")
    }

    /**
     * @return the FederatedId key from the Id token, null if not present
     */
    fun getFederatedId(idToken: String): String? {
        // can be found in custom attributes with 2 different key names
        // or as simple value at the top level of the payload
        val payload = decodeIDToken(idToken)
        val customFields = payload.getJSONObject(CUSTOM_ATTRIBUTES_KEY)

        // Keys are checked in this order. The top-level key is reached only when custom_attributes
        // exists, because getJSONObject throws otherwise.
        val customFedId = when {
            customFields.has("federatedId") -> customFields.getString("federatedId")
            customFields.has("FederatedId") -> customFields.getString("FederatedId")
            payload.has("FederatedId") -> payload.getString("FederatedId")
            else -> {
                null
            }
        }
        return customFedId
    }

    fun getFirstNameFrom(idToken: String): String {
        val payload = decodeCustomAttributesFromIDToken(idToken)
        return payload.getString("firstName")
    }

    fun getFullName(idToken: String): String {
        val payload = decodeCustomAttributesFromIDToken(idToken)
        // For example, firstName "A" and lastName "B" give "A B".
        return "${payload.getString("firstName")} ${payload.getString("lastName")}"
    }
}
