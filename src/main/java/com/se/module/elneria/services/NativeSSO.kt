/*
 * Wraps Android's AccountManager to give callers sign-in state as SSOAuthStateToken results, and
 * also opens profile pages, builds session-transfer URLs and revokes tokens. Each operation first
 * looks up the account through AuthenticatorHelper, then calls getAuthToken with an options Bundle
 * and a callback posted on a main looper. A private companion function then turns the finished
 * future into a Result for the caller. Token reads go through futureToSSOAuthStateResult, which
 * needs both the auth-state JSON and the endpoints JSON in the returned bundle. Login and logout
 * are only forwarded to the caller's activity result launchers.
 */
package com.se.module.elneria.services

import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture
import android.accounts.AuthenticatorException
import android.accounts.OperationCanceledException
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler

import androidx.activity.result.ActivityResultLauncher

import apigee.ApigeeConfig

import okhttp3.Response

import com.se.module.elneria.accountmanager.AuthenticatorHelper
import com.se.module.elneria.accountmanager.SSOHelper
import com.se.module.elneria.activities.ProfileActivity
import com.se.module.elneria.helpers.OkHttpHelper
import com.se.module.elneria.model.ClientCredential
import com.se.module.elneria.model.ClientEndpointsConfiguration
import com.se.module.elneria.model.SSOAuthStateToken
import com.se.module.elneria.profile.ProfileAction
import com.se.module.elneria.storage.CredentialStorage

import ciam.CiamService

import results.LogInResult
import results.LogOutResult

import identity.IdentityType

import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.util.Arrays

import kotlin.Function1

import preferences.PreferenceUtils

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException

import org.json.JSONException

import errors.AuthError
import errors.AuthException
import errors.LogoutRequiredError
import errors.WebViewOpenError

import logging.Logger
import net.openid.appauth.browser.CustomTabManager

/**
 * Single sign-on service backed by the AccountManager.
 * It needs an activity result launcher object for login and logout.
 */
