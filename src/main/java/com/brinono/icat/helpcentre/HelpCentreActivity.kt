/*
 * Shows the help centre screen with two cards, one leading to the FAQ list and one to customer
 * support. onCreate injects dependencies first, because the lateinit logger, navigation controller
 * and remote config are used by the resume hook and by both card callbacks. It then inflates the
 * binding and sets it as the content view and the toolbar. Next it configures each card with an
 * image, title, body, button text and a click action, and each click logs a CtaClick event before
 * navigating.
 */
package com.brinono.icat.helpcentre

import android.os.Bundle
import com.brinono.icat.ICatBaseActivity
import com.brinono.icat.NavigationController
import com.brinono.icat.R
import com.brinono.icat.analytics.AnalyticsEvent
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.analytics.AnalyticsScreen
import com.brinono.icat.analytics.CtaLocation
import com.brinono.icat.databinding.ActivityHelpCentreBinding
import com.brinono.icat.icatbuy.ICatRemoteConfig
import com.brinono.icat.utils.Injector
import com.brinono.icat.utils.fragments.doOnResume
import com.brinono.icat.views.configure
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class HelpCentreActivity : ICatBaseActivity() {
    private var viewBindingRef: ActivityHelpCentreBinding? = null
    /**
     * Reading viewBinding before onCreate assigns viewBindingRef throws IllegalStateException
     * instead of returning null.
     */
    private val viewBinding get() = viewBindingRef ?: throw IllegalStateException("view binding does not currently exist")

    lateinit var navigationController: NavigationController
    lateinit var analyticsLogger: AnalyticsLogger
    lateinit var remoteConfig: FirebaseRemoteConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.get().inject(this)
        // The screen-view log is handed to doOnResume rather than run here, and injection has
        // already set analyticsLogger before the hook can fire.
        doOnResume { analyticsLogger.logScreenView(AnalyticsScreen.Help_Centre) }
        viewBindingRef = ActivityHelpCentreBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.toolbar)
        viewBinding.faqCard.configure(
            R.drawable.faq_header,
            R.string.help_centre_faqs_title,
            R.string.help_centre_faqs_body,
            R.string.help_centre_faqs_button
        ) {
            analyticsLogger.logEvent(
                AnalyticsEvent.CtaClick(
                    CtaLocation.Text_Button,
                    getString(R.string.help_centre_faqs_button),
                    null,
                    "Help_Centre"
                )
            )
            navigationController.goToFaqList(this)
        }
        viewBinding.supportCard.configure(
            R.drawable.customer_support_header,
            R.string.help_centre_support_title,
            R.string.help_centre_support_body,
            R.string.help_centre_support_button
        ) {
            // Unlike the FAQ event, which passes null in that slot, this event carries the support
            // contact URL that is read from remote config within the ICatRemoteConfig scope.
            analyticsLogger.logEvent(
                AnalyticsEvent.CtaClick(
                    CtaLocation.Text_Button,
                    getString(R.string.help_centre_support_button),
                    with(ICatRemoteConfig) { remoteConfig.getSupportContactUrl() },
                    "Help_Centre"
                )
            )
            navigationController.goToCustomerSupport(this)
        }
    }
}
