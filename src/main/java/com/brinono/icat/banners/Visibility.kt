/*
 * Serializable rule listing the login states, tiers and user types that may see club content. It
 * serves ClubContentVisibility by turning its banner-side enums into account-module types through
 * the private mappers below. Login values pass through unchanged. Equality and toString look only
 * at the three constructor sets, not at the derived ones.
 */
package com.brinono.icat.banners

import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.account.ClubBrinonoUserType
import kotlinx.serialization.Serializable

@Serializable
data class Visibility(
    val login: Set<LoginVisibility>,
    val tiers: Set<TierVisibility>,
    val users: Set<UserVisibility>,
) : ClubContentVisibility {
    override val loginVisibility = login
    /**
     * Rebuilt on every read, while userVisibility is built once. Example: tiers {Crew, Elite}
     * gives {ClubBrinonoTier.Crew, ClubBrinonoTier.Elite}.
     */
    override val tierVisibility get() = tiers.map { it.toClubTier() }.toSet()
    /**
     * Built once at construction, so users {CoOwner} gives {ClubBrinonoUserType.CoOwner}.
     */
    override val userVisibility = users.map { it.toClubUserType() }.toSet()

    /**
     * Two rules with the same login, tiers and users sets are equal, whatever their derived sets
     * hold.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Visibility) return false
        if (login != other.login) return false
        if (tiers != other.tiers) return false
        if (users != other.users) return false
        return true
    }

    override fun toString(): String = "Visibility(login=$login, tiers=$tiers, users=$users)"
}

/**
 * The when is exhaustive, so a new UserVisibility entry fails to compile until it is given a
 * branch here.
 */
private fun UserVisibility.toClubUserType(): ClubBrinonoUserType = when (this) {
    UserVisibility.Electrician -> ClubBrinonoUserType.Electrician
    UserVisibility.CoOwner -> ClubBrinonoUserType.CoOwner
    UserVisibility.BusinessOwner -> ClubBrinonoUserType.BusinessOwner
}

/**
 * Maps each tier by name, and a new TierVisibility entry needs a branch here.
 */
private fun TierVisibility.toClubTier(): ClubBrinonoTier = when (this) {
    TierVisibility.Registered -> ClubBrinonoTier.Registered
    TierVisibility.Crew -> ClubBrinonoTier.Crew
    TierVisibility.Expert -> ClubBrinonoTier.Expert
    TierVisibility.Elite -> ClubBrinonoTier.Elite
    TierVisibility.Master -> ClubBrinonoTier.Master
    TierVisibility.PlatinumPlus -> ClubBrinonoTier.PlatinumPlus
}
