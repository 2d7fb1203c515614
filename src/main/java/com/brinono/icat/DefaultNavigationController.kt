/*
 * Carries out NavigationController requests by starting app activities, opening web links, or
 * showing screens from the consent module. Remote config supplies the support URL, the analytics
 * logger is handed to the Custom Tabs helper, and the consent module displays the consent screens.
 * Both web-link methods catch any exception, log it with the link and show a short toast, so a bad
 * link does not crash the caller.
 */
package com.brinono.icat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.core.net.toUri
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.helpcentre.FaqListActivity
import com.brinono.icat.helpcentre.HelpCentreActivity
import com.brinono.icat.icatbuy.ICatRemoteConfig
import com.brinono.icat.opensourcelibraries.OpenSourceLicensesActivity
import com.brinono.icat.utils.openExternalLink
import com.brinono.icat.utils.openLinkInCustomTabs
import com.se.module.seconsent.SEConsentModule
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Default implementation of our navigation controller, responsible for encapsulating the multiple
 * external navigation webs of responsibilities.
 */
class DefaultNavigationController(
    private val remoteConfig: FirebaseRemoteConfig,
    private val analyticsLogger: AnalyticsLogger,
    private val consentModule: SEConsentModule
) : NavigationController {

    override fun goToCustomerSupport(activityContext: Activity) {
        // Reads the support URL from remote config through the ICatRemoteConfig extension and
        // opens it in Custom Tabs through openInternalWebLink.
        openInternalWebLink(activityContext, with(ICatRemoteConfig) { remoteConfig.getSupportContactUrl() })
    }

    override fun goToFaqList(activityContext: Context) {
        val intent = Intent(activityContext, FaqListActivity::class.java)
        activityContext.startActivity(intent)
    }

    override fun goToHelpCentre(activityContext: Context) {
        activityContext.startActivity(
            Intent(activityContext, HelpCentreActivity::class.java)
        )
    }

    override fun goToLicenses(activityContext: Activity) {
        val licensesActivity = Intent(activityContext, OpenSourceLicensesActivity::class.java)
        activityContext.startActivity(licensesActivity)
    }

    override fun goToMoreScreen(activityContext: Activity) {
        val intent = Intent(activityContext, MoreActivity::class.java)
        activityContext.startActivity(intent)
    }

    /**
     * Opens the store listing for this app's package outside the app.
     */
    override fun openAppInPlayStore(activityContext: Activity) {
        val appPlayStoreUrl = "https://play.google.com/store/apps/details?id=com.brinono.icat"
        activityContext.openExternalLink(appPlayStoreUrl)
    }

    /**
     * Passes the caller's request code through so the result reaches that activity's
     * onActivityResult, as DeepLinkActivity relies on with CONSENT_REQUEST_CODE.
     */
    override fun openConsentOnboarding(activityContext: Activity, requestCode: Int) {
        consentModule.seConsentService.showConsentScreen(activityContext, requestCode)
    }

    override fun openConsentSettings(activityContext: Activity) {
        // Uses a fixed request code instead of one supplied by the caller.
        consentModule.seConsentService.showConsentFromSettings(activityContext, 100)
    }

    override fun openExternalWebLink(activityContext: Activity, link: String) {
        // The link is parsed to a Uri and turned back into a string before being handed to the
        // external opener.
        try {
            val uri = link.toUri()
            activityContext.openExternalLink(uri.toString())
        } catch (e: Exception) {
            Log.e("DefaultNavigationController", "error opening link \"$link\"", e)
            Toast.makeText(activityContext, "Couldn't open link", Toast.LENGTH_SHORT).show()
        }
    }

    override fun openInternalWebLink(activityContext: Activity, link: String) {
        try {
            val uri = link.toUri()
            // Unlike the external variant, this passes the Uri and the analytics logger to the
            // Custom Tabs helper.
            activityContext.openLinkInCustomTabs(uri, analyticsLogger)
        } catch (e: Exception) {
            Log.e("DefaultNavigationController", "error opening link \"$link\"", e)
            Toast.makeText(activityContext, "Couldn't open link", Toast.LENGTH_SHORT).show()
        }
    }

    override fun showVersionLockout(activityContext: Activity) {
        // NEW_TASK, CLEAR_TOP and SINGLE_TOP put the lockout screen in front and reuse an existing
        // instance. The calling activity is then finished so it does not remain beneath the
        // lockout screen.
        with(Intent(activityContext, VersionLockoutActivity::class.java)) {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activityContext.startActivity(this)
            activityContext.finish()
        }
    }
}
