/*
 * Fetches an OpenID discovery document over HTTPS through AppAuth and turns it into a
 * ClientEndpointsConfiguration. performAutoDiscovery starts the fetch, and onDiscoveryComplete
 * receives its outcome and passes the parsed configuration to generateClientConfiguration, which
 * picks the user-info and revoke endpoints through two fallback helpers. Whether the chatter_api
 * scope is advertised sets isChina, which chooses the path suffixes used when the document names
 * no endpoint. Every outcome reaches the caller as a Kotlin Result in the supplied callback, and
 * the object keeps no mutable state between calls.
 */
package com.se.module.elneria.helpers

import android.net.Uri
import com.se.module.elneria.model.ClientEndpointsConfiguration
import java.io.IOException
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.AuthorizationServiceDiscovery
import net.openid.appauth.connectivity.ConnectionBuilder
import org.json.JSONArray
import org.json.JSONException
import errors.AuthError
import logging.Logger

object AutoDiscoveryHelper {
    private const val TAG = "AutoDiscoveryHelper"

    private const val REVOCATION_ENDPOINT_KEY = "revocation_endpoint"

    private const val GLOBAL_USER_INFO_ENDPOINT_SUFFIX = "/identity/services/oauth2/userinfo"
    private const val CHINA_USER_INFO_ENDPOINT_SUFFIX = "/accessmanager/oauth2/se/userinfo"

    private const val GLOBAL_REVOKE_ENDPOINT_SUFFIX = "/identity/services/oauth2/revoke"
    private const val CHINA_REVOKE_ENDPOINT_SUFFIX = "/accessmanager/oauth2/se/revoke"

    /**
     * Public so other code can test for the same scope name; its absence from scopes_supported
     * marks the configuration as China.
     */
    const val CHATTER_API = "chatter_api"

    /**
     * The URI must be https, because the opened connection is cast to HttpsURLConnection.
     */
    @Throws(IOException::class)
    private fun openHttpsConnection(uri: Uri) = URL(uri.toString()).openConnection() as HttpsURLConnection

    fun performAutoDiscovery(
        discoveryUri: Uri,
        environment: Int,
        callback: (Result<ClientEndpointsConfiguration>) -> Unit
    ) {
        // AppAuth opens the discovery request through this builder, so it goes through
        // openHttpsConnection.
        val connectionBuilder = ConnectionBuilder { uri -> openHttpsConnection(uri) }
        AuthorizationServiceConfiguration.fetchFromUrl(discoveryUri, AuthorizationServiceConfiguration.RetrieveConfigurationCallback { serviceConfiguration, ex ->
            onDiscoveryComplete(callback, environment, serviceConfiguration, ex)
        }, connectionBuilder)
    }

    private fun onDiscoveryComplete(
        callback: (Result<ClientEndpointsConfiguration>) -> Unit,
        environment: Int,
        serviceConfiguration: AuthorizationServiceConfiguration?,
        ex: AuthorizationException?
    ) = when {
        // error
        ex != null -> callback(Result.failure(AuthError(1, ex.errorDescription, ex)))
        // null
        serviceConfiguration?.discoveryDoc == null -> {
            callback(Result.failure(AuthError(1, "discoveryDoc is null", null)))
        }
        else -> {
            // Any exception from building the configuration, including AuthError or JSON failures,
            // becomes Result.failure, so the callback still runs exactly once.
            try {
                val clientConfig = generateClientConfiguration(serviceConfiguration, environment)
                callback(Result.success(clientConfig))
            } catch (e: Exception) {
                callback(Result.failure(e))
            }
        }
    }

    fun generateClientConfiguration(
        serviceConfiguration: AuthorizationServiceConfiguration,
        environment: Int
    ): ClientEndpointsConfiguration {
        val discoveryTokenEndpoint = serviceConfiguration.tokenEndpoint.toString()
        val authorityHost = serviceConfiguration.authorizationEndpoint
            .run { "$scheme://$authority" }

        val authorizationEndpoint = serviceConfiguration.authorizationEndpoint

        // Rechecked here because this public method can be called without going through
        // onDiscoveryComplete.
        var discoveryDoc = serviceConfiguration.discoveryDoc ?: throw AuthError(1, "discoveryDoc is null", null)

        // A missing scopes_supported entry, a non-array value or a JSONException fails here, which
        // onDiscoveryComplete reports as a failure.
        val supportedUserServiceFlows: List<String> = discoveryDoc.scopesSupported

        // For example, scopes [openid, chatter_api] give false, and [openid] gives true.
        val isChina = !supportedUserServiceFlows.contains(CHATTER_API)

        val userInfoEndpoint = getUserInfoEndpoint(discoveryDoc, authorityHost, isChina)

        val revokeEndpoint = getRevokeEndpoint(discoveryDoc, authorityHost, isChina)

        Logger.d("""[AutoDiscoveryHelper] authorityHost=$authorityHost
                    discoveryAuthorizationEndpoint=$authorizationEndpoint
                    revokeEndpoint=$revokeEndpoint
                    tokenEndpoint=$discoveryTokenEndpoint
                    isChina=$isChina
                    userInfoEndpoint=$userInfoEndpoint
                    """.trimIndent())

        return ClientEndpointsConfiguration(
            authority = authorityHost,
            authorizationEndpoint = authorizationEndpoint.toString(),
            revokeEndpoint = revokeEndpoint,
            tokenEndpoint = discoveryTokenEndpoint,
            userInfoEndpoint = userInfoEndpoint,
            isChina = isChina,
            environment = environment
        )
    }

    private fun getUserInfoEndpoint(
        discoveryDocument: AuthorizationServiceDiscovery?,
        authority: String,
        isChina: Boolean
    ): String =
        discoveryDocument?.userinfoEndpoint?.toString()
            ?: authority + (if (isChina) CHINA_USER_INFO_ENDPOINT_SUFFIX else GLOBAL_USER_INFO_ENDPOINT_SUFFIX)

    private fun getRevokeEndpoint(
        discoveryDocument: AuthorizationServiceDiscovery?,
        authority: String,
        isChina: Boolean
    ): String =
        discoveryDocument?.let {
            try {
                // Throws JSONException when revocation_endpoint is absent, which is logged and
                // turned into null so the suffix fallback below applies.
                it.docJson.getString(REVOCATION_ENDPOINT_KEY)
            } catch (e: JSONException) {
                Logger.e("[AutoDiscoveryHelper] revocation_endpoint parameter not found")
                null
            }
        }
            ?: authority + (if (isChina) CHINA_REVOKE_ENDPOINT_SUFFIX else GLOBAL_REVOKE_ENDPOINT_SUFFIX)
}
