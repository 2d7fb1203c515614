/*
 * Contract for recording analytics events, screen views and user properties.
 */
package com.brinono.icat.analytics

interface AnalyticsLogger {
    fun logEvent(event: AnalyticsEvent)
    fun logScreenView(screen: AnalyticsScreen)
    fun setUserProperties(vararg properties: AnalyticsUserProperty)
}
