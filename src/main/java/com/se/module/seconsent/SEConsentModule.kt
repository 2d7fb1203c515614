/*
 * Wraps a consent service as a process-wide singleton module. createInstance builds it once under
 * a lock and attaches the given service, and the companion's accessors reach that instance
 * afterwards. Activation posts an analytics event and records the mode and state, which callers
 * check before using the service. destroy resets the shared companion values and drops the
 * instance, so a later createInstance builds a fresh module.
 */
package com.se.module.seconsent

import analytics.AnalyticsEventBuilder
import android.content.Context
import android.content.Intent
import app.bus.BusRegistry
import com.se.module.seconsent.exceptions.SEConsentException
import com.se.module.seconsent.helpers.TokenHelper
import com.se.module.seconsent.services.SEConsentService
import module.mode.ModeType
import module.mode.ModuleMode
import module.manager.ActivationState
import module.manager.SEModule

class SEConsentModule private constructor(context: Context, id: String) :
    SEModule(context, id) {

    override fun destroy() {
        // Do any clean up
        language = ""
        setAccessToken(null)
        enableLinkToPrivacyNotice = false
        // Until createInstance runs again, getInstance returns null and the throwing accessors
        // raise SEConsentException.
        instance = null
    }

    override fun activate(mode: ModuleMode) {
        BusRegistry.Bus.post(AnalyticsEventBuilder("Module_activated", moduleInfo.name, "info", this))
        this.mode = mode
        activationState = ActivationState.ACTIVATED
    }

    override fun activate() {
        // With no mode given, STANDARD mode is used.
        activate(ModeType.STANDARD)
    }

    override fun deactivate(reason: String) {
        BusRegistry.Bus.post(AnalyticsEventBuilder("Module_deactivated", moduleInfo.name, "info", this))
        activationState = ActivationState.DEACTIVATED
    }

    lateinit var seConsentService: SEConsentService
        private set

    companion object {
        internal var fixedAccessToken: String? = null

        fun setAccessToken(value: String?) {
            fixedAccessToken = value
        }

        fun getAccessToken(): String? {
            // Throws SEConsentException when no instance exists, since the context comes from it.
            return TokenHelper.getAccessToken(getInstanceOrThrow().context, fixedAccessToken)
        }

        // Enable showing a link to the privacy notice
        var enableLinkToPrivacyNotice: Boolean = false

        internal fun triggerRebirth(context: Context) {
            val packageManager = context.packageManager
            val intent = packageManager.getLaunchIntentForPackage(context.packageName)
            // Throws NullPointerException when the package has no launch intent.
            val componentName = intent!!.component
            val mainIntent = Intent.makeRestartActivityTask(componentName)
            context.startActivity(mainIntent)
            // The launcher activity restarts as a new task, then the process exits with status 0.
            Runtime.getRuntime().exit(0)
        }

        @Volatile
        private var instance: SEConsentModule? = null

        fun getInstance(): SEConsentModule? {
            return instance
        }

        var language: String
            get() = getInstanceOrThrow().language
            set(value) {
                getInstanceOrThrow().language = value
            }

        private fun getInstanceOrThrow(): SEConsentModule {
            return instance ?: throw SEConsentException("Module instance is null", null)
        }

        fun createInstance(context: Context, consentService: SEConsentService): SEConsentModule {
            // Double-checked locking: the volatile read skips the lock once built, and the inner
            // check stops two threads from both constructing. Later calls ignore their arguments
            // and return the existing module.
            return instance ?: synchronized(this) {
                instance ?: SEConsentModule(
                    context,
                    "seconsent"
                ).also {
                    it.seConsentService = consentService
                    instance = it
                }
            }
        }

    }
}
