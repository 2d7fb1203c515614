/*
 * Implements the account navigation actions on top of the module and remote config. login and
 * openProfile first check that the module is activated and has a service, post an analytics event
 * on the bus, and then pass control to the SSO service. logout delegates straight to the module.
 * The shop, extended-profile and wholesaler pages open SessionTransferActivity with URLs read from
 * remote config.
 */
package com.brinono.icat.account

import module.manager.ActivationState
import analytics.AnalyticsEventBuilder
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import app.bus.BusRegistry
import bus.message.SEBusMessage
import com.brinono.icat.SessionTransferActivity
import com.brinono.icat.icatbuy.ICatRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import errors.AuthError
import errors.AuthException
import logging.Logger
import results.LogInResult
import results.LogOutResult
import app.elneria.ElneriaModule
import session.SessionInfo

class AuthentModuleNavigationController(private val authentModule: ElneriaModule, private val remoteConfig: FirebaseRemoteConfig) : AuthenticationNavigationController {
    override fun login(launcher: ActivityResultLauncher<LogInResult>) {
        // If the check fails, only an error is logged and the launcher is never started, so the
        // caller receives no login result.
        if (authentModule.activationState == ActivationState.ACTIVATED && authentModule.seCIAMService != null) {
            Logger.i("AUTH_FLOW_LAUNCHED")
            // Stores a SessionInfo stamped with the current time on the module before the login
            // screen is launched.
            authentModule.lastLogoutState = SessionInfo(System.currentTimeMillis())
            authentModule.moduleInfo.name.also { moduleName ->
                Bundle().also { bundle ->
                    val message: SEBusMessage = AnalyticsEventBuilder("seanalytics.logevent")
                    message.sender = authentModule
                    val data = mutableMapOf<String, Any>("event" to "AUTH_FLOW_LAUNCHED", "agentname" to moduleName)
                    message.data = data
                    // The bundle is added after the map is assigned to the message, which still
                    // works because the message holds this same mutable map.
                    data["parameters"] = bundle
                    BusRegistry.post(message)
                }
            }
            authentModule.seCIAMService.login(launcher, null)
        } else {
            Logger.e("Module_deactivated")
        }
    }

    override fun logout(launcher: ActivityResultLauncher<LogOutResult>) {
        authentModule.logout(launcher)
    }

    override fun openProfile(activity: Activity) {
        authentModule.apply {
            // Only an AuthError thrown inside this block is caught; it is rethrown as an
            // AuthException with the original as its cause.
            try {
                if (activationState == ActivationState.ACTIVATED && seCIAMService != null) {
                    Logger.i("PROFILE EDITION LAUNCHED")
                    moduleInfo.name.also { moduleName ->
                        Bundle().also { bundle ->
                            val message: SEBusMessage = AnalyticsEventBuilder("seanalytics.logevent")
                            message.sender = this
                            val data = mutableMapOf<String, Any>("event" to "PROFILE_EDITION", "agentname" to moduleName)
                            message.data = data
                            data["parameters"] = bundle
                            BusRegistry.post(message)
                        }
                    }
                    // The outcome of the profile display is only logged; a failure is not passed
                    // back to the caller.
                    seCIAMService.showUserProfile(activity) { result ->
                        result.exceptionOrNull()?.let { throwable ->
                            Log.e("showUserProfile", "failure", throwable)
                        } ?: run {
                            Log.d("showUserProfile", "success")
                        }
                    }
                } else {
                    Logger.e("Module_deactivated")
                }
            } catch (error: AuthError) {
                throw AuthException("Problem during user profile display", error)
            }
        }
    }

    /**
     * Returns the intent without starting it; openShop is the method that starts it.
     */
    override fun getShopIntent(activity: Activity): Intent {
         return SessionTransferActivity.makeIntent(
            activity,
            "ClubBrinono",
            ICatRemoteConfig.getSimplicityShopNowUrl(remoteConfig)
        )
    }

    override fun openExtendedProfile(activity: Activity) {
        val manageAccount = Uri.parse(ICatRemoteConfig.getManageAccountUrl(remoteConfig))
        // Adds cookieConsent=disableCookie to the manage-account URL from remote config before it
        // is passed as a string to the transfer activity.
        val link= manageAccount.buildUpon()
            .appendQueryParameter("cookieConsent", "disableCookie")
            .build()
        activity.startActivity(SessionTransferActivity.makeIntent(
            activity,
            "mySchneiderWeb",
            link.toString()
        ))
    }

    override fun openManageWholesalers(activity: Activity) {
        activity.startActivity(SessionTransferActivity.makeIntent(
            activity,
            "ClubBrinono",
            ICatRemoteConfig.getSimplicityManageWholesalersUrl(remoteConfig)
        ))
    }

    override fun openShop(activity: Activity) {
        activity.startActivity(getShopIntent(activity))
    }
}
