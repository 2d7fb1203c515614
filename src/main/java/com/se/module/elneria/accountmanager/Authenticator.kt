/*
 * Plugs into Android's AccountManager as the account authenticator. addAccount and getAuthToken
 * first classify the caller from its options Bundle and refuse callers that do not declare the
 * "safe" security value. Interactive work is handed back as an AccountAccessActivity intent under
 * KEY_INTENT, which AccountManager starts for the caller: add account, SSO, logout, and token get
 * or refresh when activity launch is allowed. Silent token get and refresh instead check the
 * caller's signature through SignatureHelper and answer through the AccountAuthenticatorResponse,
 * returning null. The companion object holds the option keys and action codes callers must use,
 * plus updateUserData, which writes a refreshed AuthState back into the account.
 */
package com.se.module.elneria.accountmanager

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.annotation.IntDef
import com.se.module.elneria.helpers.SignatureHelper
import com.se.module.elneria.model.TokenStorage
import kotlin.annotation.AnnotationRetention.SOURCE
import logging.Logger
import net.openid.appauth.AuthState
import org.json.JSONException

/**
 * AbstractAccountAuthenticator implementation class
 */
class Authenticator(private val mContext: Context) :
    AbstractAccountAuthenticator(mContext) {

    /**
     * Restricts annotated Int values to the four ACTION_ constants for lint checks; SOURCE
     * retention means it has no effect at runtime.
     */
    @Retention(SOURCE)
    @IntDef(ACTION_RUN_SSO, ACTION_REFRESH_TOKEN, ACTION_GET_TOKEN, ACTION_LOGOUT)
    annotation class Action

    /**
     * Returns null, as do confirmCredentials, updateCredentials and hasFeatures below; none of
     * them starts an activity or reports through response.
     */
    override fun editProperties(
        response: AccountAuthenticatorResponse,
        accountType: String
    ): Bundle? {
        return null
    }

    override fun addAccount(
        response: AccountAuthenticatorResponse,
        accountType: String,
        authTokenType: String,
        requiredFeatures: Array<String>?,
        options: Bundle
    ): Bundle? {
        // A caller whose options lack KEY_OPTION_SECURITY set to "safe" is LEGACY and is refused
        // before any activity is prepared.
        val state1: CallerState = computeCallerState(options)
        Logger.d("[" + TAG + "] addAccount callerState=" + state1)
        if (state1 == CallerState.LEGACY) {
            // The error goes through response, so null is returned to tell AccountManager that no
            // Bundle follows.
            response.onError(
                AccountManager.ERROR_CODE_CANCELED,
                "The caller application has an incompatible version of cIAM module"
            )
            return null
        }

        // Start AccountAccessActivity with action ADD_ACCOUNT
        val clientPackageName = options.getString(AccountManager.KEY_ANDROID_PACKAGE_NAME, "")

        // Fetch packageInfoLabel information
        val pm = mContext.packageManager
        // hasInfo records whether the lookup succeeded, so the info!! below is only reached after
        // getApplicationInfo returned.
        var hasInfo = true
        var info: ApplicationInfo? = null
        try {
            info = pm.getApplicationInfo(clientPackageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            hasInfo = false
        }
        // Holds the caller's display label, falling back to "this application" when the package
        // lookup throws NameNotFoundException.
        val clientPackageName2: String = if (hasInfo) pm.getApplicationLabel(info!!).toString() else "this application"

        val intent = AccountAccessActivity.validateAccountIntent(
            context = mContext,
            packageInfoLabel = clientPackageName2,
            action = "ADD_ACCOUNT",
            response = response,
            account = null,
            accountType = accountType,
            authTokenType = authTokenType,
            options
        )

        // A Bundle carrying KEY_INTENT tells AccountManager to start that activity for the caller
        // instead of returning a result directly.
        val bundle = Bundle()
        bundle.putParcelable(AccountManager.KEY_INTENT, intent)
        return bundle
    }

    /**
     * This method will be called whenever a client calls one of the many
     * getAuthToken() functions from the publicly available AccountManager API
     */
    override fun getAuthToken(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String,
        options: Bundle
    ): Bundle? {
        // A missing KEY_OPTION_ACTION reads as 0, which matches no ACTION_ constant, so such a
        // call ends in the else branch and gets the SSO intent.
        @Action
        val actionType = options.getInt(KEY_OPTION_ACTION)
        val state1: CallerState = computeCallerState(options)
        Logger.d(
            "[" + TAG + "] getAuthToken actionType=" + actionType + ", callerState=" + state1
        )
        // Same LEGACY check as addAccount; every other caller state goes on to the action switch.
        if (state1 == CallerState.LEGACY) {
            response.onError(
                AccountManager.ERROR_CODE_CANCELED,
                "The caller application has an incompatible version of cIAM module"
            )
            return null
        }

        // An absent key reads as false, so GET_TOKEN and REFRESH_TOKEN take their silent, no-UI
        // branch unless the caller sets it to true.
        val allowActivityLaunch = options.getBoolean("ALLOW_ACTIVITY_LAUNCH")
        when (actionType) {
            // Logout always goes through AccountAccessActivity, whatever allowActivityLaunch says.
            ACTION_LOGOUT -> {
                val intent1: Intent = AccountAccessActivity.validateAccountIntent(
                    context = mContext,
                    packageInfoLabel = callerAppLabel(options),
                    action = "LOGOUT",
                    response = response,
                    account = account,
                    accountType = account.type,
                    authTokenType = authTokenType,
                    options = options
                )
                val bundle = Bundle()
                bundle.putParcelable(AccountManager.KEY_INTENT, intent1)
                return bundle
            }

            ACTION_GET_TOKEN -> if (allowActivityLaunch) {
                val intent1: Intent = AccountAccessActivity.validateAccountIntent(
                    context = mContext,
                    packageInfoLabel = callerAppLabel(options),
                    action = "GET_TOKEN",
                    response = response,
                    account = account,
                    accountType = account.type,
                    authTokenType = authTokenType,
                    options = options
                )
                val bundle = Bundle()
                bundle.putParcelable(AccountManager.KEY_INTENT, intent1)
                return bundle
            } else {
                // Silent path: whether a token is handed out is left to
                // getTokenFromAccountManager, given the signature result; a null Bundle is
                // reported as error code 0.
                val hasSignatureMatch: Boolean = SignatureHelper.checkSignatures(mContext, options)
                val tokenRequest: Bundle? = AuthenticatorHelper.getTokenFromAccountManager(
                    accountManager = AccountManager.get(mContext), account, authTokenType, hasSignatureMatch
                )
                if (tokenRequest != null) {
                    response.onResult(tokenRequest)
                } else {
                    response.onError(
                        0,
                        "[$TAG] Application is not authorized for ACTION_GET_TOKEN"
                    )
                }
                // Null because the outcome, result or error, has already been sent through
                // response.
                return null
            }

            // Refresh mirrors GET_TOKEN: with activity launch allowed it opens
            // AccountAccessActivity with action REFRESH_TOKEN.
            ACTION_REFRESH_TOKEN -> if (allowActivityLaunch) {
                val intent2: Intent = AccountAccessActivity.validateAccountIntent(
                    context = mContext,
                    packageInfoLabel = callerAppLabel(options),
                    action = "REFRESH_TOKEN",
                    response = response,
                    account = account,
                    accountType = account.type,
                    authTokenType = authTokenType,
                    options = options
                )
                val bundle = Bundle()
                bundle.putParcelable(AccountManager.KEY_INTENT, intent2)
                return bundle
            } else {
                // Unlike GET_TOKEN, the silent refresh is only attempted when checkSignatures
                // returns true; otherwise error code 0 is sent at once.
                val hasSignatureMatch: Boolean = SignatureHelper.checkSignatures(mContext, options)
                if (hasSignatureMatch) {
                    // The refresh runs asynchronously; this callback forwards its Bundle, or its
                    // error, straight to response.
                    val refreshTokenCallback = object : AuthenticatorHelper.OnRefreshTokenReceivedCallback {
                        override fun onRefreshTokenReceived(bundle: Bundle?) = response.onResult(bundle)
                        override fun onErrorRefreshToken(errorCode: Int, message: String?) = response.onError(errorCode, message)
                    }
                    AuthenticatorHelper.refreshToken(
                        mContext, AccountManager.get(mContext),
                        account, authTokenType, options, refreshTokenCallback
                    )
                } else {
                    response.onError(
                        0,
                        "[$TAG] Application is not authorized for ACTION_REFRESH_TOKEN"
                    )
                }
                // Async flow. Result will be returned in "response" by the callback param
                return null
            }

            // ACTION_RUN_SSO and any unknown action (else below) both open AccountAccessActivity
            // with action "SSO".
            ACTION_RUN_SSO -> {
                val intent3: Intent = AccountAccessActivity.validateAccountIntent(
                    context = mContext,
                    packageInfoLabel = callerAppLabel(options),
                    action = "SSO",
                    response = response,
                    account = account,
                    accountType = account.type,
                    authTokenType = authTokenType,
                    options = options
                )
                val bundle = Bundle()
                bundle.putParcelable(AccountManager.KEY_INTENT, intent3)
                return bundle
            }

            else -> {
                // Fallback for 0 or values above 4, for example options without KEY_OPTION_ACTION.
                val intent4: Intent = AccountAccessActivity.validateAccountIntent(
                    context = mContext,
                    packageInfoLabel = callerAppLabel(options),
                    action = "SSO",
                    response = response,
                    account = account,
                    accountType = account.type,
                    authTokenType = authTokenType,
                    options = options
                )
                val bundle = Bundle()
                bundle.putParcelable(AccountManager.KEY_INTENT, intent4)
                return bundle
            }
        }
    }

    /**
     * Every token type gets the same label "full".
     */
    override fun getAuthTokenLabel(authTokenType: String): String {
        return "full"
    }

    override fun confirmCredentials(
        response: AccountAuthenticatorResponse, account: Account,
        options: Bundle
    ): Bundle? {
        return null
    }

    override fun updateCredentials(
        response: AccountAuthenticatorResponse, account: Account,
        authTokenType: String, options: Bundle
    ): Bundle? {
        return null
    }

    override fun hasFeatures(
        response: AccountAuthenticatorResponse, account: Account,
        features: Array<String>
    ): Bundle? {
        return null
    }

    /**
     * Result of computeCallerState; addAccount and getAuthToken only act on LEGACY, so SAFE and
     * NEED_VALIDATION both continue.
     */
    enum class CallerState {
        SAFE,
        NEED_VALIDATION,
        LEGACY
    }

    /**
     * Worked cases: security "" (key missing) gives LEGACY; "safe" with checkSignatures true gives
     * SAFE; "safe" with checkSignatures false gives NEED_VALIDATION.
     */
    private fun computeCallerState(options: Bundle): CallerState {
        return if (KEY_OPTION_SECURITY_SAFE != options.getString(KEY_OPTION_SECURITY, ""))
            CallerState.LEGACY
        else {
            if (SignatureHelper.checkSignatures(mContext, options))
                CallerState.SAFE
            else
                CallerState.NEED_VALIDATION
        }
    }

    /**
     * Label of the calling package as known to the package manager, or "this application".
     */
    private fun callerAppLabel(options: Bundle): String {
        // Resolves the label from KEY_ANDROID_PACKAGE_NAME (empty when absent); if
        // getApplicationInfo throws NameNotFoundException the fallback text is used.
        val pm = mContext.packageManager
        return try {
            val packageName = options.getString(AccountManager.KEY_ANDROID_PACKAGE_NAME, "")
            pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            "this application"
        }
    }

    companion object {
        /**
         * Prefix for log lines and for the error messages sent to callers.
         */
        private const val TAG: String = "SsoAuthenticator"

        /**
         * The caller sets this with the action he expects to be run by the
         * [Authenticator.getAuthToken] method.
         */
        const val KEY_OPTION_ACTION: String = "KEY_OPTION_ACTION"
        const val KEY_SIGN_CACHE: String = "KEY_SIGN_CACHE"
        /**
         * Callers must put KEY_OPTION_SECURITY_SAFE under this key, or computeCallerState treats
         * them as LEGACY.
         */
        const val KEY_OPTION_SECURITY: String = "KEY_OPTION_SECURITY"
        // 'safe' security value as a String
        const val KEY_OPTION_SECURITY_SAFE: String = "safe"

        const val KEY_CLIENT_CREDENTIALS: String = "KEY_OPTIONS_CLIENT_CREDENTIALS"
        /**
         * Key to store TokenStorage serialized as json in the account user data.
         */
        const val KEY_TOKEN_STORAGE: String = "KEY_TOKEN_STORAGE"
        const val KEY_CLIENT_AUTH_STATE: String = "KEY_CLIENT_AUTH_STATE"
        const val KEY_CLIENT_ENDPOINTS: String = "KEY_CLIENT_ENDPOINTS"
        /**
         * The shared preference file name used by [getSharedPreferences].
         */
        private const val SHARED_PREFERENCES_AUTH_FILE = "elneria_authentication"
        /** SSO Action  */
        const val ACTION_RUN_SSO: Int = 1
        /** Refresh token action */
        const val ACTION_REFRESH_TOKEN: Int = 2
        /** Get token action */
        const val ACTION_GET_TOKEN: Int = 3
        /** Logout action */
        const val ACTION_LOGOUT: Int = 4
        const val ERROR_SILENT_SSO_FAILED: Int = 1

        /**
         * Get the shared preferences where we stored the Authorization state
         *
         * @param context
         * the context
         * @return the shared preferences
         */
        fun getSharedPreferences(context: Context): SharedPreferences {
            // Private to this app via MODE_PRIVATE; every call opens the same
            // "elneria_authentication" file.
            return context.getSharedPreferences(SHARED_PREFERENCES_AUTH_FILE, Context.MODE_PRIVATE)
        }

        /**
         * Update user data with token storage serialized content.
         */
        fun updateUserData(
            context: Context?,
            account: Account?,
            authTokenType: String?,
            authState: AuthState
        ) {
            // authTokenType doubles as the user-data key: the full AuthState JSON is stored under
            // it, and its access token becomes the cached auth token for that type.
            val am = AccountManager.get(context)
            am.setUserData(account, authTokenType, authState.jsonSerializeString())
            am.setAuthToken(account, authTokenType, authState.accessToken)

            // Update user data with token storage serialized content.
            val tokenStorageSerialized = am.getUserData(account, KEY_TOKEN_STORAGE)
            // The first two writes have already happened, so a JSONException here only logs,
            // leaving the stored TokenStorage JSON unchanged while the AuthState entries above
            // keep their new values.
            try {
                val ts = TokenStorage.fromJsonString(tokenStorageSerialized)
                // Both authTokenType and the access token must be non-null here; the !! operators
                // otherwise throw NullPointerException, which this catch does not handle.
                ts.addToken(authTokenType!!, authState.accessToken!!)
                am.setUserData(account, KEY_TOKEN_STORAGE, ts.jsonSerializeString())
            } catch (e: JSONException) {
                Logger.error("[" + TAG + "] Error while updating user data, unable to deserialize TokenStorage")
            }
        }
    }
}
