/*
 * Opens links in a Custom Tab with a white toolbar and no title, falling back to a plain
 * ACTION_VIEW intent if no activity handles it. The String overload parses the link and delegates
 * to the Uri overload, which first logs an exit event for listed domains when a logger is given.
 * openCtaLink sends http and https links there, sends other schemes to openExternalLink, and
 * retries with Custom Tabs on any exception.
 */
package com.brinono.icat.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.core.net.toUri
import com.brinono.icat.analytics.AnalyticsEvent
import com.brinono.icat.analytics.AnalyticsLogger
import androidx.browser.customtabs.CustomTabsIntent

fun getCustomTabsIntent(uri: Uri): Intent = CustomTabsIntent.Builder().apply {
    setDefaultColorSchemeParams(androidx.browser.customtabs.CustomTabColorSchemeParams.Builder().setToolbarColor(Color.WHITE).build())
    setShowTitle(false)
    setUrlBarHidingEnabled(true)
}.build().intent.apply {
    data = uri
}

fun Activity.openLinkInCustomTabs(uri: Uri, analyticsLogger: AnalyticsLogger?) {
    if (uri.isSchneiderUrl() && analyticsLogger != null) analyticsLogger.logEvent(AnalyticsEvent.ExitToSchneider(uri.toString()))

    try {
        startActivity(getCustomTabsIntent(uri))
    } catch (ex: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}

fun Activity.openLinkInCustomTabs(link: String, analyticsLogger: AnalyticsLogger?) {
    val linkUri = link.toUri()

    openLinkInCustomTabs(linkUri, analyticsLogger)
}

fun Uri.isSchneiderUrl(): Boolean {
    val schneiderUrl = listOf("se.com", "schneider-electric.com", "brinono.com")
    // This is a plain substring match over the whole URI, so a listed domain that appears only in
    // a path or query also matches.
    return schneiderUrl.any { toString().contains(it) }
}

fun openCtaLink(activity: Activity, link: String, analyticsLogger: AnalyticsLogger) {
    try {
        val scheme = link.toUri().scheme
        when (scheme) {
            "http", "https" -> activity.openLinkInCustomTabs(link, analyticsLogger)
            else -> activity.openExternalLink(link)
        }
    } catch (exception: Exception) {
        activity.openLinkInCustomTabs(link, analyticsLogger)
    }
}
