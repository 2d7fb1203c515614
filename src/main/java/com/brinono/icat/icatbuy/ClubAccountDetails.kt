/*
 * Gives an account's club user type and club tier, and either may be null.
 */
package com.brinono.icat.icatbuy

import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.account.ClubBrinonoUserType

interface ClubAccountDetails {

    val userType: ClubBrinonoUserType?
    val clubTier: ClubBrinonoTier?
}
