package com.se.module.seconsent.services.onetrust

import analytics.AnalyticsEventBuilder
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import app.bus.BusRegistry
import com.se.module.seconsent.ConsentConfig
import com.se.module.seconsent.DataStorage
import com.se.module.seconsent.SEConsentModule
import com.se.module.seconsent.activities.LoginConsentManagerActivity
import com.se.module.seconsent.activities.SettingsConsentManagerActivity
import com.se.module.seconsent.exceptions.SEInvalidConfigurationNameException
import com.se.module.seconsent.exceptions.SEMissingConsentDataException
import com.se.module.seconsent.helpers.ConsentHelper
import com.se.module.seconsent.helpers.ConsentReceiptHelper
import com.se.module.seconsent.helpers.PreferencesHelper
import com.se.module.seconsent.helpers.PurposeHelper
import com.se.module.seconsent.helpers.TokenHelper
import com.se.module.seconsent.helpers.UserIDManagementHelper
import com.se.module.seconsent.models.ConsentData
import com.se.module.seconsent.models.ConsentStatus
import com.se.module.seconsent.models.CorePurpose
import com.se.module.seconsent.models.Purpose
import com.se.module.seconsent.models.response.PreferenceCenter
import com.se.module.seconsent.models.response.PreferenceCenterPurposesByIdentifier
import com.se.module.seconsent.services.SEConsentService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * [SEOneTrustConsentService] is a consent service.
 * This service is using OneTrust as the consent management tool.
 */
@SuppressLint("CheckResult")
class SEOneTrustConsentService private constructor() : SEConsentService {

    /**
     * @param configs are the possible configurations the application is supporting.
     * @param configName is the target configuration to be used by the service.
     */
    constructor(
        configs: Map<String, ConsentConfig>,
        configName: String
    ) : this() {
        if (configs.isEmpty()) {
            throw SEInvalidConfigurationNameException("Invalid One trust configurations, parameter configs is empty")
        }
        // consentConfigurations must be assigned before setActiveConfigName, which looks the name
        // up in it; reversing the order throws UninitializedPropertyAccessException.
        consentConfigurations = configs
        setActiveConfigName(configName)
    }

    constructor(
        configs: Map<String, ConsentConfig>,
        configName: String,
        userId: String
    ) : this(configs, configName) {
        // The two-argument constructor leaves userId uninitialized. Public methods then resolve it
        // lazily through setUserId(null, context).
        this.userId = userId
    }

    /**
     * This function is calling OneTrust services in order to get an updated status for the consent.
     */
    override fun refreshConsent(
        context: Context,
        handler: Handler,
        callback: (Result<ConsentStatus>) -> Unit
    ) {
        try {
            // Update userId to be used with the Consent services
            if (!this::userId.isInitialized) {
                setUserId(null, context)
            }
            // A SupervisorJob is used so one failed refresh does not cancel the scope for later
            // launches.
            serviceScopeIO.launch {
                try {
                    // Ensure global Module is not null
                    if (SEConsentModule.getInstance() == null) {
                        // When the module instance is missing, the module is restarted and the
                        // callback is never invoked.
                        SEConsentModule.triggerRebirth(context)
                    } else {
                        checkConsent(context).let {
                            // The result is delivered on the handler's thread, not on the IO
                            // thread.
                            handler.post {
                                callback(Result.success(it))
                            }
                        }
                    }
                } catch (throwable: Exception) {
                    // Track the error
                    BusRegistry.Bus.post(
                        AnalyticsEventBuilder(
                            throwable.toString(),
                            "seconsent",
                            "error",
                            SEConsentModule.getInstance()
                        )
                    )
                    // Communicate error
                    handler.post {
                        // Errors inside the coroutine are tracked and posted to the handler.
                        // Errors thrown before launch reach the outer catch and call the callback
                        // on the caller's thread.
                        callback(Result.failure(throwable))
                    }
                }
            }
        } catch (throwable: Exception) {
            // Communicate error
            callback(Result.failure(throwable))
        }
    }

    /**
     * This function updates the stored consent for the given [purposes] and sends the consent receipts.
     */
    override fun updateConsent(
        purposes: List<Purpose>,
        context: Context,
        callback: (Result<Boolean>) -> Unit
    ) {
        try {
            // Update userId to be used with the Consent services
            if (!this::userId.isInitialized) {
                setUserId(null, context)
            }

            updateConsentUsingReceipts(purposes, context, callback)
        } catch (throwable: Exception) {
            // Communicate error
            callback(Result.failure(throwable))
        }
    }

