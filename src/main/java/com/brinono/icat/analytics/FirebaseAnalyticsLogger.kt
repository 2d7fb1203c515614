/*
 * Sends analytics to Firebase. Events become a name plus a Bundle of string parameters, and each
 * screen view is logged as two events: Firebase's standard screen view and a PageView event.
 */
package com.brinono.icat.analytics

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

open class FirebaseAnalyticsLogger(private val firebaseAnalytics: FirebaseAnalytics) : AnalyticsLogger {

    override fun logEvent(event: AnalyticsEvent) {
        logEvent(event.eventName, event.parameters)
    }

    override fun logScreenView(screen: AnalyticsScreen) {
        logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            mapOf(FirebaseAnalytics.Param.SCREEN_NAME to screen.name)
        )
        // Every argument here is a fixed literal except the last, which takes the screen's enum
        // name.
        logEvent(AnalyticsEvent.PageView("Brinono", "au", "Production", "EN", screen.name))
    }

    override fun setUserProperties(vararg properties: AnalyticsUserProperty) {
    }

    private fun logEvent(eventName: String, params: Map<String, String>?) {
        val bundle = Bundle().apply {
            params?.forEach { (key, value) -> putString(key, value) }
        }
        firebaseAnalytics.logEvent(eventName, bundle)
    }
}