class NativeSSO(
    private val context: Context,
    private val clientCredentials: ClientCredential,
    apigeeConfig: ApigeeConfig? = null
) : CiamService {

    private var apigeeConfig: ApigeeConfig? = apigeeConfig

    companion object {
        /**
         * Boolean option put into the token Bundle by getToken, refreshToken, runProfileAction and
         * runSSO. It is true exactly when an activity is handed to getAuthToken; revokeToken and
         * sessionTransfer do not set it.
         */
        const val ALLOW_ACTIVITY_LAUNCH = "ALLOW_ACTIVITY_LAUNCH"
        const val ARG_AUTH_STATE = "ARG_AUTH_STATE"
        private const val TAG = "NativeSSO"

        /**
         * Builds the front-door URL that carries a session to another app. The result is the
         * host's protocol and authority, the fixed frontdoor.jsp path, sid set to the access
         * token, and retURL set to the encoded TransferSession path. It throws AuthException on
         * empty required input and MalformedURLException when hostUrl does not parse.
         */
        @Throws(MalformedURLException::class, AuthException::class)
        fun buildTransferUrl(
            targetAppName: String,
            targetLinkUri: String?,
            accessToken: String,
            hostUrl: String
        ): String {
            // Only the first empty value is reported, checked in this order. targetLinkUri is
            // optional and is skipped when it is null or empty.
            val error = when {
                targetAppName.isEmpty() -> "Target App name is empty"
                accessToken.isEmpty() -> "Access Token is empty"
                hostUrl.isEmpty() -> "Host URL is empty"
                else -> ""
            }
            if (error.isNotEmpty()) {
                throw AuthException(error, null)
            }

            var retUrl = "/identity/TransferSession?app=" + Uri.encode(targetAppName)
            if (!targetLinkUri.isNullOrEmpty()) {
                retUrl += "&target_link_uri=" + Uri.encode(targetLinkUri)
            }

            // The whole relative path is encoded again so that it travels as one retURL value.
            // With app "myApp" and no link URI, "/identity/TransferSession?app=myApp" becomes
            // "%2Fidentity%2FTransferSession%3Fapp%3DmyApp". A link URI therefore ends up encoded
            // twice.
            retUrl = Uri.encode(retUrl)
            // Only the protocol and authority (host and any port) of hostUrl are kept, so any path
            // on it is dropped. The access token is appended as given, without encoding.
            val host = URL(hostUrl)
            val url =
                host.protocol + "://" + host.authority + "/identity/secur/frontdoor.jsp?sid=" + accessToken + "&retURL=" + retUrl
            return url
        }

        /**
         * Completes getToken. A Result from futureToSSOAuthStateResult is passed on unchanged,
         * including a failure for missing bundle keys. Any thrown exception instead clears the
         * profile preferences, is logged and ends as a success carrying null, the same as having
         * no account.
         */
        private fun getTokenLambda(
            nativeSSO: NativeSSO,
            callback: Function1<Result<SSOAuthStateToken?>, Unit>,
            future: AccountManagerFuture<Bundle>
        ) {
            try {
                val nativeSSOAuthStateResult = nativeSSO.futureToSSOAuthStateResult(future)
                callback(nativeSSOAuthStateResult)
            } catch (e: Exception) {
                // The preference file is opened before the five profile keys are removed. The same
                // wipe is repeated on most failure paths in this class.
                PreferenceUtils.openPreferences(
                    nativeSSO.context,
                    "ciam_userprofile_preferences",
                    "elneria"
                )
                PreferenceUtils.removePreference(nativeSSO.context, "seuser_id")
                PreferenceUtils.removePreference(nativeSSO.context, "searea_focus")
                PreferenceUtils.removePreference(nativeSSO.context, "sebusiness_type")
                PreferenceUtils.removePreference(nativeSSO.context, "seemail")
                PreferenceUtils.removePreference(nativeSSO.context, "sephonenumber")
                Logger.error(e.message + "[NativeSSO] Unable to retrieve auth token! ")
                callback(Result.success(null))
            }
        }

        /**
         * Completes refreshToken and never reports a null token. An AuthenticatorException goes
         * through handleAuthenticatorException, so a rejected grant surfaces as
         * LogoutRequiredError. Any other exception becomes AuthError.fromThrowable. Both paths
         * clear the profile preferences before calling back.
         */
        private fun refreshTokenLambda(
            nativeSSO: NativeSSO,
            callback: Function1<Result<SSOAuthStateToken>, Unit>,
            future: AccountManagerFuture<Bundle>
        ) {
            val error: AuthError
            try {
                val nativeSSOAuthStateResult = nativeSSO.futureToSSOAuthStateResult(future)
                callback(nativeSSOAuthStateResult)
            } catch (e: AuthenticatorException) {
                PreferenceUtils.openPreferences(
                    nativeSSO.context,
                    "ciam_userprofile_preferences",
                    "elneria"
                )
                PreferenceUtils.removePreference(nativeSSO.context, "seuser_id")
                PreferenceUtils.removePreference(nativeSSO.context, "searea_focus")
                PreferenceUtils.removePreference(nativeSSO.context, "sebusiness_type")
                PreferenceUtils.removePreference(nativeSSO.context, "seemail")
                PreferenceUtils.removePreference(nativeSSO.context, "sephonenumber")
                error = nativeSSO.handleAuthenticatorException(e)
                callback(Result.failure(error))
            } catch (e: Exception) {
                PreferenceUtils.openPreferences(
                    nativeSSO.context,
                    "ciam_userprofile_preferences",
                    "elneria"
                )
                PreferenceUtils.removePreference(nativeSSO.context, "seuser_id")
                PreferenceUtils.removePreference(nativeSSO.context, "searea_focus")
                PreferenceUtils.removePreference(nativeSSO.context, "sebusiness_type")
                PreferenceUtils.removePreference(nativeSSO.context, "seemail")
                PreferenceUtils.removePreference(nativeSSO.context, "sephonenumber")
                error = AuthError.fromThrowable(e)
                callback(Result.failure(error))
            }
        }

        /**
         * Completes runProfileAction. It reads only the endpoints JSON from the bundle and opens
         * ProfileActivity with the caller's callback, which that activity then answers. Nothing is
         * reported here on success. Missing endpoints fail without touching preferences, while
         * thrown exceptions clear them and fall through to the single failure call at the end.
         */
        private fun runProfileActionLambda(
            callback: (Result<SSOAuthStateToken>) -> Unit,
            activity: Activity,
            profileAction: ProfileAction,
            nativeSSO: NativeSSO,
            future: AccountManagerFuture<Bundle>
        ) {
            val error: AuthError
            try {
                // future.result rethrows an AuthenticatorException raised by the authenticator;
                // the first catch below handles it.
                val clientEndpointsJson = future.result.getString("KEY_CLIENT_ENDPOINTS")
                if (clientEndpointsJson.isNullOrEmpty()) {
                    callback(
                        Result.failure(
                            AuthError.fromThrowable(
                                AuthException("clientEndpoints from account manager is null", null)
                            )
                        )
                    )
                    return
                }
                val clientEndpoints = ClientEndpointsConfiguration.fromJson(clientEndpointsJson)
                activity.startActivity(
                    // A logout on the profile page is reported as a success with a null token.
                    ProfileActivity.IntentFactory.createIntent(
                        activity, profileAction, nativeSSO.clientCredentials, clientEndpoints, callback as (Result<SSOAuthStateToken?>) -> Unit
                    )
                )
                // Returning here keeps the trailing failure call from firing after the profile
                // page has been opened.
                return
            } catch (e: AuthenticatorException) {
                PreferenceUtils.openPreferences(
                    nativeSSO.context,
                    "ciam_userprofile_preferences",
                    "elneria"
                )
                PreferenceUtils.removePreference(nativeSSO.context, "seuser_id")
                PreferenceUtils.removePreference(nativeSSO.context, "searea_focus")
                PreferenceUtils.removePreference(nativeSSO.context, "sebusiness_type")
                PreferenceUtils.removePreference(nativeSSO.context, "seemail")
                PreferenceUtils.removePreference(nativeSSO.context, "sephonenumber")
                error = nativeSSO.handleAuthenticatorException(e)
            } catch (e: Exception) {
                PreferenceUtils.openPreferences(
                    nativeSSO.context,
                    "ciam_userprofile_preferences",
                    "elneria"
                )
                PreferenceUtils.removePreference(nativeSSO.context, "seuser_id")
                PreferenceUtils.removePreference(nativeSSO.context, "searea_focus")
                PreferenceUtils.removePreference(nativeSSO.context, "sebusiness_type")
                PreferenceUtils.removePreference(nativeSSO.context, "seemail")
                PreferenceUtils.removePreference(nativeSSO.context, "sephonenumber")
                error = AuthError.fromThrowable(e)
            }
            callback(Result.failure(error))
        }

        /**
         * Completes runSSO. An AuthenticatorException becomes a failure through
         * handleAuthenticatorException. Any other exception is logged and turned into a null
         * success, as in getTokenLambda. Both paths clear the profile preferences.
         */
        private fun runSSOLambda(
            nativeSSO: NativeSSO,
            callback: Function1<Result<SSOAuthStateToken?>, Unit>,
            future: AccountManagerFuture<Bundle>
        ) {
            try {
                val nativeSSOAuthStateResult = nativeSSO.futureToSSOAuthStateResult(future)
                callback(nativeSSOAuthStateResult)
            } catch (e: AuthenticatorException) {
                PreferenceUtils.openPreferences(
                    nativeSSO.context,
                    "ciam_userprofile_preferences",
                    "elneria"
                )
                PreferenceUtils.removePreference(nativeSSO.context, "seuser_id")
                PreferenceUtils.removePreference(nativeSSO.context, "searea_focus")
                PreferenceUtils.removePreference(nativeSSO.context, "sebusiness_type")
                PreferenceUtils.removePreference(nativeSSO.context, "seemail")
                PreferenceUtils.removePreference(nativeSSO.context, "sephonenumber")
                callback(Result.failure(nativeSSO.handleAuthenticatorException(e)))
            } catch (e: Exception) {
                PreferenceUtils.openPreferences(
                    nativeSSO.context,
                    "ciam_userprofile_preferences",
                    "elneria"
                )
                PreferenceUtils.removePreference(nativeSSO.context, "seuser_id")
                PreferenceUtils.removePreference(nativeSSO.context, "searea_focus")
                PreferenceUtils.removePreference(nativeSSO.context, "sebusiness_type")
                PreferenceUtils.removePreference(nativeSSO.context, "seemail")
                PreferenceUtils.removePreference(nativeSSO.context, "sephonenumber")
                Logger.error(e.message + "[NativeSSO] Unable to retrieve auth token! ")
                callback(Result.success(null))
            }
        }

        /**
         * Completes sessionTransfer. The bundle supplies only the authorization endpoint, whose
         * protocol and authority become the transfer host. The session id is the accessToken the
         * caller passed in. Any exception, including a missing endpoints string hitting !!, is
         * logged and handed back unwrapped as the failure, and preferences are left alone.
         */
        private fun sessionTransferLambda(
            targetAppName: String,
            targetLinkUri: String?,
            accessToken: String,
            openWebsite: Boolean,
            activity: Activity,
            callback: Function1<Result<String>, Unit>,
            future: AccountManagerFuture<Bundle>
        ) {
            try {
                val clientEndpointsJson =
                    future.result.getString("KEY_CLIENT_ENDPOINTS")

                val clientEndpoints =
                    ClientEndpointsConfiguration.fromJson(clientEndpointsJson!!)
                val host = clientEndpoints.authorizationEndpoint

                // build the transfer url
                val url = buildTransferUrl(
                    targetAppName,
                    targetLinkUri,
                    accessToken,
                    host
                )

                // default scenario - launch custom tab with transfer session url
                val uri = Uri.parse(url)
                // The URL is returned whether or not a tab was opened, so with openWebsite false
                // the caller can load it itself.
                if (openWebsite) {
                    // setData puts the transfer URI on the Custom Tabs intent built for this
                    // activity.
                    val intent = CustomTabManager(activity).createTabBuilder(uri).build().intent.setData(uri)
                    activity.startActivity(intent)
                }
                // now tell the caller what happened
                callback(Result.success(url))
            } catch (e: Exception) {
                Logger.debug(
                    Arrays.toString(e.stackTrace)
                            + "[NativeSSO] Failed to get the necessary information from the AccountManager: "
                )

                // give caller an exception to work with
                callback(Result.failure(e))
            }
        }
    }


    init {
        // Each construction hands its client credentials to CredentialStorage before any other
        // call can run on this instance.
        CredentialStorage.setClientCredential(clientCredentials = this.clientCredentials)
    }

    @Throws(
        AuthenticatorException::class,
        OperationCanceledException::class,
        IOException::class,
        JSONException::class
    )
    /**
     * Reads a finished future. future.result rethrows the request's AuthenticatorException,
     * OperationCanceledException or IOException, so callers run this inside the AccountManager
     * callback and catch those exceptions. A missing auth-state string is checked before a missing
     * endpoints string, and each yields a failed Result rather than an exception. Otherwise the
     * JSON goes through AppAuth's AuthState and SSOHelper, and malformed JSON throws
     * JSONException.
     */
    internal fun futureToSSOAuthStateResult(future: AccountManagerFuture<Bundle>): Result<SSOAuthStateToken> {
        val authStateJson = future.result.getString("KEY_CLIENT_AUTH_STATE")
        if (authStateJson == null) {
            return Result.failure(
                AuthError.fromThrowable(
                    AuthException(
                        "authStateJson from account manager is null",
                        null
                    )
                )
            )
        }

        val clientEndpointsJson =
            future.result.getString("KEY_CLIENT_ENDPOINTS")
                ?: return Result.failure(
                    AuthError.fromThrowable(
                        AuthException(
                            "clientEndpoints from account manager is null",
                            null
                        )
                    )
                )

        val authState = AuthState.jsonDeserialize(authStateJson)
        return SSOHelper.authStateToSSOAuthStateResult(context, authState, clientEndpointsJson)
    }

    internal fun callSetUserApigeeEndpoint(
        apigeeToken: String, ciamToken: String,
        userData: Map<String, Any>, callback: Function1<Result<Map<String, Any>>, Unit>
    ) {
        val error = AuthException("apigeeConfig must not be null for setUser API", null)
        callback(Result.failure(error))
    }

    override fun login(
        resultLauncher: ActivityResultLauncher<LogInResult>,
        loginOptions: LogInResult?
    ) {
        // A null options value is replaced by a default LogInResult, so the launcher always
        // receives an input.
        resultLauncher.launch(loginOptions ?: LogInResult())
    }

    override fun logout(
        resultLauncher: ActivityResultLauncher<LogOutResult>,
        logoutOptions: LogOutResult?
    ) {
        // A null options value is replaced by a default LogOutResult before launching.
        resultLauncher.launch(logoutOptions ?: LogOutResult())
    }

    override fun getToken(
        activity: Activity?,
        callback: Function1<Result<SSOAuthStateToken?>, Unit>
        // ^ this callback gets invoked with the result read from the account manager,
        //   or with null upon failure
    ) {
        // Check if account exists
        val account = AuthenticatorHelper.getAccount(context)
        // A missing account is not an error here: the preferences are cleared and the callback
        // gets a null success.
        if (account == null) {
            PreferenceUtils.openPreferences(
                context,
                "ciam_userprofile_preferences",
                "elneria"
            )
            PreferenceUtils.removePreference(context, "seuser_id")
            PreferenceUtils.removePreference(context, "searea_focus")
            PreferenceUtils.removePreference(context, "sebusiness_type")
            PreferenceUtils.removePreference(context, "seemail")
            PreferenceUtils.removePreference(context, "sephonenumber")
            callback(Result.success(null))

            return
        }

        val accountManager = AccountManager.get(context)
        val options = AuthenticatorHelper.getTokenBundle(context)
        // The flag mirrors whether an activity is present, so the authenticator knows whether it
        // may start UI.
        options.putBoolean(ALLOW_ACTIVITY_LAUNCH, activity != null)
        val authTokenCallback = AccountManagerCallback<Bundle> { future -> getTokenLambda(this, callback, future) }

        // Without an activity, the overload taking notifyAuthFailure is called with false, so no
        // notification is posted when user input is needed. With an activity, AccountManager can
        // start the authenticator's activity itself. Both calls post the callback on the main
        // looper.
        if (activity == null) {
            accountManager.getAuthToken(
                account, clientCredentials.clientId,
                options, false,
                authTokenCallback, Handler(context.mainLooper)
            )
        } else {
            accountManager.getAuthToken(
                account, clientCredentials.clientId, options, activity, authTokenCallback,
                Handler(context.mainLooper)
            )
        }
    }

    /**
     * Only an AuthorizationException equal to AuthorizationException.TokenRequestErrors.INVALID_GRANT
     * (a refresh token the identity provider no longer accepts) becomes LogoutRequiredError. Any
     * other parsed value, or a message that is not AuthorizationException JSON (caught as
     * JSONException), maps to the generic AuthError.
     */
    internal fun handleAuthenticatorException(authenticatorException: AuthenticatorException): AuthError {
        var authException: AuthError

        try {
            // A null message becomes an empty string, which fromJson cannot parse, so it lands in
            // the JSONException branch and maps to the generic error.
            val errorJson = authenticatorException.message ?: ""
            val exception = AuthorizationException.fromJson(errorJson)

            if (exception == AuthorizationException.TokenRequestErrors.INVALID_GRANT) {
                authException =
                    LogoutRequiredError(message = "Logout is required", cause = authenticatorException)
            } else {
                authException = AuthError.fromThrowable(authenticatorException)
            }
        } catch (jse: JSONException) {
            authException = AuthError.fromThrowable(authenticatorException)
        }
        return authException
    }

    override fun refreshToken(activity: Activity?, callback: (Result<SSOAuthStateToken>) -> Unit) {
        // Check if account exists
        val account = AuthenticatorHelper.getAccount(context)

        // Unlike getToken, a missing account is reported as AuthError.NoAccount, after the same
        // preference wipe.
        if (account == null) {
            PreferenceUtils.openPreferences(context, "ciam_userprofile_preferences", "elneria")
            PreferenceUtils.removePreference(context, "seuser_id")
            PreferenceUtils.removePreference(context, "searea_focus")
            PreferenceUtils.removePreference(context, "sebusiness_type")
            PreferenceUtils.removePreference(context, "seemail")
            PreferenceUtils.removePreference(context, "sephonenumber")

            callback(Result.failure(AuthError.NoAccount))

            return
        }

        val accountManager = AccountManager.get(context)
        val authTokenCallback = AccountManagerCallback<Bundle> { future -> refreshTokenLambda(this, callback, future) }
        // Options come from getRefreshTokenBundle, which takes the client credentials, rather than
        // the plain token bundle that getToken uses.
        val options = AuthenticatorHelper.getRefreshTokenBundle(clientCredentials, context)

        if (activity == null) {
            options.putBoolean(ALLOW_ACTIVITY_LAUNCH, false)
            accountManager.getAuthToken(
                account,
                clientCredentials.clientId,
                options,
                false,
                authTokenCallback,
                Handler(context.mainLooper)
            )
        } else {
            options.putBoolean(ALLOW_ACTIVITY_LAUNCH, true)
            accountManager.getAuthToken(account, clientCredentials.clientId, options, activity, authTokenCallback,
                Handler(context.mainLooper))
        }
    }

    fun revokeToken(activity: Activity?, onTokenInvalidated: Function1<Result<Unit>, Unit>, handler: Handler) {
        // Check if account exists
        val account = AuthenticatorHelper.getAccount(context)

        if (account == null) {
            // without an account there is no token left to revoke
            onTokenInvalidated(Result.success(Unit))

            return
        }

        val accountManager = AccountManager.get(context)

        // Always set KEY_OPTION_SECURITY to safe for revoke
        val options = Bundle()
        // A fresh Bundle is used, so no AuthenticatorHelper options and no ALLOW_ACTIVITY_LAUNCH
        // reach the authenticator for this call.
        options.putString(
            "KEY_OPTION_SECURITY",
            "safe"
        )

        // The activity overload is used even when activity is null, and the callback is posted on
        // the context's main looper.
        accountManager.getAuthToken(
            account, clientCredentials.clientId, options, activity,
            AccountManagerCallback<Bundle> { future: AccountManagerFuture<Bundle> ->
                try {
                    val authState = future.result.getString(
                        "KEY_CLIENT_AUTH_STATE"
                    )
                    val clientEndpointsJson = future.result.getString(
                        "KEY_CLIENT_ENDPOINTS"
                    )
                    val clientEndpoints = ClientEndpointsConfiguration.fromJson(
                        clientEndpointsJson!!
                    )
                    // A missing auth state or endpoints string throws NullPointerException at !!,
                    // which the catch below reports as a failure. A null access token is passed on
                    // as an empty string.
                    val accessToken: String? = AuthState.jsonDeserialize(authState!!).accessToken
                    val revokeTokenUrl: String =
                        clientEndpoints.getRevokeTokenEndpoint(accessToken ?: "")

                    // Exactly one outcome reaches onTokenInvalidated, since a Result is either a
                    // success or holds an exception. Success is decided by the Result alone.
                    class RevokeTokenCallback: Function1<Result<Response>, Unit> {

                        override fun invoke(result: Result<Response>) {
                            if (result.isSuccess) {
                                onTokenInvalidated(Result.success(Unit))
                            }
                            result.exceptionOrNull()?.let {
                                onTokenInvalidated(Result.failure(it))
                            }
                        }

                    }
                    OkHttpHelper.get(
                        url = revokeTokenUrl,
                        callback = RevokeTokenCallback()
                    )
                } catch (exception: Exception) {
                    Logger.debug(
                        Arrays.toString(exception.stackTrace)
                                + "[NativeSSO] Failed to get the necessary information from the AccountManager: "
                    )
                    // Any failure before the HTTP call, including account manager errors and JSON
                    // parsing, is reported here with the original exception.
                    onTokenInvalidated(Result.failure(exception))
                }
            },
            Handler(context.mainLooper)
        )
    }

    internal fun runProfileAction(
        activity: Activity,
        profileAction: ProfileAction,
        callback: (Result<SSOAuthStateToken>) -> Unit
    ) {
        // Check if account exists
        val account = AuthenticatorHelper.getAccount(activity)
        // Fails with NoAccount without clearing preferences, unlike getToken and runSSO. The
        // lookup uses the activity as its context.
        if (account == null) {
            callback(Result.failure(AuthError.NoAccount))
            return
        }

        // a check to determine if a WebView is already opened
        if (ProfileActivity.awaitingResult) {
            // ProfileActivity.awaitingResult is read as a shared flag, so a second profile request
            // while a page is open fails at once instead of opening another page.
            callback(
                Result.failure(
                    WebViewOpenError(
                        "A webview is already opened",
                        null
                    )
                )
            )

            return
        }

        // Get options
        val options = AuthenticatorHelper.getTokenBundle(context)
        // Activity launch is always allowed because this flow requires an activity for the profile
        // page.
        options.putBoolean(ALLOW_ACTIVITY_LAUNCH, true)

        val accountManagerCallback =
            AccountManagerCallback<Bundle> { future ->
                runProfileActionLambda(callback, activity, profileAction, this, future)
            }
        AccountManager.get(context).getAuthToken(
            account, clientCredentials.clientId,
            options, activity, accountManagerCallback, Handler(context.mainLooper)
        )
    }

    override fun runSSO(activity: Activity, callback: Function1<Result<SSOAuthStateToken?>, Unit>) {
        // Check if account exists
        val account = AuthenticatorHelper.getAccount(context)
        // A missing account yields a null success after clearing the preferences, as in getToken.
        if (account == null) {
            PreferenceUtils.openPreferences(context, "ciam_userprofile_preferences", "elneria")
            PreferenceUtils.removePreference(context, "seuser_id")
            PreferenceUtils.removePreference(context, "searea_focus")
            PreferenceUtils.removePreference(context, "sebusiness_type")
            PreferenceUtils.removePreference(context, "seemail")
            PreferenceUtils.removePreference(context, "sephonenumber")
            callback(Result.success(null))

            return
        }

        val accountManager = AccountManager.get(context)
        // getRunSSOBundle takes the client credentials. Activity launch is always allowed because
        // an activity is required here.
        val options = AuthenticatorHelper.getRunSSOBundle(clientCredentials, context)
        options.putBoolean(ALLOW_ACTIVITY_LAUNCH, true)
        val authTokenCallback = AccountManagerCallback<Bundle> { future -> runSSOLambda(this, callback, future) }
        accountManager.getAuthToken(
            account, clientCredentials.clientId, options, activity, authTokenCallback,
            Handler(context.mainLooper)
        )
    }

    override fun setUserData(
        userData: Map<String, Any>,
        callback: (Result<Map<String, Any>>) -> Unit
    ) {
        callback(Result.failure(AuthException("apigeeConfig must not be null for setUser API", null)))
    }

    /**
     * Packs the application name, the identity type and the optional verifyOnly and cancelLink
     * flags into a ManageIdentityAction. It then runs the action through runProfileAction, so the
     * same account check and open-page check apply.
     */
    fun showManageIdentity(
        activity: Activity,
        identityType: IdentityType,
        verifyOnly: Boolean?,
        cancelLink: Boolean?, callback: (Result<SSOAuthStateToken>) -> Unit
    ) {
        val profileAction = ProfileAction.ManageIdentityAction(
            clientCredentials.applicationName,
            identityType,
            verifyOnly,
            cancelLink
        )

        runProfileAction(activity, profileAction, callback)
    }

    override fun sessionTransfer(
        activity: Activity, targetAppName: String, targetLinkUri: String?, accessToken: String,
        openWebsite: Boolean, onEncodedUrlReceivedCallback: Function1<Result<String>, Unit>
    ) {
        // The token bundle is built from the activity and gets no ALLOW_ACTIVITY_LAUNCH value.
        val options: Bundle = AuthenticatorHelper.getTokenBundle(activity)

        /*
            STEP #1 - authorize current session - in order to fetch the host URL for the app
        */
        /*
            STEP #2 - handle the callback triggered when the host & access token are retrieved
        */
        val account = AuthenticatorHelper.getAccount(activity)
        // Without an account the callback fails with NoAccount and no account manager request is
        // made.
        if (account == null) {
            onEncodedUrlReceivedCallback(Result.failure(AuthError.NoAccount))
            return
        }
        // The callback is posted on the activity's main looper rather than on the stored
        // context's.
        AccountManager.get(activity).getAuthToken(
            account, clientCredentials.clientId,
            options, activity, AccountManagerCallback<Bundle> { future ->
                sessionTransferLambda(
                    targetAppName, targetLinkUri,
                    accessToken, openWebsite,
                    activity, onEncodedUrlReceivedCallback,
                    future
                )
            }, Handler(activity.mainLooper)
        )
    }

    /**
     * Opens the profile page for this application's name through runProfileAction and its account
     * and open-page checks.
     */
    override fun showUserProfile(activity: Activity, callback: (Result<SSOAuthStateToken>) -> Unit) {
        runProfileAction(activity, ProfileAction.UserProfileAction(clientCredentials.applicationName), callback)
    }

    /**
     * Follows the same path as showUserProfile, but with the profile-completion action.
     */
    override fun showUserProfileCompletion(
        activity: Activity, callback: (Result<SSOAuthStateToken>) -> Unit
    ) {
        runProfileAction(
            activity,
            ProfileAction.UserProfileCompletionAction(clientCredentials.applicationName),
            callback
        )
    }

}