    internal fun updateConsentUsingReceipts(
        purposes: List<Purpose>,
        context: Context,
        callback: (Result<Boolean>) -> Unit
    ) {
        try {
            val prefs = DataStorage(context)
            // User consent data stored locally (if consent exists, it was stored before)
            val currentConsentData = prefs.consent

            // Stored purposes are reused only when they belong to the same user. Otherwise a fresh
            // ConsentData is built from the given purposes alone.
            val newConsentData = if (
                currentConsentData != null &&
                currentConsentData.userId == userId
            ) {
                // Convert the Purposes to CorePurposes, make the isUpdateNeeded flag true and the isNeedToShowConsent flag false
                ConsentHelper.updateConsentDataFromPurpose(currentConsentData, purposes)
                    .copy(isUpdateNeeded = true, isNeedToShowConsent = false)
            } else {
                // As there are no stored consent data - generate a new ConsentData object with the isUpdateNeeded flag true
                val corePurposes = PurposeHelper.generateCorePurposes(purposes)
                ConsentData(
                    userId = userId,
                    isUpdateNeeded = true,
                    purposes = corePurposes,
                    isNeedToShowConsent = false
                )
            }
            // Store the data locally
            storeConsentData(newConsentData, context)

            // Guests only get local storage and no receipt is sent. The callback succeeds
            // immediately.
            if (TokenHelper.isGuestUser()) {
                // finish
                callback(Result.success(true))
            } else {
                // Call updateConsentReceipt
                ConsentReceiptHelper.callUpdateConsentReceipts(
                    newConsentData,
                    config,
                    additionalData,
                    context,
                    {
                        BusRegistry.Bus.post(
                            AnalyticsEventBuilder(
                                "updateConsentUsingReceipts => callUpdateConsentReceipts success",
                                "seconsent",
                                "debug",
                                SEConsentModule.getInstance()
                            )
                        )
                        // For signed-in users the callback fires only from the receipt helper's
                        // success or error lambdas.
                        callback(Result.success(true))
                    },
                    {
                        BusRegistry.Bus.post(
                            AnalyticsEventBuilder(
                                "updateConsentUsingReceipts => callUpdateConsentReceipts error: $it",
                                "seconsent",
                                "error",
                                SEConsentModule.getInstance()
                            )
                        )
                        callback.invoke(Result.failure(it))
                    }
                )
            }
        } catch (throwable: Exception) {
            BusRegistry.Bus.post(
                AnalyticsEventBuilder(
                    "updateConsentUsingReceipts error: $throwable",
                    "seconsent",
                    "error",
                    SEConsentModule.getInstance()
                )
            )
            // Communicate error
            callback(Result.failure(throwable))
        }
    }

    /**
     * This function will silently send the receipt
     * This function will be called by checkConsent without a callback
     * */
    @SuppressLint("CheckResult")
    private fun sendReceiptSilent(
        corePurposes: List<CorePurpose>,
        context: Context,
        needToShowConsent: Boolean
    ) {
        // isUpdateNeeded is always true here, marking the data as pending to be sent as receipts.
        val consentData = ConsentData(
            userId = this.userId,
            isUpdateNeeded = true,
            purposes = corePurposes,
            isNeedToShowConsent = needToShowConsent
        )

        // Store data
        storeConsentData(consentData, context)

        // Make call to update receipts
        ConsentReceiptHelper.callUpdateConsentReceipts(
            consentData,
            config,
            additionalData,
            context,
            {
                BusRegistry.Bus.post(
                    AnalyticsEventBuilder(
                        "sendReceiptSilent => callUpdateConsentReceipts success",
                        "seconsent",
                        "debug",
                        SEConsentModule.getInstance()
                    )
                )
            },
            {
                BusRegistry.Bus.post(
                    AnalyticsEventBuilder(
                        "sendReceiptSilent => callUpdateConsentReceipts error: $it",
                        "seconsent",
                        "error",
                        SEConsentModule.getInstance()
                    )
                )
            }
        )
    }

