/*
 * Shows the stored consent purposes in a list and, on Continue, saves the user's choices and
 * returns them to the caller. onCreate wires the list to the shared adapter and, when the link is
 * enabled, shows the privacy-notice text with the base class's tappable spans. Continue filters
 * the intent's data elements down to typed pairs, hands them to the consent service and updates
 * consent. It then finishes with RESULT_OK carrying the purposes. Back presses do nothing.
 */
package com.se.module.seconsent.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import com.se.module.seconsent.ConsentConfig
import com.se.module.seconsent.R
import com.se.module.seconsent.SEConsent
import com.se.module.seconsent.SEConsentModule
import com.se.module.seconsent.databinding.SeconsentActivityLoginConsentManagementBinding
import com.se.module.seconsent.models.Purpose
import com.se.module.seconsent.models.toPurposes
import com.se.module.seconsent.services.onetrust.DataElements

internal class LoginConsentManagerActivity : BaseConsentManagerActivity() {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: SeconsentActivityLoginConsentManagementBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SeconsentActivityLoginConsentManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.consentList.adapter = adapter
        // With no stored consent, the list stays as the adapter starts out.
        dataStorage.consent?.let { consent ->
            adapter.setList(consent.purposes)
        }
        binding.btnContinue.setOnClickListener { onContinueClicked() }
        if (SEConsentModule.enableLinkToPrivacyNotice) {
            val txtPrivacyNote = getString(R.string.seconsent_open_privacy)
            val stringWithLink = createSpannableStringWithLink(txtPrivacyNote)
            binding.privacyNoticeLabel.text = stringWithLink
            // LinkMovementMethod is needed for the label's ClickableSpan ranges to receive taps.
            binding.privacyNoticeLabel.movementMethod = LinkMovementMethod.getInstance()
        } else binding.privacyNoticeLabel.visibility = View.GONE
    }

    // Back navigation is blocked on this screen
    override fun onBackPressed() {
    }

    private fun onContinueClicked() {
        val purposes = adapter.allPurposes
        val suppliedAdditionalValues = HashMap<DataElements, String>()
        // Coerce additional data to expected data structures
        for ((keyRaw, valueRaw) in dataElements) {
            // An entry with a non-DataElements key or a non-String value, such as a String key or
            // an Int value, is dropped without any error.
            when {
                keyRaw !is DataElements -> continue
                valueRaw !is String -> continue
                else -> suppliedAdditionalValues[keyRaw] = valueRaw
            }
        }
        // This step is skipped when no module instance or service exists, but updateConsent still
        // runs.
        SEConsentModule.getInstance()?.seConsentService?.setAdditionalData(suppliedAdditionalValues)
        // The callback is empty, and returnActivityResult follows without using the outcome of
        // updateConsent.
        SEConsent.updateConsent(purposes.toPurposes(), applicationContext) {}
        returnActivityResult(purposes.toPurposes())
    }

    private fun returnActivityResult(consents: ArrayList<Purpose>?) {
        // finish() runs inside apply after the result is set, so the caller receives RESULT_OK and
        // the list under EXTRA_USER_CONSENT.
        Intent().apply {
            putParcelableArrayListExtra("EXTRA_USER_CONSENT", consents)
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    companion object {
        /**
         * Builds the launch intent carrying every extra that the base class's lazy properties
         * require.
         */
        fun createIntent(
            context: Context,
            config: ConsentConfig,
            userId: String,
            dataElements: HashMap<DataElements, String>
        ) = BaseConsentManagerActivity.addDefaultBundle(
            Intent(context, LoginConsentManagerActivity::class.java), config, userId, dataElements
        )

        /**
         * The Continue button's click, in the static form the shared click listener calls.
         */
        @JvmStatic
        fun handleClick(activity: LoginConsentManagerActivity, view: View) {
            // Runs the same path as the Continue button's listener.
            activity.onContinueClicked()
        }
    }
}
