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
        // Every purpose gets WITHDRAWN, whatever isSelected is. Languages start empty, and status
        // and consent default are fixed strings.
        return ArrayList<CorePurpose>().apply {
            purposes.forEach { purpose ->
                val selectedTransactionType = TransactionType.WITHDRAWN
                this.add(
                    CorePurpose(
                        purpose.id, purpose.label, purpose.description, "ACTIVE", "", "OPT_OUT", ArrayList<PurposeLanguage>(), purpose.isSelected, selectedTransactionType
                    )
                )
            }
        }
    }

    /**
     * Checked gives CONFIRMED. Unchecked after CONFIRMED or WITHDRAWN gives WITHDRAWN. Unchecked
     * with null or any other type gives NOTGIVEN.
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
        // The match ignores case, so "EN" finds "en". With no match, the core label and
        // description are used.
        val localeLanguage = corePurpose.languages.find { it.language.equals(language, ignoreCase = true) }
        val label = if (localeLanguage != null) localeLanguage.name else corePurpose.label
        val description = if (localeLanguage != null) localeLanguage.description else corePurpose.description
        return Purpose(corePurpose.id, label, description, corePurpose.checked)
    }

    /**
     * Keeps input order. The default language is the first entry flagged default, or "" when none
     * is.
     */
    internal fun getSEPurposesFromCorePurposes(purposes: List<CorePurpose>): ArrayList<SEPurpose> {
        val result = ArrayList<SEPurpose>()
        purposes.forEach { purpose ->
            result.add(SEPurpose(
                purpose.id,
                purpose.checked,
                purpose.languages.firstOrNull { it.default }?.language ?: "",
                purpose.languages.map { PurposeContent(it.name, it.description, it.language) }
            ))
        }
        return result
    }

    fun isAllPurposesWasViewed(
        preferenceCenter: PreferenceCenter,
        preferenceCenterPurposesByIdentifier: PreferenceCenterPurposesByIdentifier
    ): Boolean {
        // True only when every preference-center purpose id appears among the user's purposes.
        // Extra user purposes don't matter, and an empty preference center gives true.
        return preferenceCenter.purposes.all { languages ->
            (preferenceCenterPurposesByIdentifier.purposes.map { it.id }).contains(languages.id)
        }
    }

    /**
     * ACTIVE maps to CONFIRMED and WITHDRAWN to WITHDRAWN. Any other status, or no entry with this
     * id, gives NOTGIVEN. Null userPurposes gives unchecked NOTGIVEN.
     */
    fun mergePurposes(purpose: PurposesWithLanguages, userPurposes: List<PurposesByIdentifier>? = null): CorePurpose {
        return userPurposes?.let {
            val status = it.find { pur -> pur.id == purpose.id }?.let { purposeByIdentifier ->
                when (purposeByIdentifier.transactionStatus) {
                    "ACTIVE" -> TransactionType.CONFIRMED
                    "WITHDRAWN" -> TransactionType.WITHDRAWN
                    else -> TransactionType.NOTGIVEN
                }
            } ?: TransactionType.NOTGIVEN
            // This return exits mergePurposes directly. checked is true only when the status is
            // CONFIRMED.
            return CorePurpose(
                purpose.id,
                purpose.label,
                purpose.description,
                purpose.status,
                purpose.purposeType,
                purpose.defaultConsentStatus,
                purpose.languages,
                status == TransactionType.CONFIRMED,
                status
            )
        } ?: CorePurpose(
            purpose.id,
            purpose.label,
            purpose.description,
            purpose.status,
            purpose.purposeType,
            purpose.defaultConsentStatus,
            purpose.languages,
            false,
            TransactionType.NOTGIVEN
        )
    }


}
