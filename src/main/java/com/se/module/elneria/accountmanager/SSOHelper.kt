/*
 * Runs a cookie-based single sign-on: it turns an existing access token into a session cookie,
 * walks the authorization server's redirects over plain HTTP instead of a browser, and exchanges
 * the resulting authorization code for tokens with AppAuth. runSSOAndSaveAccount starts the chain.
 * callSSOWebPageRequest and followSSORedirections then call each other once per hop until a
 * response points at the client's redirect URL, and performSSOTokenExchange handles that URL. Each
 * outcome reaches the caller as an AuthState, with any failure carried in its
 * authorizationException. authStateToSSOAuthStateResult turns such a state into a Result, stores
 * tokens and cookie details in preferences and announces the change on the bus.
 */
package com.se.module.elneria.accountmanager

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import okhttp3.Headers
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import com.se.module.elneria.helpers.IdTokenHelper
import com.se.module.elneria.helpers.OkHttpHelper
import com.se.module.elneria.model.BaseCredential
import com.se.module.elneria.model.ClientEndpointsConfiguration
import com.se.module.elneria.model.SSOAuthStateToken
import attributes.AttributeMapper
import app.bus.BusRegistry
import bus.message.SEBusMessage
import analytics.AnalyticsEventBuilder
import modules.ModuleId
import preferences.PreferenceUtils
import errors.AuthError
import errors.AuthException
import logging.Logger
import java.net.HttpCookie
import java.net.URI
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import org.json.JSONObject

object SSOHelper {

    /**
     * Marker the page body must contain before findWebSSOLocationRedirection looks for a
     * window.location.replace call.
     */
    private const val REDIRECT_ON_LOAD_JS_FUNCTION_NAME = "redirectOnLoad"
    private const val TAG = "SSOHelper"

    /**
     * Error string shared by every failure this helper builds while walking redirects or
     * exchanging the code.
     */
    private const val SSO_FAILED_ERROR = "SSO request failed"

    /**
     * Drives the whole SSO. The callback gets the AuthState once the account is created, or null
     * if account creation fails. When the cookie, a web hop or the token exchange fails, it gets
     * an AuthState carrying the error.
     */
    fun runSSOAndSaveAccount(
        activity: Activity,
        accessToken: String,
        clientCredential: BaseCredential,
        endpointsConfiguration: ClientEndpointsConfiguration,
        callback: (AuthState?) -> Unit
    ) {
        val parameters = Bundle()
        // Analytics event for the SSO authentication
        val analyticsEvent = AnalyticsEventBuilder("seanalytics.logevent")
        analyticsEvent.module = ModuleId.ELNERIA
        val eventParameters = mutableMapOf<String, Any?>("event" to "AUTH_SSO", "agentname" to "elneria")
        analyticsEvent.parameters = eventParameters
        eventParameters["parameters"] = parameters
        BusRegistry.send(analyticsEvent)
        // Only the authorization and token endpoints are set; the registration and end-session
        // endpoints are left null.
        val serviceConfiguration = AuthorizationServiceConfiguration(
            Uri.parse(endpointsConfiguration.authorizationEndpoint),
            Uri.parse(endpointsConfiguration.tokenEndpoint),
            null,
            null
        )
        val authRequestBuilder = AuthorizationRequest.Builder(serviceConfiguration, clientCredential.clientId, ResponseTypeValues.CODE, Uri.parse(clientCredential.redirectUrl))
        // China endpoints go without PKCE.
        if (endpointsConfiguration.isChina) {
            // The builder otherwise generates a code verifier; clearing it leaves the request
            // without PKCE parameters, so the later token request sends no verifier either.
            authRequestBuilder.setCodeVerifier(null)
        }
        val authRequest = authRequestBuilder.build()
        // No web request is made until the cookie is ready; on the China path that first needs an
        // extra POST.
        prepareSSOCookie(accessToken, endpointsConfiguration) { result ->
            result.onSuccess { cookie ->
                val requestHeaders = Headers.Builder().apply {
                    add("Cookie", "${cookie.name}=${cookie.value}")
                }.build()
                // The first hop requests the full authorization URI itself. authRequest is carried
                // along so the final redirect can be parsed and its code exchanged against this
                // same request.
                callSSOWebPageRequest(activity, authRequest, authRequest.toUri().toString(), requestHeaders, clientCredential) { authState ->
                    if (authState != null && authState.authorizationException == null) {
                        // Only a state without an exception leads to account creation; an error
                        // state is passed to the callback unchanged.
                        AuthenticatorHelper.createNewAccount(authState, endpointsConfiguration, clientCredential, activity) {
                            it.onSuccess {
                                callback(authState)
                            }.onFailure {
                                callback(null)
                            }
                        }
                    } else {
                        callback(authState)
                    }
                }
            }.onFailure { throwable ->
                callback.invoke(createAuthStateWithError(throwable as AuthorizationException))
            }
        }
    }

