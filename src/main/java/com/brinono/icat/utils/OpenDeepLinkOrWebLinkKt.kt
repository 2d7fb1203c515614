package com.brinono.icat.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.brinono.icat.DeepLinkActivity
import com.brinono.icat.analytics.AnalyticsLogger

fun openDeepLinkOrWebLink(link: String, activity: Activity, analyticsLogger: AnalyticsLogger) {
    val linkUri = Uri.parse(link)

    // Only the exact lowercase "brinono" scheme stays in-app; anything else, including no scheme,
    // opens in custom tabs.
    if (linkUri.scheme == "brinono") {
        val intent = Intent(activity, DeepLinkActivity::class.java)
        intent.data = linkUri
        activity.startActivity(intent)
    } else activity.openLinkInCustomTabs(link, analyticsLogger)
}
