package com.brinono.icat.tealium

import android.util.Log

import com.brinono.icat.analytics.AnalyticsEvent
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.analytics.AnalyticsScreen
import com.brinono.icat.analytics.AnalyticsUserProperty

import pg.p_2

import vg.c_2
import vg.j0_2

import yg.d_2

import java.util.concurrent.TimeUnit

class TealiumAnalyticsLogger(private val tealium: p_2) : AnalyticsLogger {

    override fun logScreenView(screen: AnalyticsScreen) {
// Screen views are not sent to Tealium
    }

    override fun logEvent(event: AnalyticsEvent) {
        // Only events whose metadata holds the Boolean true under logToTealium are sent; a missing
        // key, false or the string "true" skips Tealium.
        if (event.metadata[LOG_TO_TEALIUM_FLAG] == true) {
            tealium.a(d_2(event.eventName, event.parameters))
        }
    }

    override fun setUserProperties(vararg properties: AnalyticsUserProperty) {
        Log.d(LOG_TAG, "setting user properties: ${properties.toList()}")
        properties.forEach {
            if (it.propertyValue != null) {
                // The null check above does not smart-cast propertyValue, hence the !!. TimeUnit
                // turns 3 * 24 hours into 259,200 seconds.
                tealium.w.x(it.propertyName, it.propertyValue!!, c_2.b_2(TimeUnit.HOURS.toSeconds(3 * 24L), j0_2.a()))
            } else {
                // A null value passes only the name to y.
                tealium.w.y(it.propertyName)
            }
        }
    }

    private companion object {
        const val LOG_TAG = "TealiumAnalyticsLogger"
        const val LOG_TO_TEALIUM_FLAG = "logToTealium"
    }
}
