/*
 * Club membership tiers, sent as user_membership_status by their constant name.
 */
package com.brinono.icat.analytics

enum class ClubTier {
    Registered,
    Crew,
    Expert,
    Elite,
    Master,
    Platinum_Plus
}
