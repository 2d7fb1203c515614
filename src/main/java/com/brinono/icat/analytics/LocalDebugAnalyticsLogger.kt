package com.brinono.icat.analytics

import android.util.Log

/**
 * An implementation of AnalyticsLogger for use in debug environments
 * which logs analytics locally instead of sending to the analytics server
 */
open class LocalDebugAnalyticsLogger : AnalyticsLogger {

    private fun log(message: String) {
        Log.d("LocalAnalyticsLogger", message)
    }

    override fun logEvent(event: AnalyticsEvent) {
        // Parameters follow the name with no separator. A null map prints as the text null.
        log("Event: ${event.eventName}${event.parameters}")
    }

    override fun logScreenView(screen: AnalyticsScreen) {
        log("Screen View: ${screen.name}")
    }

    override fun setUserProperties(vararg properties: AnalyticsUserProperty) {
        properties.forEach {
        }
    }
}
