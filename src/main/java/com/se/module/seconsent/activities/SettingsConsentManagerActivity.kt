/*
 * Shows the stored consent purposes as a list of switches and returns the user's choices to the
 * caller. Callers start it through createIntent. When the user leaves, it sends a non-empty list
 * to the consent service and returns the purposes as the activity result.
 */
package com.se.module.seconsent.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import com.se.module.seconsent.ConsentConfig
import com.se.module.seconsent.R
import com.se.module.seconsent.SEConsentModule
import com.se.module.seconsent.databinding.SeconsentActivitySettingsConsentManagementBinding
import com.se.module.seconsent.models.Purpose
import com.se.module.seconsent.models.toPurposes
import com.se.module.seconsent.services.onetrust.DataElements

internal class SettingsConsentManagerActivity : BaseConsentManagerActivity() {

    private lateinit var binding: SeconsentActivitySettingsConsentManagementBinding

    /**
     * createIntent builds an explicit intent for this activity and lets addDefaultBundle attach
     * the config, user id and data elements.
     */
    companion object {
        fun createIntent(
            context: Context,
            config: ConsentConfig,
            userId: String,
            dataElements: HashMap<DataElements, String>
        ): Intent {
            val intent = Intent(context, SettingsConsentManagerActivity::class.java)
            return addDefaultBundle(intent, config, userId, dataElements)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = SeconsentActivitySettingsConsentManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar's up arrow goes through the same onBackPressed path, so it also saves and
        // returns the choices.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        binding.consentList.adapter = adapter

        val onetrustModule = dataStorage.consent
        // setList returns Unit, never null, so the toast shows only when no consent is stored, and
        // the list stays empty.
        onetrustModule?.let {
            adapter.setList(it.purposes)
        } ?: Toast.makeText(this, getString(R.string.seconsent_error_label), Toast.LENGTH_SHORT)
            .show()

        if (SEConsentModule.enableLinkToPrivacyNotice) {
            val linkLabel = getString(R.string.seconsent_open_privacy)
            val spannableStringWithLink = createSpannableStringWithLink(linkLabel)
            binding.privacyNoticeLabel.text = spannableStringWithLink
            binding.privacyNoticeLabel.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.privacyNoticeLabel.visibility = View.GONE
        }
    }

    override fun onBackPressed() {

        // An empty list, as after the error toast, skips the service update but still returns a
        // result.
        if (adapter.allPurposes.isNotEmpty()) {
            val customParams = HashMap<Any, Any>()
            for ((key, value) in dataElements) {
                if (key is DataElements && value is String) {
                    customParams[key] = value
                }
            }
            // The trailing lambda is empty, so the update's outcome does not change what is
            // returned below; nothing is sent when the module instance or its service is null.
            SEConsentModule.getInstance()?.seConsentService?.let {
                it.updateConsent(
                    adapter.allPurposes.toPurposes(),
                    applicationContext
                ) { }
            }
        }
        // finish() in returnActivityResult closes the activity in place of the default back
        // handling, always with RESULT_OK and the purposes under EXTRA_USER_CONSENT.
        returnActivityResult(adapter.allPurposes.toPurposes())
    }

    private fun returnActivityResult(purposes: ArrayList<Purpose>) {
        val intent = Intent()
        intent.putParcelableArrayListExtra("EXTRA_USER_CONSENT", purposes)
        setResult(RESULT_OK, intent)
        finish()
    }
}
