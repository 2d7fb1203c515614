package com.brinono.icat.consent

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.brinono.icat.BuildConfig
import com.se.module.seconsent.DataStorage
import com.se.module.seconsent.SEConsent
import com.se.module.seconsent.SEConsentModule
import com.se.module.seconsent.models.ConsentStatus
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The app's side of the consent module: refreshes the user's consent and tells what the stored
 * consent allows. The analytics purpose is the one whose id is BuildConfig.CONSENT_ANALYTICS_PURPOSE_ID.
 */
class ConsentManager(
    private val context: Context,
    private val consentModule: SEConsentModule
) {

    /**
     * What the stored consent allows; analytics stays off while no consent is stored.
     */
    data class ConsentPreferences(val analyticsAllowed: Boolean)

    /**
     * Emits the preferences of the stored consent, then again whenever the module stores consent
     * and they change.
     */
    fun consentPreferencesFlow(): Flow<ConsentPreferences> = callbackFlow {
        val preferences = context.getSharedPreferences(DataStorage.PREF_NAME, Context.MODE_PRIVATE)
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
            trySend(currentPreferences())
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        trySend(currentPreferences())
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()

    /**
     * True while no consent is stored for the user, or the stored consent still has to be shown.
     */
    fun needsRefresh(): Boolean = storedConsent()?.isNeedToShowConsent ?: true

    /**
     * Fetches the user's consent from the consent service and merges it with the stored one. The
     * status says whether the consent screen must be shown.
     */
    suspend fun refreshConsent(): Result<ConsentStatus> =
        consentModule.seConsentService.awaitRefreshConsent(context)

    fun currentPreferences(): ConsentPreferences {
        val analyticsPurpose = storedConsent()?.purposes
            ?.firstOrNull { it.id == BuildConfig.CONSENT_ANALYTICS_PURPOSE_ID }
        return ConsentPreferences(analyticsAllowed = analyticsPurpose?.isSelected == true)
    }

    /**
     * Null when the module has no consent stored for the user or knows no user.
     */
    private fun storedConsent(): ConsentStatus? = try {
        SEConsent.getStoredConsent(context)
    } catch (e: Exception) {
        Log.w(TAG, "no stored consent", e)
        null
    }

    private companion object {
        const val TAG = "ConsentManager"
    }
}
