/*
 * Forwards app analytics to a Tealium instance. Screen views are dropped, and events are tracked
 * only when their metadata carries a true logToTealium flag. User properties are written into the
 * Tealium data layer, or removed from it.
 */
package com.brinono.icat.tealium

import android.util.Log

import com.brinono.icat.analytics.AnalyticsEvent
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.analytics.AnalyticsScreen
import com.brinono.icat.analytics.AnalyticsUserProperty

import com.tealium.core.Tealium

import com.tealium.core.persistence.Expiry
import com.tealium.core.persistence.getTimestamp

import com.tealium.dispatcher.TealiumEvent

import java.util.concurrent.TimeUnit

class TealiumAnalyticsLogger(private val tealium: Tealium) : AnalyticsLogger {

    override fun logScreenView(screen: AnalyticsScreen) {
// Screen views are not sent to Tealium
    }

    override fun logEvent(event: AnalyticsEvent) {
        // Only a Boolean true matches; a missing key or any other value, including the string
        // "true", skips tracking.
        if (event.metadata[LOG_TO_TEALIUM_FLAG] == true) {
            tealium.track(TealiumEvent(event.eventName, event.parameters))
        }
    }

    override fun setUserProperties(vararg properties: AnalyticsUserProperty) {
        Log.d(LOG_TAG, "setting user properties: ${properties.toList()}")
        properties.forEach {
            if (it.propertyValue != null) {
                // Non-null values expire 3 * 24 hours, i.e. 259200 seconds, after the current
                // timestamp.
                tealium.dataLayer.putString(it.propertyName, it.propertyValue!!, Expiry.afterTimeUnit(TimeUnit.HOURS.toSeconds(3 * 24L), TimeUnit.SECONDS, getTimestamp()))
            } else {
                // A null value deletes the key from the data layer rather than storing an empty
                // value.
                tealium.dataLayer.remove(it.propertyName)
            }
        }
    }

    private companion object {
        const val LOG_TAG = "TealiumAnalyticsLogger"
        const val LOG_TO_TEALIUM_FLAG = "logToTealium"
    }
}
