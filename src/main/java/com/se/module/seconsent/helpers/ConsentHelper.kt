/*
 * Turns preference-center answers and locally saved consent into ConsentData values. Two flags on
 * each result tell callers whether to show the consent screen and whether the stored choices need
 * sending. handleResponse builds a consent from network responses, while handleGuestModeConsent
 * and mergeConsents reconcile a saved consent with a remote one. Some paths change purposes in
 * place, so a ConsentData passed in may differ after the call.
 */
package com.se.module.seconsent.helpers

import com.se.module.seconsent.models.ConsentData
import com.se.module.seconsent.models.CorePurpose
import com.se.module.seconsent.models.Purpose
import com.se.module.seconsent.models.response.PreferenceCenter
import com.se.module.seconsent.models.response.PreferenceCenterPurposesByIdentifier

internal object ConsentHelper {

/**
 * The consent is hidden only when a preference answer arrived with status 200 and every purpose
 * was viewed. isUpdateNeeded is false on every path.
 */
fun handleResponse(
    preference: PreferenceCenter,
    userPreference: PreferenceCenterPurposesByIdentifier?,
    userId: String
): ConsentData {
    // A null answer or any status other than 200 falls through to the default at the end, which
    // ignores whatever purposes that answer holds.
    if (userPreference != null && userPreference.Status == 200) {
        if (PurposeHelper.isAllPurposesWasViewed(preference, userPreference)) {
            return ConsentData(userId,
                isUpdateNeeded = false,
                purposes = preference.Purposes.map{ PurposeHelper.mergePurposes(it, userPreference.Purposes)},
                isNeedToShowConsent = false
            )
        } else {
            return ConsentData(userId,
                isUpdateNeeded = false,
                purposes = preference.Purposes.map{ PurposeHelper.mergePurposes(it, userPreference.Purposes)},
                isNeedToShowConsent = true
            )
        }
    }
    // Purposes are merged without any user answers, and the consent screen is shown.
    return ConsentData(userId, isUpdateNeeded = false, purposes = preference.Purposes.map{ PurposeHelper.mergePurposes(it)}, isNeedToShowConsent = true)
}

 /**
  * If the saved consent already covers every remote purpose, it is kept with both flags cleared.
  * Otherwise the remote purposes are shown, with the saved selections carried over onto them.
  */
 internal fun handleGuestModeConsent(savedConsent: ConsentData, remoteConsent: ConsentData): ConsentData {

     if (savedConsent.containsAllPurposes(remoteConsent.purposes)) {
         return savedConsent.copy(
             isUpdateNeeded = false,
             isNeedToShowConsent = false
         )
     }

     return remoteConsent.copy(
         isUpdateNeeded = false,
         isNeedToShowConsent = true
     ).apply { changePurposesSelectionTo(savedConsent.purposes) }
}

    fun mergeConsents(
        savedConsent: ConsentData,
        remoteConsent: ConsentData,
        isFirstLoggedInConsent: Boolean,
    ): ConsentData {

        // When both sides hold identical purposes, there is nothing to send and nothing to show.
        if (remoteConsent.isAllPurposesEquals(savedConsent.purposes)) {
            return remoteConsent.copy(
                isUpdateNeeded = false,
                isNeedToShowConsent = false
            )
        }
        // For a first logged-in consent, the saved selections are copied onto remoteConsent
        // itself, which changes the caller's object. The flags below then always come out as
        // show=true and update=false.
        if (isFirstLoggedInConsent) {
            remoteConsent.changePurposesSelectionTo(savedConsent.purposes)
        }

        // Trace with isFirstLoggedInConsent false. If the saved consent covers all remote
        // purposes, an update is needed, and the screen shows only if the saved consent still
        // asked for it. If it does not cover them, update=false and show=true.
        val isAllPurposesAccepted = savedConsent.containsAllPurposes(remoteConsent.purposes) && !isFirstLoggedInConsent

        val needToShowConsent =  !isAllPurposesAccepted || savedConsent.isNeedToShowConsent

        return remoteConsent.copy(isUpdateNeeded = isAllPurposesAccepted, isNeedToShowConsent = needToShowConsent)
    }

    fun updateConsentDataFromPurpose(consentData: ConsentData, purposes: List<Purpose>):ConsentData{

        purposes.forEach { purpose:Purpose->
            consentData.purposes.forEach {purposeItem:CorePurpose ->
                if (purpose.id==purposeItem.Id){
                    // Each Purpose is matched by id against every CorePurpose, and unmatched ones
                    // are skipped. The same instance is returned, changed in place.
                    purposeItem.checked =  purpose.isSelected
                }
            }
        }

        return consentData
    }

}
