// Stand-in for com.tealium.core.persistence.Expiry and getTimestamp (Tealium Kotlin SDK; no
// registry here serves it): when a data layer value lapses, in seconds since the epoch.
package com.tealium.core.persistence

import java.util.concurrent.TimeUnit

/** Now, in seconds since the epoch. */
fun getTimestamp(): Long = System.currentTimeMillis() / 1000

abstract class Expiry {

    /** The time the value lapses, in seconds since the epoch. */
    abstract fun expiryTime(): Long

    private class AfterTime(private val time: Long) : Expiry() {
        override fun expiryTime(): Long = time
    }

    companion object {
        /** Lapses [value] [unit]s after [fromTime] (seconds since the epoch). */
        fun afterTimeUnit(value: Long, unit: TimeUnit, fromTime: Long = getTimestamp()): Expiry =
            AfterTime(fromTime + unit.toSeconds(value))
    }
}