    fun prepareSSOCookie(
        accessToken: String,
        endpointsConfiguration: ClientEndpointsConfiguration,
        callback: (Result<HttpCookie>) -> Unit
    ) {
        val cookieDomain = (URI(endpointsConfiguration.authorizationEndpoint).host ?: "").removePrefix("www.")
        // China endpoints authenticate with an iPlanetDirectoryPro cookie instead of sid
        if (endpointsConfiguration.isChina) {
            getIPlanetDirectoryPro(endpointsConfiguration.authority, accessToken) {
                it.onSuccess { iplanet ->
                    val cookie = createSSOCookie("iPlanetDirectoryPro", iplanet, cookieDomain)
                    callback.invoke(Result.success(cookie))
                }.onFailure { throwable ->
                    val error = createAuthorizationError(
                        0,
                        "Failed to get iPlanetDirectoryPro from oauth2iplanet endpoint",
                        throwable.message,
                        throwable
                    )
                    callback.invoke(Result.failure(error))
                }
            }
        } else {
            // Outside China the access token itself is the sid cookie value, and the callback
            // fires before this method returns.
            val cookie = createSSOCookie("sid", accessToken, cookieDomain)
            callback.invoke(Result.success(cookie))
        }
    }

    /**
     * Exchanges the access token for an iPlanetDirectoryPro value by POSTing an empty body, with a
     * bearer header, to the authority's oauth2iplanet REST path.
     */
    private fun getIPlanetDirectoryPro(
        userAuthority: String,
        token: String,
        callback: (Result<String>) -> Unit
    ) {
        val body = ByteArray(0).toRequestBody()
        val contentLength = 0
        val requestHeaders = Headers.Builder().apply {
            add("Content-Length", "$contentLength")
            add("Authorization", "Bearer $token")
        }.build()
        val oauth2iPlanetURL = "$userAuthority/services/apexrest/oauth2iplanet"
        OkHttpHelper.post(oauth2iPlanetURL, headers = requestHeaders, payload = body) {
            it.onSuccess { response ->
                try {
                    // A missing body becomes an empty string, which JSONObject rejects. That case
                    // and a missing iPlanetDirectoryPro key both end in the failure callback.
                    val iPlanetJson = JSONObject(response.body?.string() ?: "")
                    val iPlanetDirectoryPro = iPlanetJson.getString("iPlanetDirectoryPro")
                    callback.invoke(Result.success(iPlanetDirectoryPro))
                } catch (jsonException: Exception) {
                    callback.invoke(Result.failure(jsonException))
                }
            }
            it.onFailure {
                callback.invoke(Result.failure(it))
            }
        }
    }

    /**
     * Handles one hop of the web flow. It first looks for the app redirection, either in a
     * Location header that starts with the redirect URL or else in the body. Failing that, it
     * follows a web redirection taken from the Location header or from the body's script. With
     * neither, it ends the flow with an error holding the status code and body.
     */
    fun followSSORedirections(
        context: Context,
        response: Response,
        authRequest: AuthorizationRequest,
        headers: Headers,
        clientCredential: BaseCredential,
        ssoPerformedCallback: (AuthState?) -> Unit
    ) {
        val redirectionUrl = clientCredential.redirectUrl
        var body = ""
        // The body can be read only once, so it is kept in a string for both body searches and for
        // the error message.
        response.body?.string()?.let {
            body = it
        }
        Logger.debug("followSSORedirections body: $body")
        val isRedirection =
            (response.code >= 300 && response.code <= 303) || response.code.let { it == 307 || it == 308 }
        val redirectLocation = if (isRedirection) {
            response.header("location")?.let {
                if (Uri.parse(it).isRelative) response.request.url.resolve(it)?.toString() ?: it else it
            }
        } else {
            null
        }
        // A Location pointing at the app's redirect URL is the app redirection, any other is followed as a web page
        var appSSORedirection: String? = null
        var locationHeader = redirectLocation
        if (redirectLocation?.startsWith(redirectionUrl) == true) {
            appSSORedirection = redirectLocation
            // Clearing it keeps the app redirection from also being requested as a web page.
            locationHeader = null
        }
        if (appSSORedirection.isNullOrEmpty()) {
            appSSORedirection = findAppSSORedirection(body, clientCredential)
        }
        if (appSSORedirection?.isNotEmpty() == true) {
            performSSOTokenExchange(context, appSSORedirection, response, authRequest, clientCredential, ssoPerformedCallback)
        } else {
            var locationUrl = locationHeader
            if (locationUrl.isNullOrEmpty()) {
                locationUrl = findWebSSOLocationRedirection(body)
            }
            if (locationUrl?.isNotEmpty() == true) {
                // The caller's unfiltered headers go on to the next hop, so the cookie is sent
                // again when a later redirect comes back into the cookie domain.
                callSSOWebPageRequest(context, authRequest, locationUrl, headers, clientCredential, ssoPerformedCallback)
            } else {
                ssoPerformedCallback.invoke(
                    createAuthStateWithError(
                        response.code,
                        SSO_FAILED_ERROR,
                        "No redirections and matches not found for redirectUri [$redirectionUrl] in body:\n$body"
                    )
                )
            }
        }
    }

