/*
 * Declares the navigation operations the app's screens call, each taking the context to launch
 * from; MoreActivity passes itself for the FAQ, licenses, web link and consent settings routes,
 * and implementations decide how each destination opens.
 */
package com.brinono.icat

import android.app.Activity
import android.content.Context

interface NavigationController {
    fun goToMoreScreen(activityContext: Activity)
    fun goToCustomerSupport(activityContext: Activity)
    fun goToHelpCentre(activityContext: Context)
    fun goToFaqList(activityContext: Context)
    fun goToLicenses(activityContext: Activity)
    fun openExternalWebLink(activityContext: Activity, link: String)
    fun openInternalWebLink(activityContext: Activity, link: String)
    fun openAppInPlayStore(activityContext: Activity)
    fun showVersionLockout(activityContext: Activity)
    fun openConsentOnboarding(activityContext: Activity, requestCode: Int)
    fun openConsentSettings(activityContext: Activity)
}
