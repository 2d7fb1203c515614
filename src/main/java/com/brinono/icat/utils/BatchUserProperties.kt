/*
 * Keeps Batch user attributes in step with the user's type and club membership. Shared preferences
 * remember which first-time dates were already stamped. Construction clears the wholesaler
 * attributes at once. A loaded profile marks the user a partner and sets club attributes; a load
 * failure clears them and marks the user a guest.
 */
package com.brinono.icat.utils

import android.content.SharedPreferences

import androidx.core.content.edit

import com.batch.android.BatchUserDataEditor

import java.util.Date

class BatchUserProperties(
    val prefs: SharedPreferences,
    val userEditor: BatchUserDataEditor
) {

    init {
        // remove wholesaler attributes
        userEditor.removeAttribute("connected_wholesaler_name")
        userEditor.removeAttribute("connected_wholesaler")
        userEditor.save()
    }

    private fun trackFirstTimeUserWithType(type: String) {
        // The preference flag means each first_time_<type> date is stamped once; e.g.
        // first_time_guest is set on the first guest update and not rewritten while the flag stays
        // stored.
        if (!prefs.getBoolean("first_time_" + type + "_registered", false)) {
            prefs.edit {
                putBoolean("first_time_" + type + "_registered", true)
            }
            userEditor.setAttribute("first_time_" + type, Date())
            userEditor.save()
        }
    }

    private fun updateUserAsType(type: String) {
        trackFirstTimeUserWithType(type)
        userEditor.setAttribute("user_type", type)
        userEditor.save()
    }

    fun updateUserAsGuest() {
        updateUserAsType("guest")
    }

    fun updateUserAsPartner() {
        updateUserAsType("partner")
    }

    fun updateUserAttributesForProfile(taxId: String?, programName: String?) {
        // Membership needs both a tax id and a program name; if either is null the member flag
        // becomes false and the tier is removed.
        if (taxId != null && programName != null) {
            userEditor.setAttribute("club_member", true)
            userEditor.setAttribute("club_tier", programName)
            trackFirstTimeUserWithType("club_member")
        } else {
            userEditor.setAttribute("club_member", false)
            userEditor.removeAttribute("club_tier")
        }

        updateUserAsPartner()
        userEditor.save()
    }

    fun updateUserAttributesForProfileLoadFailure() {
        userEditor.setAttribute("club_member", false)
        userEditor.removeAttribute("club_tier")

        updateUserAsGuest()
    }
}
