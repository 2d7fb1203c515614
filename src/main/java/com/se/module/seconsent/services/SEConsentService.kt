package com.se.module.seconsent.services

import android.app.Activity
import android.content.Context
import android.os.Handler
import com.se.module.seconsent.models.ConsentStatus
import com.se.module.seconsent.models.Purpose
import com.se.module.seconsent.services.onetrust.DataElements
import java.util.HashMap

/**
 * SE Consent Service
 * Provides an interface for SE consent management operations
 */
interface SEConsentService {
    /**
     * Set the user identifier for consent management
     * @param userId Unique user identifier
     * @param context App context
     */
    fun setUserId(userId: String?, context: Context)

    /**
     * Set the active configuration name for consent
     * @param activeConfigName The name of the configuration to use
     */
    fun setActiveConfigName(activeConfigName: String)

    /**
     * Set additional data for consent tracking
     * @param additionalData Map of data elements to their string values
     */
    fun setAdditionalData(additionalData: HashMap<DataElements, String>)

    /**
     * Show consent management screen from Settings
     * @param activity Activity context
     * @param requestCode Request code for activity result
     */
    fun showConsentFromSettings(activity: Activity, requestCode: Int)

    /**
     * Show consent management screen
     * @param activity Activity context
     * @param requestCode Request code for activity result
     */
    fun showConsentScreen(activity: Activity, requestCode: Int)

    /**
     * Refresh consent status
     * @param context App context
     * @param handler Handler for the request
     * @param callback Callback invoked when request completes
     */
    fun refreshConsent(context: Context, handler: Handler, callback: (Result<ConsentStatus>) -> Unit)

    /**
     * Get stored consent information
     */
    fun getStoredConsent(context: Context): ConsentStatus?
    /**
     * Checks if consent information is available
     * @param context App context
     * @return true if stored ConsentStatus exists, false otherwise
     */
    fun isConsentAvailable(context: Context): Boolean

    /**
     * The outcome is delivered through callback as a Result<Boolean> rather than returned, so
     * it may arrive after this call returns. Unlike refreshConsent, no Handler is passed, so the
     * thread the callback runs on is left to the implementation.
     */
    fun updateConsent(
        purposes: List<Purpose>, context: Context,
        callback: (Result<Boolean>) -> Unit
    )

    /**
     * Get the currently active configuration name
     * @return The name of the active configuration
     */
    fun getActiveConfigName(): String?

}
