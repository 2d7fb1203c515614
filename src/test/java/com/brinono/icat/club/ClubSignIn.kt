package com.brinono.icat.club

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture
import android.accounts.AuthenticatorException
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.elneria.ElneriaModule
import com.se.module.elneria.accountmanager.AccountTypes
import com.se.module.elneria.accountmanager.AuthenticatorHelper
import com.se.module.elneria.storage.CredentialStorage
import java.util.concurrent.TimeUnit
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAccountManager

/**
 * The device's account service for the sign-in module's accounts: a token request is answered by
 * the module's authenticator from the state stored with the account (its silent path, for the
 * module's own app), where the system service binds to the authenticator. Robolectric's
 * AccountManager only knows tokens set on it directly.
 */
@Implements(AccountManager::class)
class AuthenticatorAccountManagerShadow : ShadowAccountManager() {
    @field:RealObject
    private lateinit var manager: AccountManager

    @Implementation
    public override fun getAuthToken(
        account: Account, authTokenType: String, options: Bundle?, notifyAuthFailure: Boolean,
        callback: AccountManagerCallback<Bundle>?, handler: Handler?,
    ): AccountManagerFuture<Bundle> {
        val future = Answer(AuthenticatorHelper.getTokenFromAccountManager(manager, account, authTokenType, true))
        if (callback != null) (handler ?: Handler(Looper.getMainLooper())).post { callback.run(future) }
        return future
    }

    private class Answer(private val bundle: Bundle?) : AccountManagerFuture<Bundle> {
        override fun cancel(mayInterruptIfRunning: Boolean) = false
        override fun isCancelled() = false
        override fun isDone() = true
        override fun getResult(): Bundle = bundle ?: throw AuthenticatorException("no token for this account")
        override fun getResult(timeout: Long, unit: TimeUnit?) = result
    }
}

/**
 * The account the sign-in flow leaves in the AccountManager after a log-in: the AppAuth state
 * under the client id and the identity provider's endpoints, for the given ID token.
 */
object SignedInAccount {
    /** The AccountManager of the context the sign-in module was made with (one per process, as on a device). */
    private fun manager() = AccountManager.get(ElneriaModule.instance?.context ?: RuntimeEnvironment.getApplication())

    fun add(idToken: String, accessToken: String) {
        val app = RuntimeEnvironment.getApplication()
        val credential = CredentialStorage.getClientCredential()!!
        val identity = "https://127.0.0.1:8087"
        val config = AuthorizationServiceConfiguration(Uri.parse("$identity/authorize"), Uri.parse("$identity/token"))
        val request = TokenRequest.Builder(config, credential.clientId)
            .setGrantType(GrantTypeValues.AUTHORIZATION_CODE)
            .setAuthorizationCode("code")
            .setRedirectUri(Uri.parse(credential.redirectUrl))
            .build()
        val response = TokenResponse.Builder(request)
            .setTokenType("Bearer")
            .setAccessToken(accessToken)
            .setIdToken(idToken)
            .setRefreshToken("refresh-$accessToken")
            .setAccessTokenExpirationTime(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(8))
            .build()
        val state = AuthState(config).apply { update(response, null) }
        val endpoints = JSONObject()
            .put("Authority", identity)
            .put("AuthorizationEndpoint", "$identity/authorize")
            .put("RevokeEndpoint", "$identity/revoke")
            .put("TokenEndpoint", "$identity/token")
            .put("UserInfoEndpoint", "$identity/userinfo")
            .put("IsChina", false)
            .put("Environment", credential.environment)
        val manager = manager()
        val account = Account("sam.taylor@example.com", AccountTypes.getAccountType(app.resources))
        manager.addAccountExplicitly(account, null, Bundle().apply {
            putString(credential.clientId, state.jsonSerializeString())
            putString("KEY_CLIENT_ENDPOINTS", endpoints.toString())
        })
        manager.setAuthToken(account, credential.clientId, accessToken)
    }

    fun remove() {
        val app = RuntimeEnvironment.getApplication()
        val manager = manager()
        manager.getAccountsByType(AccountTypes.getAccountType(app.resources)).forEach { manager.removeAccountExplicitly(it) }
    }
}
