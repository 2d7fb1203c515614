/*
 * Runs the browser side of OpenID sign-in and the account side of sign-out for a transparent
 * activity, and returns the outcome to its caller under the "ARG_AUTH_STATE" extra. For login with
 * no device account, it runs auto-discovery, launches an AppAuth authorization request in a custom
 * tab through authLauncher, and exchanges the returned code for tokens. With a device account, it
 * hands login to the module's SSO instead. For logout, onCreate only records the request. onResume
 * then asks AccountManager for a token and clears the stored profile on the next resume. The
 * client credential, the discovered endpoints, the tab colour and the two logout flags are saved
 * in the instance state, so the flow continues if the activity is recreated.
 */
package com.se.module.elneria.activities

import module.manager.ActivationState
import analytics.AnalyticsEventBuilder
import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import app.bus.BusRegistry
import app.profile.web.CookieDisabledMapper
import app.profile.web.LogoutCallback
import app.profile.web.SSOAuthCallback
import app.profile.web.SSOTokenHandler
import com.brinono.icat.R
import com.se.module.elneria.accountmanager.AuthenticatorHelper
import com.se.module.elneria.accountmanager.SSOClientAuthentication
import com.se.module.elneria.helpers.AutoDiscoveryHelper
import com.se.module.elneria.model.ClientCredential
import com.se.module.elneria.model.ClientEndpointsConfiguration
import errors.AuthError
import errors.AuthException
import logging.Logger
import bus.message.SEBusMessage
import app.elneria.ElneriaModule
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.browser.CustomTabManager
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationRequest
import org.json.JSONException
import org.json.JSONObject
import preferences.PreferenceUtils
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

/**
 * Handles the results of the OpenID authorization requests made for login and logout.
 *
 * A. Login
 * When the user logs in successfully, an "authorization code" is granted that is
 * exchanged here for auth tokens.
 *
 * B. Logout
 * When logout is requested, this activity requests the logout token for the account on the device
 * and clears the stored user profile once logout is completed.
 */
class ResultManagerActivity : AppCompatActivity() {
    /**
     * Set on every successful onCreate path, from the intent or from saved state, and read by the
     * login, exchange, logout and save-state code.
     */
    internal lateinit var mClientCredential: ClientCredential
    /**
     * Null until auto-discovery succeeds. authLauncher requires it when the custom tab returns,
     * which is why onSaveInstanceState persists it.
     */
    internal var endpointsConfiguration: ClientEndpointsConfiguration? = null

    /**
     * The manager for binding / unbinding to the custom tabs service.
     */
    internal var customTabManager: CustomTabManager? = null

    /**
     * Toolbar colour for the login custom tab; it defaults to white when the caller passes none.
     */
    @ColorInt
    internal var customTabColor: Int = Color.WHITE

    /**
     * Read from the intent and restored from saved state; onResume drives logout only while this
     * is true.
     */
    private var logoutRequested: Boolean = false
    /**
     * Separates the first resume, which starts the logout token request, from the later resume
     * that completes logout.
     */
    private var logoutStarted: Boolean = false

