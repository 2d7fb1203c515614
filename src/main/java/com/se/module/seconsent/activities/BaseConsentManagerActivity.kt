/*
 * Hosts the shared state and link handling for consent screens. The config, user id and data
 * elements are read lazily from intent extras that addDefaultBundle writes, so an activity must be
 * started with an intent built that way. createSpannableStringWithLink turns recognised HTML
 * anchors into PrivacyNoticeClickableString spans. Tapping one posts a privacy-notice request on
 * the bus. Any error that comes back is reported as an analytics event and shown as a toast.
 * onResume hands off to SEConsentModule.triggerRebirth when no module instance exists.
 */
package com.se.module.seconsent.activities

import android.content.Intent
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import analytics.AnalyticsEventBuilder
import app.bus.BusMessageHandler
import app.bus.BusRegistry
import bus.message.SEBusMessage
import com.se.module.seconsent.ConsentConfig
import com.se.module.seconsent.DataStorage
import com.se.module.seconsent.R
import com.se.module.seconsent.SEConsentModule
import com.se.module.seconsent.activities.adapter.PurposeAdapter
import com.se.module.seconsent.services.onetrust.DataElements
import java.util.Locale
import kotlin.random.Random

internal abstract class BaseConsentManagerActivity : AppCompatActivity() {
    /**
     * Set to true once any privacy-notice anchor has been turned into a clickable span; nothing
     * here resets it to false.
     */
    internal var pnLinkClickableSuccess = false
    val adapter: PurposeAdapter = PurposeAdapter()
    val dataStorage: DataStorage by lazy {
        DataStorage(this)
    }
    val config: ConsentConfig by lazy {
        // The cast throws if the extra is missing, and it does so on first access rather than at
        // launch.
        intent.getSerializableExtra(ARG_CONSENT_CONFIG) as ConsentConfig
    }
    val userId: String? by lazy {
        intent.getStringExtra(ARG_USER_ID)
    }
    /**
     * Keys and values are left untyped here; LoginConsentManagerActivity filters them by type
     * before use.
     */
    val dataElements: HashMap<*, *> by lazy {
        intent.getSerializableExtra(ARG_CONSENT_DATA_ELEMENTS) as HashMap<*, *>
    }

