/*
 * Runs a bus-connected sign-in module and lets token refresh and logout through only while it is
 * active. activate(mode) stores the mode, subscribes three handlers to their bus topics and marks
 * the module ACTIVATED. deactivate removes those subscriptions and marks it DEACTIVATED, and
 * destroy also clears the shared instance and the stored client credential. refreshToken and
 * logout reach seCIAMService only when the module is ACTIVATED and the service has been assigned.
 * Otherwise refreshToken answers its callback with a failure and logout only logs an error. Before
 * signing out, logout records the time and sends an analytics event on the bus.
 */
package app.elneria

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher

import app.bus.BusRegistry

import analytics.AnalyticsEventBuilder
import bus.message.SEBusMessage

import callbacks.SEDMSCallbackHandler

import ciam.CiamService

import com.se.module.elneria.model.SSOAuthStateToken
import com.se.module.elneria.storage.CredentialStorage

import errors.AuthError
import errors.AuthException

import handlers.SEDMSRefreshTokenRequestHandler
import handlers.SEDMSSetUserDataHandler

import logging.Logger

import module.manager.ActivationState
import module.manager.SEModule
import module.mode.ModeType
import module.mode.ModuleMode

import results.LogOutResult

import session.SessionInfo

class ElneriaModule(context: Context) :
    SEModule(context, "elneria") {

    /**
     * Set by logout to the time of the last sign-out that passed the activation check, and null
     * until then.
     */
    var lastLogoutState: SessionInfo? = null
    lateinit var seCIAMService: CiamService

    /** The sign-in service, null until one is assigned. */
    var ciamService: CiamService?
        get() = if (this::seCIAMService.isInitialized) seCIAMService else null
        set(value) {
            // Assigning null throws NullPointerException through !!, so the service can be
            // replaced but never cleared.
            seCIAMService = value!!
        }

    /** Same as ciamService. */
    val client: CiamService?
        get() = ciamService

    val seDMSRefreshTokenRequestHandler = SEDMSRefreshTokenRequestHandler()

    val seDMSCallbackHandler = SEDMSCallbackHandler()

    val seDMSSetUserDataHandler = SEDMSSetUserDataHandler()

    override fun activate() {
        this.activate(ModeType.STANDARD)
    }

    fun refreshToken(
        activity: Activity?,
        callback: (Result<SSOAuthStateToken>) -> Unit
    ) {
        // Both checks are needed: reading seCIAMService before it is assigned throws
        // UninitializedPropertyAccessException.
        if (activationState == ActivationState.ACTIVATED && this::seCIAMService.isInitialized) {
            seCIAMService.refreshToken(activity, callback)
            return
        }
        Logger.error("Module_deactivated")
        // The caller still gets a result on this path, as a failure wrapping an AuthException, so
        // the callback is answered in both cases.
        callback(Result.failure(AuthError.fromException(AuthException("Module_deactivated", null))))
    }

    /** Refreshes the token (see refreshToken) before an action that needs a fresh session. */
    fun authorize(activity: Activity, callback: (Result<SSOAuthStateToken>) -> Unit) {
        refreshToken(activity, callback)
    }

    fun logout(resultLauncher: ActivityResultLauncher<LogOutResult>) {
        // Delegates to the companion, where @JvmStatic also makes the same logic callable as a
        // static method.
        Companion.logout(this, resultLauncher)
    }

    override fun deactivate(reason: String) {
        // The topic names must match those subscribed in activate(mode), or the handlers stay
        // subscribed.
        unsubscribe("elneria.refreshtoken")
        unsubscribe("elneria.showprofilecompletion")
        unsubscribe("elneria.setuserdata")

        activationState = ActivationState.DEACTIVATED
        Logger.info("Module_deactivated")
    }

    override fun destroy() {
        deactivate("destroy")
        // Clears the shared companion instance so later lookups through it find no module.
        instance = null
        CredentialStorage.setClientCredential(null)
    }

    override fun activate(mode: ModuleMode) {

        this.mode = mode

        subscribe("elneria.refreshtoken", "elneria.refreshtoken", seDMSRefreshTokenRequestHandler)
        subscribe(
            "elneria.showprofilecompletion",
            "elneria.showprofilecompletion",
            seDMSCallbackHandler
        )
        subscribe(
            "elneria.setuserdata",
            "elneria.setuserdata",
            seDMSSetUserDataHandler
        )
        // ACTIVATED is set only after all three subscriptions, and refreshToken and logout both
        // check this state.
        activationState = ActivationState.ACTIVATED
        Logger.info("Module_activated")
    }

    companion object {
        /**
         * Volatile, so a write such as the null set in destroy is seen by other threads.
         */
        @Volatile
        var instance: ElneriaModule? = null

        @JvmStatic
        fun logout(elneriaModule: ElneriaModule, resultLauncher: ActivityResultLauncher<LogOutResult>) {
            if (elneriaModule.activationState == ActivationState.ACTIVATED &&
                elneriaModule::seCIAMService.isInitialized
            ) {
                Logger.event("AUTH_LOGOUT")
                // Records the sign-out time in milliseconds before the service is called, so it is
                // set even if the logout itself fails later.
                elneriaModule.lastLogoutState = SessionInfo(
                    System.currentTimeMillis()
                )
                // send analytics event
                val agentName = elneriaModule.moduleInfo.name
                val parameters = Bundle()
                // The event carries the name AUTH_LOGOUT, the module name as agentname and an
                // empty Bundle under parameters.
                val message: SEBusMessage = AnalyticsEventBuilder("seanalytics.logevent")
                message.sender = elneriaModule
                val data = mutableMapOf<String, Any>("event" to "AUTH_LOGOUT", "agentname" to agentName)
                message.data = data
                data["parameters"] = parameters
                BusRegistry.send(message)

                // The logout outcome is delivered through resultLauncher rather than a return
                // value.
                elneriaModule.seCIAMService.logout(resultLauncher, null)
            } else {
                Logger.error("Module_deactivated")
            }
        }
    }
}