    /**
     * A null savedInstanceState means a fresh launch configured by intent extras; otherwise the
     * earlier state is restored and no new login is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTheme(R.style.elneria_Theme_Transparent)


        // Any failure below, such as malformed credential or parameter JSON, ends the activity
        // through finishWithError instead of crashing.
        try {
            if (savedInstanceState == null) {
                customTabColor = intent.getIntExtra("EXTRA_CUSTOM_TAB_COLOR", Color.WHITE)

                val performLogin = intent.getBooleanExtra("EXTRA_PERFORM_LOGIN", false)
                logoutRequested = intent.getBooleanExtra("EXTRA_PERFORM_LOGOUT", false)

                val parameterJson = intent.getStringExtra("EXTRA_ADDITIONAL_PARAMETERS") // can be null
                // Parameters with empty values are dropped here, so they never reach the
                // authorization request.
                val additionalParameters = parseAdditionalParameters(parameterJson)

                val clientCredentialJson = intent.getStringExtra("EXTRA_CLIENT_CREDENTIAL") // can be null
                // A missing credential extra parses as an empty JSON object, so whether a usable
                // credential results depends on ClientCredential.fromJson.
                mClientCredential = ClientCredential.fromJson(clientCredentialJson ?: "{}")

                // If both flags are set, login starts here, but logoutRequested keeps the value
                // read above and onResume still acts on it.
                if (performLogin) {
                    startLogin(additionalParameters)
                } else if (logoutRequested) {
                    logoutStarted = false
                }
            } else {
                if (savedInstanceState.containsKey("EXTRA_CLIENT_ENDPOINTS")) {
                    val serialisedConfig = savedInstanceState.getString("EXTRA_CLIENT_ENDPOINTS")
                    // The key check above makes the non-null assertion hold: the key is only
                    // written once endpoints exist.
                    endpointsConfiguration = ClientEndpointsConfiguration.fromJson(serialisedConfig!!)
                }

                val serialisedCredential = savedInstanceState.getString("EXTRA_CLIENT_CREDENTIAL")
                // Saved state always holds this key, because onSaveInstanceState writes the
                // credential unconditionally.
                mClientCredential = ClientCredential.fromJson(serialisedCredential!!)

                customTabColor = savedInstanceState.getInt("EXTRA_CUSTOM_TAB_COLOR")
                logoutRequested = savedInstanceState.getBoolean("EXTRA_LOGOUT_REQUESTED", false)
                logoutStarted = savedInstanceState.getBoolean("EXTRA_LOGOUT_STARTED", false)
            }
        } catch (e: Exception) {
            finishWithError(AuthException("Error during ResultManagerActivity onCreate", e))
        }
    }

    /**
     * Replaces the stored intent so later getIntent calls see the newest launch.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Save the state.
        if (endpointsConfiguration != null) {
            // Endpoints are only written when discovery has finished, which is what the
            // containsKey check in onCreate depends on.
            outState.putString("EXTRA_CLIENT_ENDPOINTS", endpointsConfiguration!!.jsonSerialize().toString())
        }
        outState.putString("EXTRA_CLIENT_CREDENTIAL", mClientCredential.jsonSerialize().toString())
        outState.putInt("EXTRA_CUSTOM_TAB_COLOR", customTabColor)
        outState.putBoolean("EXTRA_LOGOUT_REQUESTED", logoutRequested)
        outState.putBoolean("EXTRA_LOGOUT_STARTED", logoutStarted)
    }

    override fun onResume() {
        super.onResume()

        // Only perform AccountManager.AuthToken request on resume when we are expecting to logout.
        if (logoutRequested) {
            // The two-step logout follows. The first resume starts the token request, and the next
            // resume, after that request has taken the user elsewhere and back, treats logout as
            // finished.
            Logger.info("[ResultManagerActivity] onResume mLogoutStarted=$logoutStarted")

            if (!logoutStarted) {
                // Set before the request so a resume during or after it takes the completion
                // branch; the flag survives recreation through saved state.
                logoutStarted = true

                val account = AuthenticatorHelper.getAccount(this)
                if (account == null) {
                    // With no account on the device there is nothing to sign out of, so profile
                    // cleanup runs at once.
                    handleLogoutCompleted()
                } else {
                    val accountManager = AccountManager.get(this)
                    val clientId = mClientCredential.clientId
                    val options = AuthenticatorHelper.getTokenBundle(this)


                    accountManager.getAuthToken(
                        account,
                        clientId,
                        options,
                        this,
                        LogoutCallback(this, account),
                        Handler(mainLooper))
                }
            } else {
                // Kill the current CustomTab
                customTabManager?.dispose()

                // The safe call does nothing when no tab manager was stored, and completion runs
                // either way.
                handleLogoutCompleted()
            }
        }
    }

    /**
     * Decides how we should perform login based on whether or not an account is detected on the device.
     *
     * No account detected: Initiate discovery, authorisation request and code exchange for access token.
     * Account detected: Perform SSO through the module when it is activated.
     */
    private fun startLogin(additionalParams: LinkedHashMap<String, String>) {
        // The device account decides the route: none means a fresh browser login, and an existing
        // one means SSO through the module.
        val account = AuthenticatorHelper.getAccount(this)
        if (account == null) {
            startAutoDiscoveryLogin(mClientCredential, additionalParams)
        } else {
            Logger.info("[ResultManagerActivity] Trying login but an account was found, running SSO instead")

            val module = ElneriaModule.instance
            if (module != null) {
                val callback = SSOTokenHandler(this, additionalParams)
                // An existing account logs in through the module's SSO only while it is activated;
                // otherwise an error is logged and the activity finishes with an error result.
                if (module.activationState == ActivationState.ACTIVATED) {
                    // The elvis branch covers an activated module whose ciamService is null,
                    // reporting the same error as the other two failure paths.
                    module.ciamService?.runSSO(this, callback) ?: run {
                        Logger.error("Module_deactivated")
                        finishWithError(AuthException("Module_deactivated", null))
                    }
                } else {
                    Logger.error("Module_deactivated")
                    finishWithError(AuthException("Module_deactivated", null))
                }
            } else {
                Logger.error("Module_deactivated")
                finishWithError(AuthException("Module_deactivated", null))
            }
        }
    }