    /**
     * Setting the [consentData] locally so it can be retrieved by the consent module or preloaded
     */
    private fun storeConsentData(consentData: ConsentData, context: Context) {
        // Both the full consent and the shared purpose list are written together so the two stored
        // forms stay in step.
        DataStorage(context).run {
            saveConsent(consentData)
            saveConsentForSharing(consentData.toSEPurposes())
        }
    }

    /**
     * This method starts the [SettingsConsentManagerActivity], the default UI used to update the consent.
     */
    override fun showConsentFromSettings(activity: Activity, requestCode: Int) {
        // Uses the module's context, so this throws NullPointerException if SEConsentModule has no
        // instance and userId is not yet set.
        if (!this::userId.isInitialized) {
            // Update userId to be used with the Consent services
            setUserId(null, SEConsentModule.getInstance()!!.context)
        }
        activity.startActivityForResult(
            SettingsConsentManagerActivity.createIntent(
                context = activity,
                config = config,
                userId = userId,
                dataElements = additionalData
            ),
            requestCode
        )
    }

    /**
     * This method starts the [LoginConsentManagerActivity], the default UI used to grant the consent.
     */
    override fun showConsentScreen(activity: Activity, requestCode: Int) {
        if (!this::userId.isInitialized) {
            // Update userId to be used with the Consent services
            setUserId(null, SEConsentModule.getInstance()!!.context)
        }
        activity.startActivityForResult(
            LoginConsentManagerActivity.createIntent(
                context = activity,
                config = config,
                userId = userId,
                dataElements = additionalData
            ),
            requestCode
        )
    }

    /**
     * Setting the [ConsentConfig] associated with the provided [value].
     * Throwing exception in case the provided [value] does not exist in the provided configurations.
     */
    override fun setActiveConfigName(value: String) {
        // config is assigned before activeConfigName, so an unknown name throws and leaves the
        // previous name and config unchanged.
        config = consentConfigurations[value]
            ?: throw SEInvalidConfigurationNameException("Invalid configuration name: $value does not exist in the configurations")
        activeConfigName =
            value
    }

