package com.brinono.icat.consent

import android.content.Context
import com.brinono.icat.BuildConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.se.module.seconsent.ConsentConfig
import com.se.module.seconsent.SEConsentModule
import com.se.module.seconsent.services.onetrust.SEOneTrustConsentService
import java.util.UUID

/**
 * Makes the consent module, with the OneTrust consent service on the consent API named in
 * BuildConfig, and the app's ConsentManager on top of it.
 */
class DaggerConsentModule {

    /**
     * SEConsentModule keeps one instance per process: when one exists, it is returned as it is.
     */
    fun provideConsentModule(context: Context): SEConsentModule {
        ensureGuestUserId(context)
        val config = ConsentConfig(
            BuildConfig.CONSENT_API_KEY,
            BuildConfig.CONSENT_BASE_URL,
            BuildConfig.CONSENT_PREFERENCE_CENTER_ID,
            BuildConfig.CONSENT_COLLECTION_POINT_ID
        )
        val consentService = SEOneTrustConsentService(mapOf(CONFIG_NAME to config), CONFIG_NAME)
        return SEConsentModule.createInstance(context, consentService).also { it.activate() }
    }

    /**
     * Crashlytics starts with what the stored consent allows; ICatApplication then follows the
     * consent as it changes.
     */
    fun provideConsentManager(
        context: Context,
        consentModule: SEConsentModule,
        crashlytics: FirebaseCrashlytics
    ): ConsentManager {
        val consentManager = ConsentManager(context, consentModule)
        crashlytics.setCrashlyticsCollectionEnabled(consentManager.currentPreferences().analyticsAllowed)
        return consentManager
    }

    /**
     * The consent module identifies a signed-out user by the guest id of the settings
     * preferences: one is made on first start.
     */
    private fun ensureGuestUserId(context: Context) {
        val settings = context.getSharedPreferences(SETTINGS_PREFERENCES, Context.MODE_PRIVATE)
        if (settings.getString(GUEST_USER_ID, null).isNullOrEmpty()) {
            settings.edit().putString(GUEST_USER_ID, UUID.randomUUID().toString()).apply()
        }
    }

    private companion object {
        const val CONFIG_NAME = "icat"
        const val SETTINGS_PREFERENCES = "settings_preferences"
        const val GUEST_USER_ID = "seguest_userid"
    }
}
