/*
 * Builds the option and result bundles exchanged with the Android account manager, and runs OAuth
 * refresh-token requests for the stored account through AppAuth. Every option bundle starts from
 * getCommonBundle, which adds the calling app's signatures and label, then adds an action code or
 * serialized endpoints, auth state and credentials. The serialized AuthState of an account is read
 * from its user data under the token-type key, and the endpoints JSON under KEY_CLIENT_ENDPOINTS.
 * refreshToken checks the caller's signatures and loads that state and a credential. It then hands
 * them to refreshTokenAndUpdateStorage, which sends the request and passes the updated state to
 * Authenticator.updateUserData before the caller's callback gets a result bundle.
 */
package com.se.module.elneria.accountmanager

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import com.se.module.elneria.helpers.SignatureHelper
import com.se.module.elneria.model.BaseCredential
import com.se.module.elneria.model.ClientCredential
import com.se.module.elneria.model.ClientEndpointsConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenRequest
import org.json.JSONException
import net.openid.appauth.ClientAuthentication

/**
 * This class aims at providing helpful APIs to handle dealing with the account manager
 */
internal object AuthenticatorHelper {

    private const val TAG = "AuthenticatorHelper"

    /**
     * Shared base of every option bundle built here. The signature list comes from SignatureHelper
     * for this package, and refreshToken later passes an options bundle to
     * SignatureHelper.checkSignatures to decide whether the caller is authorized.
     */
    private fun getCommonBundle(context: Context): Bundle {
        val bundle = Bundle()
        bundle.putString(
            "KEY_OPTION_SECURITY",
            "safe"
        )
        // Get the signatures of this application
        val signatures: Collection<String> =
            SignatureHelper.getApplicationSignature(context.packageName, context)
        bundle.putStringArrayList(
            "KEY_SIGNATURES", ArrayList(signatures)
        )
        // Get the name of the application
        val packageName = context.packageName
        val packageManager = context.packageManager
        var info: ApplicationInfo? = null
        try {
            info = packageManager.getApplicationInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
        } finally {
            // The put sits in finally, so it runs even when getApplicationInfo throws
            // NameNotFoundException. In that case info stays null and the label falls back to
            // "this application".
            bundle.putString("EXTRA_CLIENT_APP_NAME", info?.let {
                packageManager.getApplicationLabel(it)
            }?.toString() ?: "this application")
        }
        return bundle
    }

    /**
     * Create bundle that will be used to create a new account in the account manager
     *
     * @return Bundle
     */
    internal fun getAddAccountBundle(
        cec: ClientEndpointsConfiguration,
        authState: AuthState,
        cred: BaseCredential,
        context: Context
    ): Bundle {
        // The endpoints and auth state are stored as JSON strings under the same keys that
        // getTokenFromAccountManager and refreshToken read back from the account's user data.
        val bundle = getCommonBundle(context)
        bundle.putString(
            "KEY_CLIENT_ENDPOINTS", cec.jsonSerialize().toString()
        )
        bundle.putString("KEY_CLIENT_AUTH_STATE", authState.jsonSerializeString())
        bundle.putString("KEY_OPTIONS_CLIENT_CREDENTIALS", cred.jsonSerialize().toString())
        return bundle
    }

    /**
     * Create options bundle that will be used to launch and manage the SSO process
     *
     * @param context
     * @return Bundle
     */
    fun getRunSSOBundle(cred: ClientCredential, context: Context): Bundle {
        val bundle = getCommonBundle(context)
        // The KEY_OPTION_ACTION value is what separates the SSO, refresh, token and logout bundles
        // (1, 2, 3 and 4). Only the SSO and refresh bundles also carry the client credential JSON.
        bundle.putInt("KEY_OPTION_ACTION", 1)
        bundle.putString("KEY_OPTIONS_CLIENT_CREDENTIALS", cred.jsonSerialize().toString())
        return bundle
    }

    /**
     * Create options bundle that will be used to refresh an access token
     *
     * @param context
     * @return Bundle
     */
    fun getRefreshTokenBundle(cred: ClientCredential, context: Context): Bundle {
        val bundle = getCommonBundle(context)
        // refreshToken reads this credential from its options bundle only when the stored account
        // data carries no credential JSON.
        bundle.putInt("KEY_OPTION_ACTION", 2)
        bundle.putString("KEY_OPTIONS_CLIENT_CREDENTIALS", cred.jsonSerialize().toString())
        return bundle
    }

