/*
 * Fans every analytics call out to each wrapped logger in constructor order. With no loggers each
 * call does nothing, and an exception from one logger stops the loggers after it.
 */
package com.brinono.icat.analytics

class CompositeAnalyticsLogger(private vararg val loggers: AnalyticsLogger) : AnalyticsLogger {
    override fun logEvent(event: AnalyticsEvent) {
        for (logger in loggers) logger.logEvent(event)
    }

    override fun logScreenView(screen: AnalyticsScreen) {
        for (logger in loggers) logger.logScreenView(screen)
    }

    override fun setUserProperties(vararg properties: AnalyticsUserProperty) {
        for (logger in loggers) logger.setUserProperties(*properties)
    }
}
