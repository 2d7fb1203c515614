/*
 * Stores consent state in shared preferences. A ConsentData record goes as JSON under one key in
 * consent_prefs, and the purpose list for sharing goes to a second file, with a bus message on
 * each save. A first-login flag lives in a separate "_safe" file. Reads deserialize with Gson and
 * give null when nothing is stored.
 */
package com.se.module.seconsent

import android.content.Context
import app.bus.BusRegistry
import com.google.gson.Gson
import com.se.module.seconsent.models.ConsentData
import com.se.module.seconsent.models.SEPurpose
import bus.message.SEBusMessage
import preferences.PreferenceUtils

class DataStorage(val context: Context) {
    companion object {
        const val PREF_NAME = "consent_prefs"
        const val PURPOSE_LIST = "PURPOSE_LIST"
        const val IS_FIRST_LOGGED_IN_CONSENT = "IS_FIRST_LOGGED_IN_CONSENT"
    }

    fun removeAllConsents() {
        // Both files this class writes JSON to are cleared; the "_safe" file holding the
        // first-login flag is not among them.
        PreferenceUtils.clear(context, PREF_NAME, "")
        PreferenceUtils.clear(context, "seconsent_preferences", "")
    }

    fun saveConsentForSharing(sePurposes: List<SEPurpose>) {
        val json = Gson().toJson(sePurposes)
        PreferenceUtils.putString(context, "seconsent_preferences", "stored_consent", json)
        // Listeners receive the same JSON string that was just stored.
        BusRegistry.Bus.post(SEBusMessage("seconsent.storedconsents.changed", mapOf("stored_consent" to json)))
    }

    val consent: ConsentData? get() {
        return PreferenceUtils.getString(context, PREF_NAME, PURPOSE_LIST, null)?.let {
            Gson().fromJson(it, ConsentData::class.java)
        }
    }

    fun saveConsent(userPurposes: ConsentData) {
        PreferenceUtils.putString(context, PREF_NAME, PURPOSE_LIST, Gson().toJson(userPurposes))
    }

    fun getIsFirstLoggedInConsent(): Boolean {
        // Read the flag from the "_safe" preference file and drop the key from the plain one
        var isFirstLoggedIn =
                PreferenceUtils.getPreferences(context, PREF_NAME + "_safe")
                        .getBoolean(IS_FIRST_LOGGED_IN_CONSENT, true)
        // Mode 0 is MODE_PRIVATE; the key is removed here so it survives only in the "_safe" file.
        val sharedPreferences = context.getSharedPreferences(PREF_NAME, 0)
        sharedPreferences.edit().remove(IS_FIRST_LOGGED_IN_CONSENT).apply()
        return isFirstLoggedIn ?: true
    }

    fun setIsFirstLoggedInConsent(isFirstLoggedInConsent: Boolean) {
        // Written to the "_safe" file, the same one the getter reads from.
        PreferenceUtils.putBoolean(context, PREF_NAME + "_safe", IS_FIRST_LOGGED_IN_CONSENT, isFirstLoggedInConsent, "", false)
    }
}