    /**
     * Create options bundle that will be used to get the user access token
     *
     * @param context
     * @return Bundle
     */
    fun getTokenBundle(context: Context): Bundle {
        val bundle = getCommonBundle(context)
        bundle.putInt("KEY_OPTION_ACTION", 3)
        return bundle
    }

    /**
     * Create options bundle that will be used to logout
     *
     * @param context
     * @return Bundle
     */
    fun getLogoutBundle(context: Context): Bundle? {
        // The return type is nullable, but this method always returns the bundle it built.
        val bundle = getCommonBundle(context)
        bundle.putInt("KEY_OPTION_ACTION", 4)
        return bundle
    }

    /**
     * Create intent data that will be delivered to operate on a new account
     *
     * @param accountName
     * @param accountType
     * @param clientAuthToken
     * @return Bundle
     */
    internal fun createAddAccountResultBundle(
        accountName: String?,
        accountType: String?,
        clientAuthToken: String?
    ): Bundle {
        // Null arguments are stored as explicit null values here. createAuthTokenResultBundle
        // instead leaves such keys out, so getString gives null in both cases but containsKey
        // differs.
        val bundle = Bundle()
        bundle.putString(AccountManager.KEY_ACCOUNT_NAME, accountName)
        bundle.putString(AccountManager.KEY_ACCOUNT_TYPE, accountType)
        bundle.putString(AccountManager.KEY_AUTHTOKEN, clientAuthToken)
        return bundle
    }

    /**
     * Builds the token result handed back by getTokenFromAccountManager and refreshToken. Each key
     * is added only when its value is non-null; for example, a missing cached access token leaves
     * KEY_AUTHTOKEN absent.
     */
    internal fun createAuthTokenResultBundle(
        accountName: String?, accountType: String?, clientAuthToken: String?,
        clientAuthState: String?, clientEndpointsJson: String?
    ): Bundle {
        val bundle = Bundle()
        if (accountName != null) bundle.putString(
            AccountManager.KEY_ACCOUNT_NAME, accountName
        )
        if (accountType != null) bundle.putString(
            AccountManager.KEY_ACCOUNT_TYPE,
            accountType
        )
        if (clientAuthToken != null) bundle.putString(
            AccountManager.KEY_AUTHTOKEN, clientAuthToken
        )
        if (clientAuthState != null) bundle.putString("KEY_CLIENT_AUTH_STATE", clientAuthState)
        if (clientEndpointsJson != null) bundle.putString(
            "KEY_CLIENT_ENDPOINTS",
            clientEndpointsJson
        )
        return bundle
    }

    /**
     * Get the account list from the acount manager and get the account selected
     *
     * @param context
     * @return Account
     */
    fun getAccount(context: Context): Account? {
        // Only the first account of the configured type is returned. If two accounts of that type
        // exist, the one at index 0 wins; if there are none, the result is null.
        val am = AccountManager.get(context)
        val accounts = am.getAccountsByType(AccountTypes.getAccountType(context.resources))
        return if (accounts.isNotEmpty()) accounts[0] else null
    }