    /**
     * This function runs on a coroutine to retrieve preferences information for user and the ones available on the Consent cache.
     * This data is used to generate the [ConsentData] and then extract the [ConsentStatus].
     */
    internal suspend fun checkConsent(context: Context): ConsentStatus {

        // 1 - VALIDATION
        val isGuest: Boolean = TokenHelper.isGuestUser()
        // GUEST MODE - skip fetching consent from VENDOR.
        var userPreferences: PreferenceCenterPurposesByIdentifier? = null // Current ConsentStatus (will be null if it's guest mode)
        // Fetch errors are kept instead of thrown so the offline branch can fall back to cached
        // consent.
        var userPreferenceException: Exception? = null
        if (!isGuest) {
            // ONLINE MODE - load user consent from vendor
            try {
                userPreferences = PreferencesHelper.getPreferencesForUser(config, userId)
            } catch (e: Exception) {
                userPreferenceException = e
            }
        }
        var preferenceCenter: PreferenceCenter? = null // Purposes available in vendor
        var preferenceCenterException: Exception? = null
        try {
            // The preference center is fetched for guests too.
            preferenceCenter = PreferencesHelper.getPreferences(config, userId)
        } catch (e: Exception) {
            preferenceCenterException = e
        }
        // For guests userPreferenceException stays null, so being online depends only on the
        // preference center call.
        val isOnline =
            userPreferenceException == null && preferenceCenterException == null // All exceptions are null
        // ON OFFLINE MODE (vendor is unreachable), we keep the current consent.
        val prefs = DataStorage(context)
        val consent: ConsentData? = prefs.consent

        val consentStatus = if (isOnline) {

            // isOnline means getPreferences returned without throwing, so this assertion fails
            // only if it returned null. userPreferences is null in guest mode.
            val newUserConsent: ConsentData = ConsentHelper.handleResponse(
                preference = preferenceCenter!!,
                userPreference = userPreferences,
                userId = userId
            )
            val firstSetConsent =
                prefs.getIsFirstLoggedInConsent() // Flag to allow the consent merge to be executed for the first time
            // Stored consent is merged when it belongs to the current user, or once after the
            // first login even if it was stored under another id, such as a guest's.
            if (consent != null && (consent.userId == userId || firstSetConsent)) {
                val userConsent = when {
                    isGuest -> ConsentHelper.handleGuestModeConsent(consent, newUserConsent)
                    else -> {
                        // The first-login flag is cleared before merging, so a merge across
                        // different user ids is allowed only once. Guests never clear it.
                        if (firstSetConsent) prefs.setIsFirstLoggedInConsent(false)
                        ConsentHelper.mergeConsents(consent, newUserConsent, firstSetConsent).also { mergedConsent ->
                            if (mergedConsent.isUpdateNeeded) {
                                // Silently send receipts with new merged consent only when isUpdateNeeded is true
                                sendReceiptSilent(
                                    mergedConsent.purposes,
                                    context,
                                    mergedConsent.isNeedToShowConsent
                                )
                                // Returns early and skips saveConsent below, because
                                // sendReceiptSilent has already stored the merged data with
                                // isUpdateNeeded true. The status is built from the merged
                                // purposes with false as the first argument instead of via
                                // toConsentStatus().
                                return ConsentStatus(false, mergedConsent.getConsentStatusPurposes())
                            }
                        }
                    }
                }
                prefs.saveConsent(userConsent)
                userConsent.toConsentStatus()
            } else {
                // Either nothing is stored, or it belongs to another user and the first-login flag
                // is off, so the vendor result replaces it.
                prefs.saveConsent(newUserConsent)
                newUserConsent.toConsentStatus()
            }


        } else if (consent != null && consent.userId == userId) {
            // ON OFFLINE MODE (vendor is unreachable), we keep the current consent.
            consent.toConsentStatus()
        } else {
            // Offline with no cached consent for this user. The message names the user preference
            // error first if both calls failed, and the cause follows the same priority.
            throw SEMissingConsentDataException(
                "Operation canceled. No cached consent data found. ${
                    if (userPreferenceException != null) {
                        "User Preference error: "
                    } else if (preferenceCenterException != null) {
                        "Preference Center error: "
                    } else "Unknown error"
                }",
                userPreferenceException ?: preferenceCenterException
            )
        }
        return consentStatus
    }

    //region getValues
    /**
     * Getting the consentStatus from the DataStorage
     * @return it can be null if not available
     */
    override fun getStoredConsent(context: Context): ConsentStatus? {

        if (!this::userId.isInitialized) {
            setUserId(null, context)
        }
        val dataStorage = DataStorage(context)
        val consentData = dataStorage.consent
        // Stored consent is returned only when it was saved for the current user. A different or
        // missing user id yields null.
        return if (userId == consentData?.userId) {
            consentData?.toConsentStatus()
        } else {
            null
        }
    }
    //endregion
    /**
     * The user id is used for online requests.
     */
    override fun setUserId(userId: String?, context: Context) {
        // A null userId is resolved by UserIDManagementHelper using the context.
        this.userId = UserIDManagementHelper.getValidUserId(
            fixedUserID = userId,
            context = context
        )
    }

    override fun setAdditionalData(additionalData: HashMap<DataElements, String>) {
        // The given map instance is kept as is, so getAdditionalData returns the same instance and
        // later changes to it are visible here.
        this.additionalData = additionalData
    }

    fun getAdditionalData(): HashMap<DataElements, String> {
        return additionalData
    }

    override fun getActiveConfigName(): String {
        return activeConfigName
    }

    override fun isConsentAvailable(context: Context): Boolean {
        if (!this::userId.isInitialized) {
            setUserId(null, context)
        }
        return DataStorage(context).run {
            val currentConsentData = consent
            // If consent data is available it means the user has agreed using the tool at some point in the past
            currentConsentData != null && currentConsentData.userId == userId
        }
    }
    //region privateVariables
    private var activeConfigName: String = ""
    private var additionalData: HashMap<DataElements, String> = hashMapOf()
    internal lateinit var userId: String
    private lateinit var consentConfigurations: Map<String, ConsentConfig>

    /**
     * A helper field that ensures valid configName and other configuration values
     */
    private lateinit var config: ConsentConfig
    /**
     * All refreshConsent work runs on this IO scope.
     */
    private val serviceScopeIO =
        CoroutineScope(SupervisorJob() + Dispatchers.IO) // This Coroutine will be used to perform network operations on IO
    //endregion
    companion object {
        const val DEFAULT_PURPOSE_ACTIVE_STATE = false
        const val EXTRA_USER_CONSENT = "EXTRA_USER_CONSENT"
    }
}
