/*
 * Ranks club membership tiers by declaration order, deriving each tier's level from its position
 * and its successor by index, and maps every tier to its analytics tier.
 */
package com.brinono.icat.account

import com.brinono.icat.analytics.ClubTier

enum class ClubBrinonoTier(val displayName: String) {

    Registered("Registered"),
    Crew("Crew"),
    Expert("Expert"),
    Elite("Elite"),
    Master("Master"),
    PlatinumPlus("Platinum");

    /**
     * Level is the ordinal, so Registered is 0 and PlatinumPlus is 5; reordering entries shifts
     * both level and nextTier.
     */
    val level: Int
        get() = this.ordinal

    // Null when this is already the highest tier
    val nextTier: ClubBrinonoTier?
        get() = values().getOrNull(this.level + 1)

    val analyticsTier: ClubTier
        get() = when (this) {
            Registered -> ClubTier.Registered
            Crew -> ClubTier.Crew
            Expert -> ClubTier.Expert
            Elite -> ClubTier.Elite
            Master -> ClubTier.Master
            PlatinumPlus -> ClubTier.Platinum_Plus
        }
}
