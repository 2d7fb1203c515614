/*
 * Holds the identity provider endpoints for one configuration and builds browser URLs on its
 * authority, each ending with the same app and cookie-consent query parameters. The same fields
 * round-trip through jsonSerialize and fromJson, with Environment optional on read.
 */
package com.se.module.elneria.model

import app.elneria.CookieSettings
import identity.IdentityType
import org.json.JSONException
import org.json.JSONObject

class ClientEndpointsConfiguration(val authority: String, val authorizationEndpoint: String, val revokeEndpoint: String,
                                   val tokenEndpoint: String, val userInfoEndpoint: String, val isChina: Boolean, val environment: Int) {

    /**
     * Returns the shared tail, app=<appName>&cookieConsent=<value>, with no leading separator.
     * Callers must end their own query with '&' or '?' before appending it.
     */
    private fun addCommonQueryParams(appName: String): String {
        return "app=$appName&" + "cookieConsent=" + CookieSettings.DisableCookie.value
    }

    /**
     * Each optional flag is added only when non-null and carries its own trailing '&'. Example:
     * verifyOnly true and cancelLink null give
     * authority/identity/manageidentity?identityType=<value>&verifyOnly=true&app=<appName>&cookieConsent=<value>.
     */
    fun getManageIdentityUrl(appName: String, identityType: IdentityType, verifyOnly: Boolean?, cancelLink: Boolean?): String {
        return (authority + "/identity/manageidentity?" + "identityType=" + identityType.value + '&'
                + (if (verifyOnly != null) "verifyOnly=$verifyOnly&" else "")
                + (if (cancelLink != null) "cancelLink=$cancelLink&" else "")
                + addCommonQueryParams(appName))
    }

    fun getLogoutUrl(redirectUrl: String, appName: String): String {
        return authority + "/identity/VFP_IDMS_IDPSloInit?" + "post_logout_redirect_uri=$redirectUrl&" + addCommonQueryParams(appName)
    }

    /**
     * Appends the token as given to the revoke endpoint as its only query parameter.
     */
    fun getRevokeTokenEndpoint(accessToken: String): String {
        return "$revokeEndpoint?token=$accessToken"
    }

    fun getUserProfileCompletionUrl(appName: String): String {
        return "$authority/identity/profilevalidationwork?${addCommonQueryParams(appName)}"
    }

    fun getUserProfileUrl(appName: String): String {
        return "$authority/identity/UserProfile?${addCommonQueryParams(appName)}"
    }

    /**
     * Field order here has no effect on readers, since fromJson looks keys up by name.
     */
    fun jsonSerialize(): JSONObject {
        val json = JSONObject()

        try {
            json.put(FIELD_USER_INFO, userInfoEndpoint)
            json.put(FIELD_TOKEN, tokenEndpoint)
            json.put(FIELD_REVOKE, revokeEndpoint)
            json.put(FIELD_AUTHORIZATION, authorizationEndpoint)
            // Stored with the same value as the authorization endpoint
            json.put(FIELD_AUTHORIZATION_FOR_APP, authorizationEndpoint)
            json.put(FIELD_AUTHORITY, authority)
            json.put(FIELD_IS_CHINA, isChina)
            json.put(FIELD_ENVIRONMENT, environment)
        } catch (e: JSONException) {
            throw IllegalStateException("Unable to serialize authorization request", e)
        }

        return json
    }

    companion object {

        private const val FIELD_USER_INFO = "UserInfoEndpoint"
        private const val FIELD_TOKEN = "TokenEndpoint"
        private const val FIELD_REVOKE = "RevokeEndpoint"
        private const val FIELD_AUTHORIZATION = "AuthorizationEndpoint"
        private const val FIELD_AUTHORIZATION_FOR_APP = "AuthorizationEndpointForApp"
        private const val FIELD_AUTHORITY = "Authority"
        private const val FIELD_IS_CHINA = "IsChina"
        private const val FIELD_ENVIRONMENT = "Environment"

        /**
         * Null and empty input are rejected with JSONException before parsing, the same exception
         * that malformed JSON raises. AuthorizationEndpointForApp is not read back, and a missing
         * required key throws JSONException from getString or getBoolean.
         */
        fun fromJson(jsonString: String?): ClientEndpointsConfiguration {
            jsonString ?: throw JSONException("Endpoint json is null")
            if (jsonString.length <= 0) {
                throw JSONException("Endpoint json is empty")
            }

            val clientJsonObject = JSONObject(jsonString)
            val userInfoEndpoint = clientJsonObject.getString(FIELD_USER_INFO)
            val tokenEndpoint = clientJsonObject.getString(FIELD_TOKEN)
            val revokeEndpoint = clientJsonObject.getString(FIELD_REVOKE)
            val authorizationEndpoint = clientJsonObject.getString(FIELD_AUTHORIZATION)
            val authority = clientJsonObject.getString(FIELD_AUTHORITY)
            val isChina = clientJsonObject.getBoolean(FIELD_IS_CHINA)
            // An absent Environment reads as 0, the same number that ClientCredential maps to its
            // dev auto-discovery endpoint.
            val environment = if (clientJsonObject.has(FIELD_ENVIRONMENT)) clientJsonObject.getInt(FIELD_ENVIRONMENT) else 0

            return ClientEndpointsConfiguration(authority, authorizationEndpoint, revokeEndpoint,
                    tokenEndpoint, userInfoEndpoint, isChina, environment)
        }
    }
}
