/*
 * Lists the login states, user types and tiers that a piece of club content is shown to, as three
 * sets.
 */
package com.brinono.icat.banners

import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.account.ClubBrinonoUserType

interface ClubContentVisibility {

    val loginVisibility: Set<LoginVisibility>
    val userVisibility: Set<ClubBrinonoUserType>
    val tierVisibility: Set<ClubBrinonoTier>
}