    /**
     * Refresh and store the new access token in the account manager
     *
     * @param context
     * @param account
     * @param authTokenType type of token to refresh
     * @param authState
     */
    internal fun refreshTokenAndUpdateStorage(
        context: Context, account: Account?, authTokenType: String?,
        authState: AuthState, credential: BaseCredential,
        callback: (AuthState) -> Unit
    ) {
        // Both preconditions throw IllegalStateException before any network work. refreshToken
        // catches only JSONException, so these exceptions reach its caller.
        val params = emptyMap<String, String>()
        val refreshToken = authState.refreshToken ?: throw IllegalStateException("No refresh token available for refresh request")
        val authorizationResponse = authState.lastAuthorizationResponse ?: throw IllegalStateException(
            "No authorization configuration available for refresh request"
        )
        // The request is built once and then rebuilt by removeScope. The configuration passed in
        // is the last authorization request's one, or the AuthState's service configuration when
        // that is null.
        removeScope(
            TokenRequest.Builder(authorizationResponse.request.configuration, authorizationResponse.request.clientId)
                .setGrantType("refresh_token")
                .setScope(null)
                .setRefreshToken(refreshToken)
                .setAdditionalParameters(params)
                .build(),
            authState.lastAuthorizationResponse?.request?.configuration ?: authState.authorizationServiceConfiguration
        ).run {
            // The client authentication follows the credential. For example, an empty secret, or
            // the type "none", yields NoClientAuthentication, so no secret is sent.
            val clientAuthentication: ClientAuthentication =
                SSOClientAuthentication.getClientAuthentication(
                    credential.clientSecret, credential.clientAuthenticationType
                )
            val authorizationService = AuthorizationService(context, net.openid.appauth.AppAuthConfiguration.DEFAULT)
            // authState.update records either the response or the exception. Stored user data is
            // updated only when no exception occurred, but the callback runs in both cases, so
            // callers must inspect authorizationException themselves.
            authorizationService.performTokenRequest(this, clientAuthentication) { resp, ex ->
                    authState.update(resp, ex)
                    if (ex == null) Authenticator.updateUserData(
                        context,
                        account,
                        authTokenType,
                        authState
                    )
                    callback(authState)
                }
            // performTokenRequest only starts AppAuth's background task, so this call runs before the token
            // response reaches the callback above.
            authorizationService.dispose()
        }
    }

    /**
     * Rebuild the token request on the given configuration, without any scope
     */
    internal fun removeScope(
        tokenRequest: TokenRequest,
        authorizationServiceConfiguration: AuthorizationServiceConfiguration?
    ): TokenRequest {
        // The configuration must be non-null, or the !! throws NullPointerException. Every field
        // of the request is copied across one by one, and only the scope is cleared.
        return TokenRequest.Builder(authorizationServiceConfiguration!!, tokenRequest.clientId)
            .setAdditionalParameters(tokenRequest.additionalParameters)
            .setAuthorizationCode(tokenRequest.authorizationCode)
            .setClientId(tokenRequest.clientId)
            .setCodeVerifier(tokenRequest.codeVerifier)
            .setConfiguration(tokenRequest.configuration)
            .setGrantType(tokenRequest.grantType)
            .setRedirectUri(tokenRequest.redirectUri)
            .setRefreshToken(tokenRequest.refreshToken)
            .setNonce(tokenRequest.nonce)
            .setScope(null)
            .build()
    }

    private fun getAuthState(
        accountManager: AccountManager,
        account: Account?,
        authTokenType: String,
        isApplicationAuthorized: Boolean
    ): AccountManagerData? {
        // The serialized AuthState is stored as user data under the token-type key itself. An
        // unauthorized caller, or a missing or empty value, gives null; for example,
        // isApplicationAuthorized = false returns null even when data exists.
        val authStateStr = accountManager.getUserData(account, authTokenType)
        return if (isApplicationAuthorized && authStateStr?.isNotEmpty() == true)
            AccountManagerData(authStateStr, null, authTokenType, null)
        else
            null
    }

    /**
     * Get the token from the account manager
     *
     * @param accountManager
     * @param account
     * @param authTokenType
     * @param isApplicationAuthorized
     * @return Bundle
     */
    fun getTokenFromAccountManager(
        accountManager: AccountManager, account: Account, authTokenType: String,
        isApplicationAuthorized: Boolean
    ): Bundle? {
        val authorizedState = getAuthState(accountManager, account, authTokenType, isApplicationAuthorized)
        var result: Bundle? = null
        if (authorizedState?.authState?.isNotEmpty() == true) {
            // peekAuthToken returns only the token already cached in the account manager and never
            // calls the authenticator. If nothing is cached it returns null, and the result bundle
            // then has no KEY_AUTHTOKEN.
            val accessToken = accountManager.peekAuthToken(account, authTokenType)
            val endpointStr = accountManager.getUserData(account, "KEY_CLIENT_ENDPOINTS")
            result = createAuthTokenResultBundle(
                account.name, account.type, accessToken,
                authorizedState.authState, endpointStr
            )
        }
        return result
    }

