package com.brinono.icat.club

import org.joda.time.DateTime as b_2
import org.joda.time.LocalDateTime as m_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only data is renamed from "Data"; the other properties keep their JSON key names as written.
 */
@Serializable
data class SimplicityAuthTokenResponse(
    @SerialName("Data")
    val data: Data,
    val ErrorCode: Int,
    val ErrorDescription: String?,
) {
    @Serializable
    data class Data(
        val Token: String,
        val TokenExpiry: String,
        val ResourceID: String,
    ) {
        // Parses the expiry as a local date-time and places it in the Pacific/Auckland zone.
        val tokenExpiryDateTime: b_2
            get() {
                val text = TokenExpiry
                val formatter = org.joda.time.format.h_2.g0
                val parser = formatter.b
                    ?: throw UnsupportedOperationException("Parsing not supported")
                var chronology: org.joda.time.Chronology = formatter.e(null).K()
                val bucket = org.joda.time.format.e_2(chronology, formatter.c, formatter.g, formatter.h)
                var position = parser.parseInto(bucket, text, 0)
                // A negative position means the parse failed; a position short of the text length
                // means trailing text, which also ends in the throw below.
                if (position >= 0) {
                    if (position >= text.length) {
                        val millis = bucket.b(text)
                        val offset = bucket.f
                        if (offset != null) {
                            val offsetMillis: Int = offset
                            // Offsets must stay under 24 hours (86399999 ms either way), or this
                            // throws.
                            if (offsetMillis < -86399999 || offsetMillis > 86399999) {
                                throw IllegalArgumentException("Millis out of range: $offsetMillis")
                            }
                            val zoneId = org.joda.time.DateTimeZone.q(offsetMillis)
                            // A zero offset maps to the shared UTC zone, anything else to a fixed zone.
                            val offsetZone: org.joda.time.DateTimeZone = if (offsetMillis == 0) {
                                org.joda.time.DateTimeZone.b
                            } else {
                                fo.d_2(zoneId, offsetMillis, null, offsetMillis)
                            }
                            // A parsed offset takes priority over a parsed zone id; with neither,
                            // the formatter's chronology is kept.
                            chronology = chronology.L(offsetZone)
                        } else {
                            val parsedZone = bucket.e
                            if (parsedZone != null) {
                                chronology = chronology.L(parsedZone)
                            }
                        }
                        val localDateTime = m_2(millis, chronology)
                        val aucklandZone = org.joda.time.DateTimeZone.c("Pacific/Auckland")
                        // If the Auckland zone cannot be found, this falls back to org.joda.time.DateTimeZone.e().
                        val zone = aucklandZone ?: org.joda.time.DateTimeZone.e()
                        val localChronology = localDateTime.b
                        // The wall-clock fields are copied into the new zone rather than
                        // converted, so a parsed 10:30 stays 10:30 in Auckland.
                        val zonedChronology = localChronology.L(zone)
                        val yearField = localChronology.M()
                        val localMillis = localDateTime.a
                        val year = yearField.c(localMillis)
                        val month = localChronology.z().c(localMillis)
                        val day = localChronology.f().c(localMillis)
                        val hour = localChronology.q().c(localMillis)
                        val minute = localChronology.x().c(localMillis)
                        val second = localChronology.C().c(localMillis)
                        val millisOfSecond = localChronology.v().c(localMillis)
                        return b_2(year, month, day, hour, minute, second, millisOfSecond, zonedChronology)
                    }
                } else {
                    // A failure returns the complement of the error index, e.g. -5 becomes 4.
                    position = position.inv()
                }
                throw IllegalArgumentException(org.joda.time.format.g_2.c(position, text))
            }
    }
}
