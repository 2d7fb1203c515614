/*
 * Runs one account-manager request for another app. onCreate reads the action, response callback,
 * account and options from the launching intent. It then either proceeds at once when
 * SignatureHelper accepts the caller's signatures, or asks the user through a grant/deny dialog.
 * performAction sends the request to the add-account, get-token, logout, refresh or SSO handler,
 * and each handler reports to the shared mResponse through sendSuccessAndFinish or
 * sendErrorAndFinish, which also close the activity. isDecisionMade is set before any handler runs
 * and tells onStop whether the signatures cached for the dialog must be removed again.
 */
package com.se.module.elneria.accountmanager

import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import com.brinono.icat.R
import com.se.module.elneria.accountmanager.AuthenticatorHelper.OnRefreshTokenReceivedCallback
import com.se.module.elneria.accountmanager.AuthenticatorHelper.createAddAccountResultBundle
import com.se.module.elneria.accountmanager.AuthenticatorHelper.createAuthTokenResultBundle
import com.se.module.elneria.accountmanager.AuthenticatorHelper.refreshToken
import com.se.module.elneria.accountmanager.AuthenticatorHelper.refreshTokenAndUpdateStorage
import com.se.module.elneria.helpers.IdTokenHelper
import com.se.module.elneria.helpers.OkHttpHelper
import com.se.module.elneria.helpers.SignatureHelper
import com.se.module.elneria.helpers.SignatureHelper.removeSignaturesToCache
import com.se.module.elneria.model.BaseCredential
import com.se.module.elneria.model.ClientCredential
import com.se.module.elneria.model.ClientEndpointsConfiguration
import com.se.module.elneria.model.TokenStorage
import errors.AuthException
import logging.Logger
import net.openid.appauth.AuthState
import org.json.JSONException

class AccountAccessActivity : Activity() {

    /**
     * Becomes true when the signature check passes or the user taps either dialog button; while it
     * is still false, onStop removes the signatures that were cached when the dialog was shown.
     */
    private var isDecisionMade = false

