/*
 * Converts consent purposes between the module's models. generateCorePurposes and mergePurposes
 * build CorePurpose records; mergePurposes combines a purpose definition with the user's recorded
 * transaction status. getPurposeFromLanguageAndCorePurpose and getSEPurposesFromCorePurposes turn
 * a CorePurpose into a Purpose or an SEPurpose. getNewTransactionType derives a transaction type
 * from a checkbox state and the earlier type. isAllPurposesWasViewed checks that the user has an
 * entry for every purpose in a preference center.
 */
package com.se.module.seconsent.helpers

import com.se.module.seconsent.models.CorePurpose
import com.se.module.seconsent.models.Purpose
import com.se.module.seconsent.models.PurposeContent
import com.se.module.seconsent.models.SEPurpose
import com.se.module.seconsent.models.request.TransactionType
import com.se.module.seconsent.models.response.PreferenceCenter
import com.se.module.seconsent.models.response.PreferenceCenterPurposesByIdentifier
import com.se.module.seconsent.models.response.PurposeLanguage
import com.se.module.seconsent.models.response.PurposesByIdentifier
import com.se.module.seconsent.models.response.PurposesWithLanguages

internal object PurposeHelper {

    /// Builds active opt-out core purposes from the given purposes
    fun generateCorePurposes(purposes: List<Purpose>): MutableList<CorePurpose> {
        // A selected purpose gets CONFIRMED, any other NOTGIVEN. Languages start empty, and status
        // and consent default are fixed strings.
        return ArrayList<CorePurpose>().apply {
            purposes.forEach { purpose ->
                val selectedTransactionType = getNewTransactionType(purpose.isSelected, null)
                this.add(
                    CorePurpose(
                        purpose.id, purpose.label, purpose.description, "ACTIVE", "", "OPT_OUT", ArrayList<PurposeLanguage>(), purpose.isSelected, selectedTransactionType
                    )
                )
            }
        }
    }

    /**
     * A checked box always yields CONFIRMED. An unchecked box yields WITHDRAWN only if the earlier
     * type was CONFIRMED or WITHDRAWN, so a withdrawal of past consent stays recorded; otherwise
     * it yields NOTGIVEN. For example, (false, CONFIRMED) gives WITHDRAWN and (false, null) gives
     * NOTGIVEN.
     */
    fun getNewTransactionType(isChecked: Boolean, transactionType: TransactionType?): TransactionType {
        return if (isChecked) {
            TransactionType.CONFIRMED
        } else if (transactionType?.name == "CONFIRMED" || transactionType?.name == "WITHDRAWN") {
            TransactionType.WITHDRAWN
        } else {
            TransactionType.NOTGIVEN
        }
    }

    internal fun getPurposeFromLanguageAndCorePurpose(
        language: String,
        corePurpose: CorePurpose
    ): Purpose {
        // The language match ignores case, so "EN" finds an entry tagged "en", and the first match
        // wins. With no match, the purpose's own Label and Description are used.
        val localeLanguage = corePurpose.Languages.find { it.Language.equals(language, ignoreCase = true) }
        val label = if (localeLanguage != null) localeLanguage.Name else corePurpose.Label
        val description = if (localeLanguage != null) localeLanguage.Description else corePurpose.Description
        return Purpose(corePurpose.Id, label, description, corePurpose.checked)
    }

    internal fun getSEPurposesFromCorePurposes(purposes: List<CorePurpose>): ArrayList<SEPurpose> {
        val result = ArrayList<SEPurpose>()
        // The default language is the first language entry flagged Default, or an empty string if
        // none is flagged. Every language entry becomes one PurposeContent.
        purposes.forEach { purpose ->
            result.add(SEPurpose(
                purpose.Id,
                purpose.checked,
                purpose.Languages.firstOrNull { it.Default }?.Language ?: "",
                purpose.Languages.mapTo(ArrayList()) { PurposeContent(it.Name, it.Description, it.Language) }
            ))
        }
        return result
    }

    fun isAllPurposesWasViewed(
        preferenceCenter: PreferenceCenter,
        preferenceCenterPurposesByIdentifier: PreferenceCenterPurposesByIdentifier
    ): Boolean {
        // Returns true when every purpose Id in the preference center appears among the user's
        // purpose Ids; an empty preference center gives true.
        return preferenceCenter.Purposes.all { languages ->
            (preferenceCenterPurposesByIdentifier.Purposes.map { it.Id }).contains(languages.Id)
        }
    }

    fun mergePurposes(purpose: PurposesWithLanguages, userPurposes: List<PurposesByIdentifier>? = null): CorePurpose {
        return userPurposes?.let {
            // The user's status ACTIVE maps to CONFIRMED and WITHDRAWN maps to WITHDRAWN. Any
            // other status, or no entry with the same Id, maps to NOTGIVEN. The purpose counts as
            // checked only when the result is CONFIRMED.
            val status = it.find { pur -> pur.Id == purpose.Id }?.let { purposeByIdentifier ->
                when (purposeByIdentifier.TransactionStatus) {
                    "ACTIVE" -> TransactionType.CONFIRMED
                    "WITHDRAWN" -> TransactionType.WITHDRAWN
                    else -> TransactionType.NOTGIVEN
                }
            } ?: TransactionType.NOTGIVEN
            // This return exits mergePurposes directly from inside let. The fallback CorePurpose
            // below applies only when userPurposes is null.
            return CorePurpose(
                purpose.Id,
                purpose.Label,
                purpose.Description,
                purpose.Status,
                purpose.PurposeType,
                purpose.DefaultConsentStatus,
                purpose.Languages,
                status == TransactionType.CONFIRMED,
                status
            )
        } ?: CorePurpose(
            purpose.Id,
            purpose.Label,
            purpose.Description,
            purpose.Status,
            purpose.PurposeType,
            purpose.DefaultConsentStatus,
            purpose.Languages,
            false,
            TransactionType.NOTGIVEN
        )
    }


}
