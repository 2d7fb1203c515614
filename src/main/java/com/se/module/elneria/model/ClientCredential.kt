/*
 * Extends the base credential with a profile redirect URL, an environment number and an optional
 * auto-discovery URL, and logs its values when it is built. The auto-discovery URL is resolved on
 * each read: a non-empty given URL wins, otherwise the environment picks one of four endpoint
 * constants. jsonSerialize appends these three fields to the base JSON, and fromJson reads that
 * same layout back.
 */
package com.se.module.elneria.model

import logging.Logger
import org.json.JSONException
import org.json.JSONObject

/**
 * Client credential extended with the profile redirect URL, the environment and the auto-discovery URL
 */
class ClientCredential(
        clientId: String,
        redirectUrl: String,
        val redirectUrlProfile: String,
        autodiscoveryUrl: String? = null,
        applicationName: String,
        clientSecret: String?,
        val environment: Int,
        clientAuthenticationType: String? = null) : BaseCredential(clientId, redirectUrl, applicationName, clientSecret, clientAuthenticationType
        ?: "client_secret_post") {

    private val mAutodiscoveryUrl: String? = autodiscoveryUrl

    /**
     * Example: environment 2 with a null or empty stored URL gives the preprod constant, while
     * environment 7 has no branch of its own and gives the dev constant.
     */
    val autodiscoveryUrl: String
        get() {
            if (mAutodiscoveryUrl != null && !mAutodiscoveryUrl.isEmpty()) {
                return mAutodiscoveryUrl
            }

            // Fall back to the endpoint of the configured environment
            return when (environment) {
                0 -> AUTO_DISCOVERY_DEV

                1 -> AUTO_DISCOVERY_UAT

                2 -> AUTO_DISCOVERY_PREPROD

                3 -> AUTO_DISCOVERY_PROD

                else -> AUTO_DISCOVERY_DEV
            }
        }

    /**
     * This block runs after mAutodiscoveryUrl is set only because it is declared below that
     * property. Moving it higher would make the log show the environment fallback instead of the
     * given URL.
     */
    init {
        logVerboseInformation()
    }

    private fun logVerboseInformation() {
        // The secret is logged only as a mask, or as null when it is absent.
        Logger.d(
                """[ClientCredential] clientId=$clientId
            redirectUri=$redirectUrl
            redirectUriProfile=$redirectUrlProfile
            autodiscoveryUrl=$autodiscoveryUrl
            applicationName=$applicationName
            environment=$environment
            clientSecret=${if (clientSecret != null) "****" else null}
            clientAuthenticationType=$clientAuthenticationType
            """.trimIndent())
    }

    override fun jsonSerialize(): JSONObject {
        val json = super.jsonSerialize()

        try {
            // Writes the resolved URL, so a credential that relied on the environment fallback
            // carries an explicit URL after a round trip through fromJson.
            json.put(FIELD_AUTODISCOVERY_URL, autodiscoveryUrl)
            json.put(FIELD_REDIRECT_URL_PROFILE, redirectUrlProfile)
            json.put(FIELD_ENVIRONMENT, environment)
        } catch (e: JSONException) {
            throw IllegalStateException("Unable to serialize client credential", e)
        }

        return json
    }

    companion object {

        private const val TAG = "ClientCredential"

        // Auto discovery endpoints
        const val AUTO_DISCOVERY_PROD = com.brinono.icat.BuildConfig.AUTH_AUTODISCOVERY_URL

        const val AUTO_DISCOVERY_PREPROD = "https://identity-preprod.idp.example/identity/services/apexrest/oidcsilent/autodiscovery"

        const val AUTO_DISCOVERY_UAT = "https://identity-uat.idp.example/identity/services/apexrest/oidcsilent/autodiscovery"

        const val AUTO_DISCOVERY_DEV = "https://identity-sit.idp.example/identity/services/apexrest/oidcsilent/autodiscovery"

        private const val FIELD_AUTODISCOVERY_URL = "AutodiscoveryUrl"
        private const val FIELD_REDIRECT_URL_PROFILE = "RedirectUrlProfile"
        private const val FIELD_ENVIRONMENT = "Environment"

        /**
         * getString throws JSONException when ClientId, RedirectUrl, ApplicationName,
         * ClientAuthenticationType, AutodiscoveryUrl or Environment is missing. ClientSecret is
         * optional because serialization omits it when null, and a missing RedirectUrlProfile
         * becomes an empty string through optString.
         */
        fun fromJson(jsonString: String): ClientCredential {
            val baseJsonObject = JSONObject(jsonString)
            val baseClientId = baseJsonObject.getString("ClientId")
            val baseRedirectUrl = baseJsonObject.getString("RedirectUrl")
            val baseApplicationName = baseJsonObject.getString("ApplicationName")
            val baseClientSecret = if (baseJsonObject.has("ClientSecret")) baseJsonObject.getString("ClientSecret") else null
            val baseClientAuthenticationType = baseJsonObject.getString("ClientAuthenticationType")
            // The base credential only gathers the base fields, which are passed straight into the
            // full constructor. Building the result also triggers the verbose log.
            val baseCredential = BaseCredential(baseClientId, baseRedirectUrl, baseApplicationName, baseClientSecret,
                    baseClientAuthenticationType)
            val clientJsonObject = JSONObject(jsonString)

            val autodiscoveryUrl = clientJsonObject.getString(FIELD_AUTODISCOVERY_URL)
            val redirectUrlProfile = clientJsonObject.optString(FIELD_REDIRECT_URL_PROFILE)
            val environment = clientJsonObject.getInt(FIELD_ENVIRONMENT)

            return ClientCredential(baseCredential.clientId, baseCredential.redirectUrl, redirectUrlProfile, autodiscoveryUrl,
                    baseCredential.applicationName, baseCredential.clientSecret, environment, baseCredential.clientAuthenticationType)
        }
    }
}