    /**
     * Callback to the account-manager caller; every success or error leaves through it, so
     * onCreate assigns it before performAction can run.
     */
    internal lateinit var mResponse: AccountAuthenticatorResponse
    internal lateinit var mOptions: Bundle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.elneria_activity_get_account_validator)

        // Extras are expected in the layout built by validateAccountIntent; missing extras, a
        // missing response or a missing token type throw here, while a missing app name or options
        // bundle gets a default.
        val bundle = intent.extras!!

        val mClientAppName = bundle.getString(EXTRA_CLIENT_APP_NAME) ?: ""
        val mAction = bundle.getString(EXTRA_ACTION)
        mResponse = bundle.getParcelable(EXTRA_ACCOUNT_AUTHENTICATOR_RESPONSE)!!
        mOptions = bundle.getParcelable(EXTRA_AUTHENTICATION_OPTIONS) ?: Bundle()
        val mTokenType = bundle.getString(EXTRA_TOKEN_TYPE)!!
        // The safe cast yields null when the extra is absent or not an Account, so handlers
        // receive a nullable account.
        val mAccount = bundle.getParcelable<Parcelable>(EXTRA_ACCOUNT) as? Account
        val mAccountType = bundle.getString(AccountManager.KEY_ACCOUNT_TYPE)

        // When SignatureHelper accepts the signatures carried in the options, the action runs
        // straight away without showing the dialog.
        if (SignatureHelper.checkSignatures(this, mOptions)) {
            isDecisionMade = true
            Logger.info("[AccountAccessActivity] Signature valid")
            performAction(mAction, mAccount, mAccountType, mTokenType, mOptions)
        } else {
            val activity = this

            val messageTemplate = resources.getString(R.string.elneria_grant_text)
            val message = String.format(messageTemplate, mClientAppName)

            val builder = AlertDialog.Builder(activity)
            builder.setTitle(resources.getString(R.string.elneria_grant_title))
            builder.setMessage(message)
            // Not cancelable, so back presses and outside touches cannot close the dialog; the
            // request only moves on when a button is tapped or the activity stops.
            builder.setCancelable(false)

            builder.setPositiveButton(R.string.elneria_grant_button_text) { dialog, _ ->
                Logger.info("[AccountAccessActivity] Granted access")

                dialog.dismiss()

                isDecisionMade = true

                performAction(mAction, mAccount, mAccountType, mTokenType, mOptions)
            }

            builder.setNegativeButton(R.string.elneria_deny_button_text) { dialog, _ ->
                Logger.info("[AccountAccessActivity] Denied access")

                dialog.dismiss()

                isDecisionMade = true

                // On denial the signatures cached before the dialog are removed again, and the
                // caller receives ERROR_CODE_CANCELED.
                removeSignaturesToCache(activity, mOptions.getStringArrayList(KEY_SIGNATURES))
                mResponse.onError(
                    AccountManager.ERROR_CODE_CANCELED,
                    "The user denied access to the account."
                )
                finishAuthentication()
            }

            // Signatures are cached while the dialog is open. A denial or an onStop without a
            // decision removes them, and a grant leaves them cached.
            SignatureHelper.addSignaturesToCache(
                activity,
                mOptions.getStringArrayList(KEY_SIGNATURES)
            )

            val alertDialog = builder.create()
            alertDialog.show()

            // Tinting happens after show() because the dialog's buttons are only set up once it is
            // shown.
            val color = resources.getColor(R.color.seui_primary_active, theme)
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color)
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color)
        }
    }

    /**
     * Stores the result of a completed sign-in. The account name comes from the ID token's display
     * name, and an existing account of that type with the same name only has its user data
     * updated. Otherwise a new account is created with the token storage, auth state and endpoints
     * as user data. Either way the caller gets an add-account bundle with the access token.
     */
    internal fun performAddAccountAction(
        mAccountType: String?,
        mTokenType: String,
        mOptions: Bundle
    ) {
        val authState = mOptions.getString("KEY_CLIENT_AUTH_STATE")
        val mClientEndpoints = mOptions.getString("KEY_CLIENT_ENDPOINTS")

        // Either value missing or empty throws AuthException, which performAction turns into error
        // code 0.
        if (authState.isNullOrEmpty() || mClientEndpoints.isNullOrEmpty()) {
            throw AuthException("Missing performAddAccountAction options information", null)
        }

        val mAuthorizationResponse = AuthState.jsonDeserialize(authState)

        // A missing ID token throws here, and performAction also turns that into error code 0.
        val accountName = IdTokenHelper.getDisplayName(
            mAuthorizationResponse.idToken!!
        )

        val accountManager = AccountManager.get(this)
        var theAccount: Account? = null

        // Linear search by exact name; the first matching account is reused.
        for (account in accountManager.getAccountsByType(mAccountType)) {
            if (account.name == accountName) {
                theAccount = account
                break
            }
        }

        if (theAccount == null) {
            // A new account needs a type, so a null account type throws at this point.
            theAccount = Account(accountName, mAccountType!!)
            val tokenStorage = TokenStorage()

            tokenStorage.addToken(
                mTokenType, mAuthorizationResponse.accessToken!!
            )

            val clientCredentialsJsonString =
                mOptions.getString("KEY_OPTIONS_CLIENT_CREDENTIALS")
            // Client credentials are stored only when present and non-empty, under the same token
            // type as the access token.
            if (clientCredentialsJsonString != null && clientCredentialsJsonString.isNotEmpty()) {
                tokenStorage.addClientCredentialsJsonString(
                    mTokenType, clientCredentialsJsonString
                )
            }

            // User-data layout read back by the other handlers: KEY_TOKEN_STORAGE holds the
            // serialized TokenStorage, the token-type key holds the full AuthState JSON, and
            // KEY_CLIENT_ENDPOINTS holds the endpoint JSON.
            val userData = Bundle()
            userData.putString("KEY_TOKEN_STORAGE", tokenStorage.jsonSerializeString())
            userData.putString(mTokenType, authState)
            userData.putString("KEY_CLIENT_ENDPOINTS", mClientEndpoints)

            accountManager.addAccountExplicitly(theAccount, "dummy", userData)

            // Extra account handling that is only available from Android O
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                accountManager.notifyAccountAuthenticated(theAccount)
            }

            // Caching the access token lets performGetTokenAction return it through peekAuthToken
            // without a network call.
            accountManager.setAuthToken(theAccount, mTokenType, mAuthorizationResponse.accessToken)
        } else {
            Authenticator.updateUserData(this, theAccount, mTokenType, mAuthorizationResponse)
        }

        sendSuccessAndFinish(
            createAddAccountResultBundle(
                accountName, mAccountType, mAuthorizationResponse.accessToken
            )
        )
    }

    /**
     * Answers from stored data only: the cached auth token, which may be null, and the AuthState
     * JSON stored under the token type. When that JSON is absent, this token type was never added
     * to the account, so the request fails.
     */
    internal fun performGetTokenAction(mAccount: Account?, mTokenType: String) {
        val accountManager = AccountManager.get(this)

        val clientEndpoints = accountManager.getUserData(mAccount, "KEY_CLIENT_ENDPOINTS")

        val authToken = accountManager.peekAuthToken(mAccount, mTokenType)

        val tokenString = accountManager.getUserData(mAccount, mTokenType)

        if (tokenString.isNullOrEmpty()) {
            throw AuthException("Application is not authorized", null)
        } else {
            sendSuccessAndFinish(
                createAuthTokenResultBundle(
                    mAccount?.name, mAccount?.type, authToken, tokenString, clientEndpoints
                )
            )
        }
    }

    /**
     * Token storage and endpoints are read before removeAccount because the user data is removed
     * with the account. Success is reported immediately, without waiting for the account removal
     * or the revoke calls.
     */
    internal fun performLogoutAction(mAccount: Account?) {
        val accountManager = AccountManager.get(this)

        val clientEndpoints = accountManager.getUserData(mAccount, "KEY_CLIENT_ENDPOINTS")

        var tokenStorage: TokenStorage?
        var cliendEndpointsConfiguration: ClientEndpointsConfiguration?

        try {
            // Only JSONException is handled here, and it skips revocation. Any other exception
            // reaches performAction.
            val rawData = accountManager.getUserData(mAccount, "KEY_TOKEN_STORAGE")
            tokenStorage = TokenStorage.fromJsonString(rawData)
            cliendEndpointsConfiguration =
                if (clientEndpoints != null) ClientEndpointsConfiguration.fromJson(clientEndpoints) else null
        } catch (e: JSONException) {
            tokenStorage = null
            cliendEndpointsConfiguration = null
            Logger.warn("[AccountAccessActivity] No stored TokenStorage or ClientEndpointsConfiguration $e")
        }

        // Removal is asynchronous, and its callback only logs.
        accountManager.removeAccount(
            mAccount,
            null,
            { Logger.info("[AccountAccessActivity] Account removed") },
            null
        )

        // Revocation needs both values; when no endpoints are stored, no revoke requests are sent.
        if (tokenStorage != null && cliendEndpointsConfiguration != null) {
            for (entry in tokenStorage.storedTokensEntries) {
                val revokeTokenUrl =
                    cliendEndpointsConfiguration.getRevokeTokenEndpoint(entry.value)
                OkHttpHelper.get(revokeTokenUrl) { result ->
                    result.onSuccess {
                        Logger.info("[AccountAccessActivity] revoke endpoint SUCCESS")
                    }
                    result.onFailure { e ->
                        Logger.error("[AccountAccessActivity] revoke endpoint FAILED $e")
                    }
                }
            }
        }
        sendSuccessAndFinish(null)
    }

    /**
     * Used when the caller's token type has no stored auth state. It borrows another client's
     * state, trying first the SDK default client for the stored environment and region, then the
     * first client in TokenStorage with its stored credentials. It refreshes that state and uses
     * the new access token to run SSO for the caller's own credentials.
     */
    internal fun refreshOtherAppTokenAndRunSSO(
        am: AccountManager,
        mAccount: Account?,
        mOptions: Bundle,
    ) {
        val mClientEndpoints = am.getUserData(mAccount, "KEY_CLIENT_ENDPOINTS")

        val clientCredentialsJsonString =
            mOptions.getString("KEY_OPTIONS_CLIENT_CREDENTIALS")!!

        val clientCredential = ClientCredential.fromJson(clientCredentialsJsonString)

        // We fall back to the default client credentials
        val cedp = ClientEndpointsConfiguration.fromJson(mClientEndpoints)

        // Declared var because it is replaced with the credentials stored in TokenStorage when the
        // default client has no auth state on this account.
        var fallbackClientCredential: BaseCredential =
            SdkCredentials.getClientCredentials(cedp.environment, cedp.isChina)

        val authStateJson = am.getUserData(mAccount, fallbackClientCredential.clientId)

        // Example: when the default client ID has no user data, the first stored client's
        // AuthState is used; when TokenStorage is also empty, the request fails with
        // AuthException.
        val currentAuthState = if (authStateJson.isNullOrEmpty()) {
            val tokenStorageJsonString = am.getUserData(mAccount, "KEY_TOKEN_STORAGE")

            if (tokenStorageJsonString.isNullOrEmpty()) {
                throw AuthException("No data in the Token Storage", null)
            } else {
                val tokenStorage = TokenStorage.fromJsonString(tokenStorageJsonString)
                val storedAuthState =
                    AuthState.jsonDeserialize(am.getUserData(mAccount, tokenStorage.firstStoredClientId))
                val fallbackClientCredentialString =
                    tokenStorage.getClientCredentialsJsonString(tokenStorage.firstStoredClientId)
                fallbackClientCredential = ClientCredential.fromJson(
                    fallbackClientCredentialString ?: ""
                )
                storedAuthState
            }
        } else {
            AuthState.jsonDeserialize(authStateJson)
        }

        Logger.info("[AccountAccessActivity] fallbackClientCredential=$fallbackClientCredential")

        // An authorization exception on the refreshed state ends the request with error code 1 and
        // the exception's JSON. Exceptions thrown inside this callback are outside performAction's
        // try block.
        refreshTokenAndUpdateStorage(
            this, mAccount, fallbackClientCredential.clientId, currentAuthState,
            fallbackClientCredential
        ) { authState ->
            val exception = authState.authorizationException
            if (exception != null) {
                sendErrorAndFinish(
                    1,
                    exception.toJson().toString()
                )
            } else {
                // The SSO result may be null. In that case the success branch runs with null token
                // fields.
                SSOHelper.runSSOAndSaveAccount(
                    this, authState.accessToken!!, clientCredential, cedp
                ) { ar ->
                    if (ar?.authorizationException != null) {
                        sendErrorAndFinish(1, ar.authorizationException!!.toJson().toString())
                    } else sendSuccessAndFinish(
                        createAuthTokenResultBundle(
                            mAccount?.name,
                            mAccount?.type,
                            ar?.accessToken,
                            ar?.jsonSerializeString(),
                            mClientEndpoints
                        )
                    )
                }
            }
        }
    }

    /**
     * Also used for an unknown action, where the caller's response is never called.
     */
    private fun finishAuthentication() {
        // Call the finish authentication with a success result as the
        // response has already been set on success or failure previously
        // on each action performed
        setResult(RESULT_OK, null)
        finish()

        // Remove the fading animation when the activity is finished
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }

    /**
     * Send an error result to the original caller through the authenticator
     * response and finish this activity.
     *
     * @param error        Error code.
     * @param errorMessage Error message.
     */
    fun sendErrorAndFinish(error: Int, errorMessage: String?) {
        Logger.error("[AccountAccessActivity] finishAuthentication error code=$error message=$errorMessage")
        mResponse.onError(error, errorMessage)
        finishAuthentication()
    }

    /**
     * Send a success result to the original caller through the authenticator
     * response and finish this activity.
     *
     * @param result Bundle with the result of the request.
     */
    fun sendSuccessAndFinish(result: Bundle?) {
        Logger.info("[AccountAccessActivity] finishAuthentication success")
        mResponse.onResult(result)
        finishAuthentication()
    }

    /**
     * Only the dialog path can reach here with isDecisionMade still false, because the signature
     * path sets it before acting. Leaving the dialog without answering therefore drops the cached
     * signatures.
     */
    override fun onStop() {
        super.onStop()
        if (!isDecisionMade) {
            removeSignaturesToCache(this, mOptions.getStringArrayList(KEY_SIGNATURES))
        }
    }

    /**
     * Hands the whole refresh to AuthenticatorHelper.refreshToken and passes its outcome unchanged
     * to the caller.
     */
    internal fun performRefreshTokenAction(mAccount: Account?, mTokenType: String, mOptions: Bundle) {
        val accountManager = AccountManager.get(this)

        refreshToken(
            this,
            accountManager,
            mAccount,
            mTokenType,
            mOptions,
            object : OnRefreshTokenReceivedCallback {
                override fun onRefreshTokenReceived(result: Bundle?) {
                    sendSuccessAndFinish(result)
                }
                override fun onErrorRefreshToken(error: Int, errorMessage: String?) {
                    sendErrorAndFinish(error, errorMessage)
                }
            }
        )
    }

    /**
     * Stored auth state under the caller's token type means this caller already has a session
     * here, which is then refreshed. Otherwise the session is built from another client's state
     * through SSO.
     */
    internal fun performRunSSOAction(mAccount: Account?, mTokenType: String, mOptions: Bundle) {
        val accountManager = AccountManager.get(this)

        val result = accountManager.getUserData(mAccount, mTokenType)

        if (result.isNullOrEmpty()) {
            refreshOtherAppTokenAndRunSSO(accountManager, mAccount, mOptions)
        } else {
            refreshToken(
                this,
                accountManager,
                mAccount,
                mTokenType,
                mOptions,
                object : OnRefreshTokenReceivedCallback{
                    override fun onRefreshTokenReceived(result: Bundle?) {
                        sendSuccessAndFinish(result)
                    }
                    override fun onErrorRefreshToken(error: Int, errorMessage: String?) {
                        sendErrorAndFinish(error, errorMessage)
                    }
                }
            )
        }
    }

    /**
     * A null or unrecognised action only closes the activity. Any exception thrown synchronously
     * by a handler becomes error code 0 with the action name and exception text.
     */
    private fun performAction(mAction: String?, mAccount: Account?, mAccountType: String?, mTokenType: String, mOptions: Bundle ) {
        try {
            when (mAction) {
                EXTRA_ACTION_ADD_ACCOUNT -> {
                    performAddAccountAction(mAccountType, mTokenType, mOptions)
                }
                EXTRA_ACTION_GET_TOKEN -> {
                    performGetTokenAction(mAccount, mTokenType)
                }
                EXTRA_ACTION_LOGOUT -> {
                    performLogoutAction(mAccount)
                }
                EXTRA_ACTION_REFRESH_TOKEN -> {
                    performRefreshTokenAction(mAccount, mTokenType, mOptions)
                }
                EXTRA_ACTION_RUN_SSO -> {
                    performRunSSOAction(mAccount, mTokenType, mOptions)
                }
                else -> {
                    finishAuthentication()
                }
            }
        }catch (e: Exception){
            sendErrorAndFinish(
                0,
                "[AccountAccessActivity] action=$mAction => $e"
            )
        }
    }

    /**
     * These keys are shared by validateAccountIntent, which writes them, and onCreate, which reads
     * them; the action values are public so callers can choose one.
     */
    companion object {
        private const val TAG = "AccountAccessActivity"

        private const val EXTRA_AUTHENTICATION_OPTIONS =
            "EXTRA_AUTHENTICATION_OPTIONS"
        private const val EXTRA_ACTION = "EXTRA_ACTION"
        const val EXTRA_ACTION_ADD_ACCOUNT = "ADD_ACCOUNT"
        const val EXTRA_ACTION_GET_TOKEN = "GET_TOKEN"
        const val EXTRA_ACTION_LOGOUT = "LOGOUT"
        const val EXTRA_ACTION_REFRESH_TOKEN = "REFRESH_TOKEN"
        const val EXTRA_ACTION_RUN_SSO = "SSO"
        private const val EXTRA_TOKEN_TYPE = "EXTRA_TOKEN_TYPE"
        private const val EXTRA_ACCOUNT = "EXTRA_ACCOUNT"
        private const val EXTRA_ACCOUNT_AUTHENTICATOR_RESPONSE = "EXTRA_ACCOUNT_AUTHENTICATOR_RESPONSE"
        const val EXTRA_CLIENT_APP_NAME = "EXTRA_CLIENT_APP_NAME"

        const val KEY_SIGNATURES = "KEY_SIGNATURES"

        /**
         * Create an Intent for the AccountAccessActivity.
         *
         * @return an Intent for the AccountAccessActivity
         */
        fun validateAccountIntent(
            context: Context?,
            packageInfoLabel: String?,
            action: String,
            response: AccountAuthenticatorResponse,
            account: Account?,
            accountType: String,
            authTokenType: String,
            options: Bundle?
        ): Intent {
            // The options bundle travels as a Parcelable extra that onCreate reads with
            // getParcelable. FLAG_ACTIVITY_NO_ANIMATION pairs with the zero transition in
            // finishAuthentication, so the activity opens and closes without animation.
            val intent = Intent(context, AccountAccessActivity::class.java)
                .putExtra(EXTRA_CLIENT_APP_NAME, packageInfoLabel)
                .putExtra(EXTRA_ACTION, action)
                .putExtra(EXTRA_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
                .putExtra(EXTRA_ACCOUNT, account)
                .putExtra(AccountManager.KEY_ACCOUNT_TYPE, accountType)
                .putExtra(EXTRA_TOKEN_TYPE, authTokenType)
                .putExtra(EXTRA_AUTHENTICATION_OPTIONS, options)

            return intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
    }
}
