package com.se.module.seconsent

import android.app.Activity
import android.content.Context
import android.os.Handler
import com.se.module.seconsent.SEConsentModule.Companion.getInstance
import com.se.module.seconsent.exceptions.SEConsentException
import com.se.module.seconsent.models.ConsentStatus
import com.se.module.seconsent.models.Purpose
import com.se.module.seconsent.services.onetrust.DataElements
import module.manager.ActivationState

object SEConsent {

    /**
     * Throws NullPointerException when no module instance exists.
     */
    fun getActiveConfigName(): String {
        val instance = getInstance()
        val seConsentService = instance?.seConsentService
        return seConsentService!!.getActiveConfigName()!!
    }

    /**
     * Set name of the consent collection point to be called when submitting consent for sharing (from consent portal or api)
     * @param context
     * @param configName The name of the consent collection point
     */
    fun setActiveConfigName(context: Context, configName: String) {
        val instance = getInstance()
        val name = instance?.seConsentService?.getActiveConfigName()
        // Switching to a different name wipes all stored consent; setting the same name keeps it.
        // Without an instance the name is null, so storage is wiped and the name is not set.
        if (name != configName) {
            // Do not accumulate consent data but flush it
            DataStorage(context).removeAllConsents()
        }
        instance?.seConsentService?.setActiveConfigName(configName)
    }

    /**
     * Get the stored consent data.
     * Returns null when the module is not activated.
     * @param context
     */
    fun getStoredConsent(context: Context): ConsentStatus? {
        val instance = getInstance()
        // The comparison with a non-null state also proves the instance is non-null here.
        return if (instance?.activationState == ActivationState.ACTIVATED)
            instance.seConsentService.getStoredConsent(context)
        else
            null
    }

    /**
     * Submit the given purposes.
     * When the module is not activated the callback gets a failure.
     * @param purposes The list of purposes to be submitted
     * @param callback The callback with the result to be called after the submission
     */
    fun updateConsent(
            purposes: List<Purpose>,
            context: Context,
            callback: (Result<Boolean>) -> Unit
    ) {
        val instance = getInstance()

        // When not activated, the callback runs synchronously on the caller's thread.
        if (instance?.activationState == ActivationState.ACTIVATED)
            instance.seConsentService.updateConsent(purposes, context, callback)
        else
            callback(
                    Result.failure(
                            SEConsentException(
                                    "Module_deactivated",
                                    null
                            )
                    )
            )
    }

    /**
     * Returns whether consent is available.
     * Returns false when the module is not activated.
     * @param context
     */
    fun isConsentAvailable(context: Context): Boolean {
        val instance = getInstance()
        return if (instance?.activationState == ActivationState.ACTIVATED)
            instance.seConsentService.isConsentAvailable(context)
        else
            false
    }

    /**
     * Refresh consent values.
     * When the module is not activated a failure is posted to the callback on the handler.
     * @param context
     */
    fun refreshConsent(
            context: Context,
            handler: Handler,
            callback: (Result<ConsentStatus>) -> Unit
    ) {
        val instance = getInstance()

        if (instance?.activationState == ActivationState.ACTIVATED)
            instance.seConsentService.refreshConsent(context, handler, callback)
        else
            handler.post {
                callback(
                        Result.failure(
                                SEConsentException(
                                        "Module_deactivated",
                                        null
                                )
                        )
                )
            }
    }

    /**
     * Show consent popup.
     * @param activity
     */
    fun showConsentScreen(activity: Activity, requestCode: Int) {
        val instance = getInstance()
        // Does nothing when not activated; the caller gets no signal.
        if (instance?.activationState == ActivationState.ACTIVATED)
            instance.seConsentService.showConsentScreen(activity, requestCode)
    }

    fun showConsentFromSettings(activity: Activity, requestCode: Int) {
        val instance = getInstance()
        if (instance?.activationState == ActivationState.ACTIVATED)
            instance.seConsentService.showConsentFromSettings(activity, requestCode)
    }

    /**
     * Stored in the companion, so it works even before an instance exists.
     */
    fun setAccessToken(accessToken: String) {
        SEConsentModule.setAccessToken(accessToken)
    }

    /**
     * Throws SEConsentException when no instance exists.
     */
    fun getAccessToken() = SEConsentModule.getAccessToken()

    /**
     * Both accessors throw SEConsentException when no instance exists.
     */
    var language: String
        get() = SEConsentModule.language
        set(value) {
            SEConsentModule.language = value
        }

    /**
     * Set user id used to identify the submitting user.
     * @param userId The id of the user
     */
    fun setUserId(userId: String?, context: Context) {
        // Silently ignored when no instance exists; the same holds for setAdditionalData.
        val instance = getInstance()
        instance?.seConsentService?.setUserId(userId, context)
    }

    fun setAdditionalData(additionalData: HashMap<DataElements, String>) {
        val instance = getInstance()
        instance?.seConsentService?.setAdditionalData(additionalData)
    }
}