    /**
     * Fetches one URL and hands the response to followSSORedirections, which may call back here.
     * The two recurse once per hop until an app redirection or an error ends the chain.
     */
    private fun callSSOWebPageRequest(
        context: Context,
        authRequest: AuthorizationRequest,
        requestUrl: String,
        requestHeaders: Headers,
        clientCredential: BaseCredential,
        ssoPerformedCallback: (AuthState?) -> Unit
    ) {
        // Each hop's headers are filtered against the request URL's host, so the Cookie header is
        // dropped for hosts outside the cookie domain.
        OkHttpHelper.get(requestUrl, headers = headersForRequestUrl(authRequest, requestUrl, requestHeaders)) {
            it.onSuccess { response ->
                followSSORedirections(context, response, authRequest, requestHeaders, clientCredential, ssoPerformedCallback)
            }
            it.onFailure { ex ->
                ssoPerformedCallback(createAuthStateWithError(0, SSO_FAILED_ERROR, "[SSOHelper] SSO failed: $ex"))
            }
        }
    }

    // The SSO cookie only goes to hosts within the authorization endpoint's cookie domain
    private fun headersForRequestUrl(authRequest: AuthorizationRequest, requestUrl: String, requestHeaders: Headers): Headers {
        // Matching ignores case and needs either the exact host or a dot-separated subdomain. With
        // domain example.com, login.example.com keeps the cookie while badexample.com loses it. An
        // empty domain removes the cookie for every host.
        val cookieDomain = (authRequest.configuration.authorizationEndpoint.host ?: "").removePrefix("www.").lowercase()
        val host = Uri.parse(requestUrl).host?.lowercase()
        val inCookieDomain = cookieDomain.isNotEmpty() && host != null &&
            (host == cookieDomain || host.endsWith(".$cookieDomain"))
        return if (inCookieDomain) requestHeaders else requestHeaders.newBuilder().removeAll("Cookie").build()
    }

    /**
     * Parses the redirect URL's query into an AuthorizationResponse tied to authRequest, then
     * redeems its code at the token endpoint.
     */
    fun performSSOTokenExchange(
        context: Context,
        redirectLocationUri: String,
        response: Response,
        authRequest: AuthorizationRequest,
        clientCredential: BaseCredential,
        ssoPerformedCallback: (AuthState?) -> Unit
    ) {
        val authResponseBuilder = AuthorizationResponse.Builder(authRequest).apply {
            fromUri(Uri.parse(redirectLocationUri))
        }
        val authorizationResponse = authResponseBuilder.build()
        // With no code, the server's error parameter, or failing that the HTTP response's text,
        // becomes the error description.
        if (authorizationResponse.authorizationCode == null) {
            val errorDescription = authorizationResponse.additionalParameters["error"] ?: response.toString()
            ssoPerformedCallback(createAuthStateWithError(response.code, SSO_FAILED_ERROR, errorDescription))
            return
        }
        val clientAuthentication =
            SSOClientAuthentication.getClientAuthentication(clientCredential.clientSecret, clientCredential.clientAuthenticationType)
        var tokenExchangeRequest = authorizationResponse.createTokenExchangeRequest()
        tokenExchangeRequest = AuthenticatorHelper.removeScope(tokenExchangeRequest, authRequest.configuration)
        val authorizationService = AuthorizationService(context)
        authorizationService.performTokenRequest(tokenExchangeRequest, clientAuthentication) { tokenResponse, exception ->
            if (tokenResponse != null) {
                Logger.info("SSO exchange token success")
            } else if (exception != null) {
                Logger.error("SSO exchange token failed: $exception")
            }
            // The state always starts from the authorization response. update then records either
            // the tokens or the exception, and the callback fires in both cases.
            val authState = AuthState(authorizationResponse, null)
            authState.update(tokenResponse, exception)
            ssoPerformedCallback.invoke(authState)
        }
        authorizationService.dispose()
    }