    /**
     * getting the span content to be clickable and will open the privacy notice screen
     * @param rawText in string resources, the string to be replaced with span
     * @return the string after replaced with span
     */
    internal fun createSpannableStringWithLink(rawText: String): SpannableString {
        // FROM_HTML_MODE_COMPACT turns anchors into URLSpan ranges; for example, 'See <a
        // href="privacynotice">notice</a>' yields one URLSpan covering "notice".
        val spannedRaw: Spanned =
            Html.fromHtml(rawText, Html.FROM_HTML_MODE_COMPACT)
        val spannedString = SpannableString(spannedRaw)
        val urls = spannedString.getSpans(0, spannedString.length, URLSpan::class.java)
        for (span in urls) {
            val pnLinkClickableString: PrivacyNoticeClickableString
            val spanStart: Int = spannedString.getSpanStart(span)
            val spanEnd: Int = spannedString.getSpanEnd(span)
            val spanFlags: Int = spannedString.getSpanFlags(span)
            // Only these four href values are treated as privacy-notice links; any other href
            // keeps its URLSpan and is only reported as an analytics error.
            when (span.url) {
                "privacynotice", "privacy://", "privacynotice://", "privacy" -> {
                    pnLinkClickableSuccess = true
                    // Prefers the module's country and falls back to the device locale's country
                    // when no module instance exists.
                    val countryCode = SEConsentModule.getInstance()?.country
                        ?: Locale.getDefault().country
                    pnLinkClickableString =
                        PrivacyNoticeClickableString(countryCode) { exception ->
                            val message = "Error while clicking the privacy notice link: $exception"
                            BusRegistry.Bus.post(
                                AnalyticsEventBuilder(
                                    message,
                                    "seconsent",
                                    "error",
                                    SEConsentModule.getInstance()
                                )
                            )
                            // The callback can be invoked from the bus reply rather than a UI
                            // event, so the toast is posted to the UI thread.
                            runOnUiThread {
                                Toast.makeText(
                                    this,
                                    getString(R.string.seconsent_error_label),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    // The new span takes the anchor's start, end and flags, and the URLSpan is
                    // removed so a tap does not also try to open it as a URL.
                    spannedString.setSpan(pnLinkClickableString, spanStart, spanEnd, spanFlags)
                    spannedString.removeSpan(span)
                }
                else -> {
                    BusRegistry.Bus.post(
                        AnalyticsEventBuilder(
                            "Unknown href ${span.url}",
                            "seconsent",
                            "error",
                            SEConsentModule.getInstance()
                        )
                    )
                }
            }
        }
        return spannedString
    }

    /**
     * When tapped, this span asks the bus to show the privacy notice for the country code held in
     * key. Any Exception returned in the reply is forwarded to errorCallback.
     */
    class PrivacyNoticeClickableString(
        private val key: String,
        private val errorCallback: (Exception) -> Unit,
    ) : ClickableSpan() {
        override fun onClick(v: View) {
            val message = SEBusMessage(
                "seprivacynotice.showprivacynotice",
                SEConsentModule.getInstance(),
                linkedMapOf<String, Any>("countryCode" to key)
            )
            // The !! throws if the module instance is gone at tap time.
            val subscriptions = SEConsentModule.getInstance()!!.subscriptions
            // Only a reply whose seError bundle holds an Exception reaches errorCallback; a null
            // reply, or one without an error, does nothing.
            val onResponse: (SEBusMessage?) -> Unit = { receivedData ->
                (receivedData?.bundles?.get("seError") as Exception?)?.let { error ->
                    errorCallback(error)
                }
            }
            // Reuse the response topic set on the message, else make a unique one
            val responseTopic = message.bundles["seResponse"] as? String
                ?: "${message.topic}_seResponse_${Random.nextInt()}"
            // A reply topic equal to the request topic would make the request answer itself, so
            // that case skips posting and calls onResponse(null), which does nothing.
            if (message.topic != responseTopic) {
                message.bundles["seResponse"] = responseTopic
                // The handler is kept in subscriptions under the reply topic and is registered
                // before posting, so the reply is already listened for when the request goes out.
                subscriptions[responseTopic] = BusRegistry.Bus.subscribe(
                    responseTopic,
                    BusMessageHandler(responseTopic, subscriptions, onResponse)
                )
                BusRegistry.Bus.post(message)
            } else {
                onResponse(null)
            }
        }
    }

    override fun onResume() {
        // When getInstance() returns null, triggerRebirth runs and the return inside also exits
        // onResume, so super.onResume() is reached only when a module instance exists.
        SEConsentModule.getInstance() ?: SEConsentModule.triggerRebirth(this).also {
            return
        }
        super.onResume()
    }

    companion object {
        const val ARG_CONSENT_CONFIG = "ARG_CONSENT_CONFIG"
        const val ARG_CONSENT_DATA_ELEMENTS = "ARG_CONSENT_DATA_ELEMENTS"
        const val ARG_USER_ID = "ARG_USER_ID"

        /**
         * Writes the three extras that the lazy properties above read;
         * LoginConsentManagerActivity.createIntent builds its intent through here.
         */
        fun addDefaultBundle(
            intent: Intent,
            config: ConsentConfig,
            userId: String,
            dataElements: HashMap<DataElements, String>
        ): Intent = intent.putExtra(ARG_CONSENT_CONFIG, config)
            .putExtra(ARG_USER_ID, userId)
            .putExtra(ARG_CONSENT_DATA_ELEMENTS, dataElements)
    }
}