    /**
     * Refresh the access token using a background operation
     *
     * @param context
     * @param am
     * @param account
     * @param authTokenType
     * @param options
     * @param callback
     */
    internal fun refreshToken(
        context: Context, am: AccountManager,
        account: Account?, authTokenType: String, options: Bundle,
        callback: OnRefreshTokenReceivedCallback
    ) {
        // Authorization depends only on the signatures carried in the options bundle matching, as
        // judged by SignatureHelper.checkSignatures.
        val isApplicationAuthorized = SignatureHelper.checkSignatures(context, options)
        val getAuthState: AccountManagerData? =
            getAuthState(am, account, authTokenType, isApplicationAuthorized)
        val ecString = am.getUserData(account, "KEY_CLIENT_ENDPOINTS")
        val ecInfo = getAuthState?.authState
        // An unauthorized caller and an empty stored state both end here with error code 0, and no
        // token request is sent.
        if (getAuthState == null || ecInfo == null || ecInfo.isEmpty()) {
            callback.onErrorRefreshToken(0, "[AuthenticatorHelper] refreshToken: Application is not authorized")
            return
        }
        try {
            val savedCred = getAuthState.baseCredentialsJson
            // A credential saved with the account takes precedence over the options bundle. If
            // neither is present, the !! on the options value throws NullPointerException, which
            // the JSONException handler below does not catch.
            val cr = if (!savedCred.isNullOrEmpty()) {
                ClientCredential.fromJson(getAuthState.baseCredentialsJson!!)
            }
            else {
                ClientCredential.fromJson(options.getString("KEY_OPTIONS_CLIENT_CREDENTIALS")!!)
            }
            // A malformed stored state makes jsonDeserialize throw JSONException, which the
            // handler below reports through onErrorRefreshToken with code 0.
            val authState = AuthState.jsonDeserialize(ecInfo)
            refreshTokenAndUpdateStorage(context, account, getAuthState.clientID, authState, cr) {
                val authorizationException = it.authorizationException
                if (authorizationException != null) {
                    callback.onErrorRefreshToken(0, authorizationException.toJson().toString())
                } else {
                    // ecString was read before the refresh and is returned unchanged, while the
                    // access token and auth state come from the updated AuthState.
                    callback.onRefreshTokenReceived(
                        createAuthTokenResultBundle(
                            account?.name,
                            account?.type,
                            it.accessToken,
                            it.jsonSerializeString(),
                            ecString
                        )
                    )
                }
            }
        } catch (ex: JSONException) {
            callback.onErrorRefreshToken(0, ex.message)
        }
    }

    /**
     * Apply an addNewAccount operation
     *
     * @param authState
     * @param endpointsConfiguration
     * @param cred
     * @param activity
     * @param callback
     */
    fun createNewAccount(
        authState: AuthState, endpointsConfiguration: ClientEndpointsConfiguration, cred: BaseCredential,
        activity: Activity, callback: (Result<Unit>) -> Unit
    ) {
        val am = AccountManager.get(activity)
        // The account type comes from the endpoints' environment, and the last authorization
        // request's client id is passed as the token type. The !! throws NullPointerException if
        // the AuthState has no authorization response yet.
        am.addAccount(
            AccountTypes.getAccountType(endpointsConfiguration.environment, activity.resources),
            authState.lastAuthorizationResponse!!.request.clientId,
            null,
            getAddAccountBundle(endpointsConfiguration, authState, cred, activity),
            activity,
            { future ->
                try {
                    // Reading future.result throws when the add-account operation was cancelled or
                    // failed. Any such exception becomes a Result.failure passed to the callback
                    // on the activity's main looper.
                    future.result
                    callback(Result.success(Unit))
                } catch (e: Exception) {
                    callback(Result.failure(e))
                }
            },
            Handler(activity.mainLooper)
        )
    }

    /**
     * Receives the outcome of refreshToken. All error reports made in this object use errorCode 0
     * and differ only in the message.
     */
    interface OnRefreshTokenReceivedCallback {
        fun onRefreshTokenReceived(bundle: Bundle?)
        fun onErrorRefreshToken(errorCode: Int, message: String?)
    }
}
