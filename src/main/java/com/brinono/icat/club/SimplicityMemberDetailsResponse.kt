/*
 * Models a serialized member-details reply: a Data wrapper holding one ProgramMembership, whose
 * computed properties turn the raw requalification date string, progress percentage and spend into
 * a DateTime, a clamped Float and a rounded Int.
 */
package com.brinono.icat.club

import org.joda.time.DateTime
import kotlin.math.roundToInt
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SimplicityMemberDetailsResponse(
    @SerialName("Data")
    val data: Data,
    val ErrorCode: Int,
    val ErrorDescription: String?,
) {
    @Serializable
    @SerialName("Data")
    data class Data(
        @SerialName("ProgramMembership")
        val programMembership: ProgramMembership,
    )

    @Serializable
    data class ProgramMembership(
        val JoinDate: String,
        val MembershipNumber: String,
        val CurrentTier: String?,
        val NextTier: String?,
        val PointsBalance: Double,
        val PointsRequiredToReachNextTier: Double,
        val PointsRequiredToRetainCurrentTier: Double,
        val PercentageProgressTowardsNextTier: Double,
        val UpcomingPointsExpiries: Double,
        val NextTierRequalificationDate: String,
        val SpendToDate: Double,
    ) {
        /**
         * Builds a new DateTime on every read.
         */
        val nextTierRequalificationDate: DateTime
            get() = DateTime(NextTierRequalificationDate)

        /**
         * Reports 100 minus the received percentage, clamped to 0..100; for example, 30.0 gives
         * 70f and 130.0 gives 0f.
         */
        val percentageProgressToNextTier
            get() = (100 - PercentageProgressTowardsNextTier).toFloat().coerceIn(0f, 100f)

        /**
         * Divides spend by 100 and rounds to the nearest Int, with halves rounding up; for
         * example, 1250.0 gives 13.
         */
        val statusCredits
            get() = (SpendToDate / 100).roundToInt()
    }
}