    /**
     * Builds a state that has no response, only the error; runSSOAndSaveAccount and
     * authStateToSSOAuthStateResult both treat such a state as a failure.
     */
    private fun createAuthStateWithError(
        errorCode: Int,
        errorString: String,
        errorDescription: String?,
        errorCause: Throwable? = null
    ): AuthState {
        val authorizationException = createAuthorizationError(errorCode, errorString, errorDescription, errorCause)
        return AuthState(null, authorizationException)
    }

    private fun createAuthStateWithError(authorizationException: AuthorizationException): AuthState {
        return AuthState(null, authorizationException)
    }

    /**
     * Every error built here has type 1 and no error URI. errorCode holds the HTTP status, or 0
     * when there is none.
     */
    private fun createAuthorizationError(
        errorCode: Int,
        errorString: String,
        errorDescription: String?,
        errorCause: Throwable? = null,
    ): AuthorizationException {
        return AuthorizationException(
            1,
            errorCode,
            errorString,
            errorDescription,
            null,
            errorCause
        )
    }

    private fun findAppSSORedirection(html: String, clientCredential: BaseCredential): String? {
        val pattern = (clientCredential.redirectUrl + "?[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]").toPattern()
        val matcher = pattern.matcher(html)
        return if (matcher.find()) {
            val matchResult = matcher.toMatchResult()
            matchResult.group()
        } else {
            null
        }
    }

