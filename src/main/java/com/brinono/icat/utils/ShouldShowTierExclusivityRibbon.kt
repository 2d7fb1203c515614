package com.brinono.icat.utils

import arrow.core.Option
import arrow.core.Some

import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.account.ClubBrinonoTier.Crew
import com.brinono.icat.account.ClubBrinonoTier.Elite
import com.brinono.icat.account.ClubBrinonoTier.Expert
import com.brinono.icat.account.ClubBrinonoTier.Master
import com.brinono.icat.account.ClubBrinonoTier.PlatinumPlus

/**
 * Indicates whether the exclusivity info ribbon should be shown, given the tiers receiving this exclusivity [tiers]
 * and the users current [accountTier]
 *
 * If the user is a PlatinumPlus, we show the ribbon if [tiers] doesn't contain PlatinumPlus
 */
fun shouldShowTierExclusivityRibbon(
    tiers: List<ClubBrinonoTier>,
    accountTier: Option<ClubBrinonoTier>
): Boolean =
    when (accountTier) {
        // The ribbon is hidden only when tiers covers every listed tier. For example, [Crew,
        // Elite, Expert, Master] hides it, except for PlatinumPlus accounts.
        Some(ClubBrinonoTier.PlatinumPlus) -> listOf(Crew, Elite, Expert, Master, PlatinumPlus)
        else -> listOf(Crew, Elite, Expert, Master)
    }.let { tiers.containsAll(it).not() }
