/*
 * Chooses the user id sent with consent requests from a fixed value, the email or phone setting
 * matching the stored identity type, or a stored guest id, and throws when none is usable. The
 * identity type is read from ciam_userprofile_preferences and the contact values from
 * settings_preferences.
 */
package com.se.module.seconsent.helpers

import analytics.AnalyticsEventBuilder
import android.content.Context
import com.se.module.seconsent.SEConsentModule
import com.se.module.seconsent.exceptions.SEInvalidIdentityTypeException
import com.se.module.seconsent.exceptions.SEMissingUserIDException
import app.bus.BusRegistry
import identity.IdentityType
import preferences.PreferenceUtils

/*
Resolves the user id used for consent requests
 */
object UserIDManagementHelper {

    private fun getCiamIdentityType(context: Context): String? {
        return PreferenceUtils.getString(
            context,
            "ciam_userprofile_preferences",
            "identityType",
            null
        )
    }

    private fun getSESettingsData(context: Context, key: String): String? {
        return PreferenceUtils.getString(
            context,
            "settings_preferences",
            key,
            null
        )
    }

    @Throws(SEInvalidIdentityTypeException::class)
    private fun getUserIdFromIdentityType(context: Context): String? {
        val identityType = getCiamIdentityType(context)
        // Matching ignores case on the enum names, so a stored "email" resolves to EMAIL.
        val identityTypeEnum = IdentityType.values().find { it.name.equals(identityType, ignoreCase = true) }

        if (identityTypeEnum != null) {
            // DUAL uses the email setting just as EMAIL does. A mapped value may be null, and
            // getValidUserId then moves on to its next source.
            return when (identityTypeEnum) {
                IdentityType.MOBILE -> getSESettingsData(context, "sephonenumber")
                IdentityType.EMAIL -> getSESettingsData(context, "seemail")
                IdentityType.DUAL -> getSESettingsData(context, "seemail")
            }
        }

        // Only a missing or empty identity type is treated as a guest. Any unrecognized value,
        // such as "SMS", reaches the throw below.
        if (identityType.isNullOrEmpty()) {
            // guest user
            return getSESettingsData(context, "seemail").takeIf { !it.isNullOrEmpty() }
        }
        throw SEInvalidIdentityTypeException(identityType)
    }


    /**
     * Tries each source in order and skips null or empty results: fixedUserID, then the
     * identity-based value, then seguest_userid. If all are empty it throws
     * SEMissingUserIDException. An invalid identity type throws before the guest id is tried.
     */
    internal fun getValidUserId(fixedUserID: String?, context: Context): String {
        val userId = fixedUserID.takeIf { !it.isNullOrEmpty() }
            ?: getUserIdFromIdentityType(context).takeIf { !it.isNullOrEmpty() }
            ?: getSESettingsData(context, "seguest_userid").takeIf { !it.isNullOrEmpty() } // default case
            ?: throw SEMissingUserIDException()

        // The resolved id itself is posted as the debug event's message.
        BusRegistry.Bus.post(AnalyticsEventBuilder(userId, "UserIDManagementHelper", "debug", SEConsentModule.getInstance()))
        return  userId
    }


}