    fun findWebSSOLocationRedirection(html: String?): String? {
        return if (html != null && html.contains(REDIRECT_ON_LOAD_JS_FUNCTION_NAME)) {
            val pattern = """window.location.replace\('*(.*)'\);""".toPattern()
            val matcher = pattern.matcher(html)
            if (matcher.find()) {
                val matchResult = matcher.toMatchResult()
                matchResult.group(1)
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * Parses the endpoints JSON and delegates to the overload below. A parse failure, or any
     * exception thrown during the delegated call, comes back as a failed Result holding an
     * AuthError.
     */
    fun authStateToSSOAuthStateResult(
        context: Context,
        authState: AuthState,
        clientEndpointsJson: String
    ): Result<SSOAuthStateToken> {
        return try {
            authStateToSSOAuthStateResult(
                context,
                authState,
                ClientEndpointsConfiguration.fromJson(clientEndpointsJson)
            )
        } catch (exception: Exception) {
            val preprocessedException: AuthError = AuthError.fromException(exception)
            Result.failure(preprocessedException)
        }
    }

    /**
     * Turns the state into a Result. An exception or an empty access token is a failure; otherwise
     * the tokens are saved to preferences and returned.
     */
    fun authStateToSSOAuthStateResult(
        context: Context,
        authState: AuthState,
        clientEndpointsConfiguration: ClientEndpointsConfiguration
    ): Result<SSOAuthStateToken> {
        var parameters: MutableMap<String, Any?> = mutableMapOf()
        // All three branches send "elneria.authstate.changed", so listeners also hear failures. In
        // that case the token values may be null.
        return if (authState.authorizationException != null) {
            parameters["accessToken"] = authState.accessToken
            parameters["idToken"] = authState.idToken
            parameters["refreshToken"] = authState.refreshToken
            BusRegistry.send(SEBusMessage("elneria.authstate.changed", ModuleId.ELNERIA, parameters))
            val authorizationException = authState.authorizationException!!
            // The AuthError keeps the exception's type and description and wraps the original
            // exception.
            val preprocessedException = AuthError(
                authorizationException.type,
                authorizationException.errorDescription,
                authorizationException
            )
            Result.failure(preprocessedException)
        } else if (authState.accessToken.isNullOrEmpty()) {
            parameters["accessToken"] = authState.accessToken
            parameters["idToken"] = authState.idToken
            parameters["refreshToken"] = authState.refreshToken
            BusRegistry.send(SEBusMessage("elneria.authstate.changed", ModuleId.ELNERIA, parameters))
            // A null or empty access token is a failure even when no exception was recorded.
            val preprocessedException = AuthError.fromException(AuthException("accessToken is null", null))
            Result.failure(preprocessedException)
        } else {
            val ssoAuthStateToken = SSOAuthStateToken(authState.accessToken!!, authState.idToken, authState.refreshToken)
            // Preferences are written before the bus message goes out.
            setLastLoggedUserNameToSharedPreferences(context, clientEndpointsConfiguration, ssoAuthStateToken)
            if (ssoAuthStateToken.idToken != null) {
                // Attributes decoded from the id token replace the parameter map. The token
                // entries are written after them, so they win over any attribute with the same
                // key.
                val result = IdTokenHelper.decodeCustomAttributesFromIDToken(ssoAuthStateToken.idToken!!)
                parameters = AttributeMapper.mergeAttributes(context, result)
            } else {
                Logger.warn("no idToken found")
            }
            parameters["accessToken"] = authState.accessToken
            parameters["idToken"] = authState.idToken
            parameters["refreshToken"] = authState.refreshToken
            BusRegistry.send(SEBusMessage("elneria.authstate.changed", ModuleId.ELNERIA, parameters))
            Result.success(ssoAuthStateToken)
        }
    }

    /**
     * Saves the cookie descriptor and the tokens in the ciam_userprofile_preferences store. The
     * name, path / and version 0 match what prepareSSOCookie and createSSOCookie build, and the
     * domain is derived the same way from the authorization endpoint.
     */
    private fun setLastLoggedUserNameToSharedPreferences(
        activity: Context,
        clientEndpointsConfiguration: ClientEndpointsConfiguration,
        ssoAuthStateToken: SSOAuthStateToken
    ) {
        PreferenceUtils.getPreferences(activity, "ciam_userprofile_preferences", "elneria")
        val cookieDomain = (URI(clientEndpointsConfiguration.authorizationEndpoint).host ?: "").removePrefix("www.")
        PreferenceUtils.putString(
            activity,
            "ciam_userprofile_preferences",
            "ciamCookieDomain",
            cookieDomain,
            "elneria",
            true
        )
        PreferenceUtils.putString(
            activity,
            "ciam_userprofile_preferences",
            "ciamCookiePath",
            "/",
            "elneria",
            true
        )
        PreferenceUtils.putBoolean(
            activity,
            "ciam_userprofile_preferences",
            "ciamCookieSecure",
            true,
            "elneria",
            true
        )
        PreferenceUtils.putInt(
            activity,
            "ciamCookieVersion",
            0
        )
        // The cookie name follows the same China rule that prepareSSOCookie uses.
        val cookieName = if (clientEndpointsConfiguration.isChina) "iPlanetDirectoryPro" else "sid"
        PreferenceUtils.putString(
            activity,
            "ciam_userprofile_preferences",
            "ciamCookieName",
            cookieName,
            "elneria",
            true
        )
        PreferenceUtils.putString(
            activity,
            "ciam_userprofile_preferences",
            "idToken",
            ssoAuthStateToken.idToken,
            "elneria",
            true
        )
        PreferenceUtils.putString(
            activity,
            "ciam_userprofile_preferences",
            "accessToken",
            ssoAuthStateToken.accessToken,
            "elneria",
            true
        )
        PreferenceUtils.putString(
            activity,
            "ciam_userprofile_preferences",
            "refreshToken",
            ssoAuthStateToken.refreshToken,
            "elneria",
            true
        )
    }

    /**
     * Formats the cookie as a Set-Cookie style line that is always flagged secure. An unset domain
     * or path would print as null; cookies from createSSOCookie always have both set.
     */
    fun createCookieString(httpCookie: HttpCookie): String {
        return "${httpCookie.name}=${httpCookie.value}; domain=${httpCookie.domain}; path=${httpCookie.path}; secure"
    }

    /**
     * Defaults to path / and version 0, the same values stored in preferences after login.
     */
    fun createSSOCookie(
        name: String, value: String, domain: String,
        path: String = "/", version: Int = 0
    ): HttpCookie {
        val httpCookie = HttpCookie(name, value)
        httpCookie.apply {
            this.domain = domain
            this.path = path
            this.version = version
        }
        return httpCookie
    }
}