    /**
     * Starts the login. This uses custom tabs only to perform the action.
     *
     * Here we do the following:
     * Auto-discovery to provide endpoint urls for requests
     * App auth auth code request
     */
    internal fun startAutoDiscoveryLogin(
        credential: ClientCredential,
        additionalParams: MutableMap<String, String>?
    ) {
        // fetch endpoints with auto discovery

        val url = Uri.parse(credential.autodiscoveryUrl)

        // The callback can arrive after the activity has been torn down, so it is checked first
        // and the result is dropped in that case.
        AutoDiscoveryHelper.performAutoDiscovery(url, credential.environment) { result ->
            if (this.isDestroyed) {
                Logger.error("[ResultManagerActivity] Activity destroyed during autodiscovery")
                finishWithError(AuthException("ResultManagerActivity destroyed during autodiscovery", null))
                return@performAutoDiscovery
            }

            // A success that carries null endpoints fails the non-null assertion, and onCreate's
            // try block does not catch that failure here.
            result.onSuccess { endpoints ->
                processAutoDiscoveryResult(credential, endpoints!!, additionalParams)
            }.onFailure {
                finishWithError(it)
            }
        }

    }

    private fun processAutoDiscoveryResult(
        credential: ClientCredential,
        endpoints: ClientEndpointsConfiguration,
        extraParam: MutableMap<String, String>?
    ) {
        // Kept for the code exchange once the user returns from the custom tab.
        endpointsConfiguration = endpoints
        // A null map is replaced with an empty one so the fixed parameters below can always be
        // added.
        var params = extraParam
        if (params == null) {
            params = LinkedHashMap<String, String>()
        }
        // building the authorization request
        val serviceConfig = AuthorizationServiceConfiguration(
            Uri.parse(endpoints.authorizationEndpoint),
            Uri.parse(endpoints.tokenEndpoint),
            null, // no registration endpoint
            null) // skipping endSession endpoint

        val responseUri = Uri.parse(credential.redirectUrl)
        val builder = AuthorizationRequest.Builder(
            serviceConfig,
            credential.clientId,
            ResponseTypeValues.CODE,
            responseUri
        )

        // Creating a custom authorization request
        val authRequest = builder
            .setPrompt("login")
            .apply {
                // Clearing the code verifier turns off PKCE for China endpoints; exchangeAuthCode
                // requires a client secret for them instead.
                if (endpoints.isChina) {
                    setCodeVerifier(null)
                }
            }
            .setAdditionalParameters(params.apply {
                // Overwrites any caller-supplied "app" entry, whereas cookieConsent is only filled
                // in when the caller did not give one.
                put("app", credential.applicationName)
                computeIfAbsent("cookieConsent", CookieDisabledMapper())
            })
            .build()

        val service = AuthorizationService(this)

        val customTabManager = service.customTabManager
        // The tab session comes from this AuthorizationService's own tab manager, so it uses the
        // colour chosen at launch.
        val tabSession = customTabManager.createTabBuilder().setToolbarColor(customTabColor).build()
        try {
            val authRequestIntent = service.getAuthorizationRequestIntent(authRequest, tabSession)

            Logger.debug("[ResultManagerActivity] custom tabs login: ${tabSession.intent.data}")

            // SINGLE_TOP with CLEAR_TOP reuses an existing instance of the target activity and
            // clears activities above it, instead of stacking a new copy.
            authRequestIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            authLauncher.launch(authRequestIntent)
        } catch (e: ActivityNotFoundException) {
            // Raised when no browser can handle the authorization intent; it is reported as
            // AuthError code 3.
            finishWithError(AuthError(3, "Browser not found", e))
        } finally {
            // Runs on success and on failure, releasing the service created above once the launch
            // attempt is over.
            service.dispose()
        }
    }

