package com.brinono.icat.club

import org.joda.time.DateTime
import org.joda.time.LocalDateTime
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
        val tokenExpiryDateTime: DateTime
            // The wall-clock fields are copied into the new zone rather than
            // converted, so a parsed 10:30 stays 10:30 in Auckland.
            get() = LocalDateTime.parse(TokenExpiry).toDateTime(org.joda.time.DateTimeZone.forID("Pacific/Auckland"))
    }
}