    /**
     * Exchanges the authorization code of the last authorization response in [authState]
     * for tokens; the result is delivered to an [SSOAuthCallback].
     */
    internal fun exchangeAuthCode(
        context: ResultManagerActivity,
        endpointsConfig: ClientEndpointsConfiguration,
        credential: ClientCredential,
        authState: AuthState,
    ) {
        // Without PKCE for China, the exchange has to authenticate with a client secret, so an
        // empty or missing one stops here with code 2.
        if (endpointsConfig.isChina) {
            if (credential.clientSecret.isNullOrEmpty()) {
                finishWithError(AuthError(
                    2,
                    "Client Secret must be specified for China",
                    null))
                return
            }
        }

        // The AuthState built in authLauncher always carries the response that was passed in, so
        // lastAuthorizationResponse is non-null here. The request it builds carries the code and,
        // outside China, the PKCE verifier.
        val authCode = authState.lastAuthorizationResponse!!.createTokenExchangeRequest()

        // organise the scopes properly
        val authorizationServiceConfiguration = authState.authorizationServiceConfiguration
        // The token request is rebuilt by AuthenticatorHelper against the service configuration
        // before it is sent.
        val request = AuthenticatorHelper.removeScope(authCode, authorizationServiceConfiguration)

        // The client authentication is chosen from the credential's secret and authentication
        // type.
        val clientAuthentication = SSOClientAuthentication.getClientAuthentication(
            credential.clientSecret,
            credential.clientAuthenticationType
        )

        val appAuthConfiguration: AppAuthConfiguration = AppAuthConfiguration.DEFAULT
        val authorizationService = AuthorizationService(context, appAuthConfiguration)

        // SSOAuthCallback receives this activity, the endpoints, the credential and authState
        // along with the token response.
        val callback = SSOAuthCallback(this, endpointsConfig, credential, authState)

        net.openid.appauth.internal.Logger.debug("Initiating code exchange request to %s", request.configuration.tokenEndpoint)
        authorizationService.performTokenRequest(request, clientAuthentication, callback)

        // Disposed straight after the request starts; the token request itself runs in the
        // background and reports to the callback.
        authorizationService.dispose()
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity is started,
     * which the Activity Result API requires.
     */
    private val authLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Logger.debug("[ResultManagerActivity] User returned from custom tab $result")

            val intent: Intent? = result.data
            val resultCode = result.resultCode

            // A cancelled result, such as the user closing the tab, is reported with
            // USER_CANCELLED_CODE whatever data came back.
            if (resultCode == Activity.RESULT_CANCELED) {
                Logger.error("[ResultManagerActivity] Custom tab resultcode ${resultCode}")
                finishWithError(AuthError(AuthError.USER_CANCELLED_CODE, "UserCancelled", null))
            } else if (intent != null) {
                // AppAuth puts either a response or an exception into the returned intent; both
                // are read so the state can record either.
                val response = AuthorizationResponse.fromIntent(intent)
                val authResponse = AuthorizationException.fromIntent(intent)

                if (response != null) {
                    // Only this branch reaches the token exchange, and it depends on
                    // endpointsConfiguration having been set by discovery or restored from saved
                    // state.
                    val authState = AuthState(response, authResponse)
                    exchangeAuthCode(
                        this,
                        endpointsConfiguration!!,
                        mClientCredential,
                        authState)
                } else {
                    if (authResponse != null) {
                        finishWithError(authResponse)
                    } else {
                        finishWithError(AuthException("Unexpected response: " + result.resultCode +
                                                      " intent:" + intent,
                                                      null))
                    }
                }
            } else {
                // Reached when the result code is not CANCELED but no data intent came back.
                finishWithError(AuthException("Unexpected response: $resultCode intent:$intent", null))
            }
        }

    /**
     * Reports success in the same extra that finishWithError uses, wrapping authState in
     * Result.success, and logs an AUTH_FLOW_COMPLETE analytics event when the module instance
     * exists.
     */
    fun finishWithAuthState(authState: Any?) {
        val intent = Intent()
        intent.putExtra("ARG_AUTH_STATE", Result.success(authState))

        Logger.info("[ResultManagerActivity] AUTH_FLOW_COMPLETE")
        val module = ElneriaModule.instance
        if (module != null) {
            val duration = ResultManagerActivity.createDurationBundle()
            val event = AnalyticsEventBuilder("seanalytics.logevent")
            event.sender = module
            val data: MutableMap<String, Any?> = mutableMapOf(
                "event" to "AUTH_FLOW_COMPLETE",
                "agentname" to "elneria")
            event.data = data
            // The duration bundle is empty unless the module holds a lastLogoutState.
            data["parameters"] = duration
            BusRegistry.post(event)
        }

        // RESULT_OK is set before finish() so the caller receives this intent.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Failures also return RESULT_OK, so callers tell success from failure by the Result inside
     * ARG_AUTH_STATE, not by the result code. Any Throwable is converted through
     * AuthError.fromThrowable.
     */
    fun finishWithError(e: Throwable) {
        Logger.warn("[ResultManagerActivity] $e")

        val intent = Intent()
        intent.putExtra(
            "ARG_AUTH_STATE",
            Result.failure<Any?>(
                AuthError.fromThrowable(e)
            )
        )
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Reached from onResume and possibly from outside this class. It clears five stored profile
     * keys, logs AUTH_LOGOUT, broadcasts the change and finishes with RESULT_OK and no data.
     */
    fun handleLogoutCompleted() {
        Logger.info("[ResultManagerActivity] handleLogoutCompleted")

        val ctx = applicationContext
        // Initialises the profile preference store before the removals below use it.
        PreferenceUtils.initialize(ctx, "ciam_userprofile_preferences", "elneria")
        PreferenceUtils.remove(ctx, "seuser_id")
        PreferenceUtils.remove(ctx, "searea_focus")
        PreferenceUtils.remove(ctx, "sebusiness_type")
        PreferenceUtils.remove(ctx, "seemail")
        PreferenceUtils.remove(ctx, "sephonenumber")

        val module = ElneriaModule.instance
        if (module != null) {
            val duration = ResultManagerActivity.createDurationBundle()
            val event = AnalyticsEventBuilder("seanalytics.logevent")
            event.sender = module
            val data: MutableMap<String, Any?> = mutableMapOf(
                "event" to "AUTH_LOGOUT",
                "agentname" to "elneria")
            event.data = data
            data["parameters"] = duration
            BusRegistry.post(event)

            val map: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
            // A freshly built AuthState holds no tokens, so all three entries posted with
            // elneria.authstate.changed are null.
            val authState = AuthState()
            map["accessToken"] = authState.accessToken
            map["idToken"] = authState.idToken
            map["refreshToken"] = authState.refreshToken
            BusRegistry.post(SEBusMessage("elneria.authstate.changed", ElneriaModule.instance, map))
        }

        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        /**
         * Defined as 0 but not read by the code shown here.
         */
        const val STATE_NONE: Int = 0


        @Throws(JSONException::class)
        protected fun parseAdditionalParameters(parameterJson: String?): LinkedHashMap<String, String> {
            val parameters = LinkedHashMap<String, String>()
            val jsonObject = JSONObject(parameterJson ?: "{}")
            val keys = jsonObject.keys()
            while (keys.hasNext())  {
                val key = keys.next()
                val value = jsonObject.getString(key)
                if (value.isNotEmpty()) {
                    parameters[key] = value
                }
            }
            return parameters
        }

        protected fun createDurationBundle(): Bundle {
            val bundle = Bundle()
            val module = ElneriaModule.instance
            if (module != null) {
                val state = module.lastLogoutState
                if (state != null) {
                    // Elapsed milliseconds are truncated to whole seconds: a startTime 4,500 ms
                    // ago gives a duration of 4.
                    val duration = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - state.startTime)
                    bundle.putLong("duration", duration)
                }
            }
            return bundle
        }
    }


    /**
     * Requests an auth token for [account] through [AccountManager.getAuthToken], passing the
     * logout bundle as options; the result goes to [logoutCallback].
     */
    fun requestLogoutToken(account: Account, logoutCallback: AccountManagerCallback<Bundle>) {
        // Same AccountManager call shape as onResume, but it passes the logout bundle as options
        // instead of the token bundle and lets the caller supply the callback.
        AccountManager.get(this).getAuthToken(
            account,
            mClientCredential.clientId,
            AuthenticatorHelper.getLogoutBundle(this),
            this,
            logoutCallback,
            Handler(mainLooper))
    }
}
