/*
 * Lists account user types with display labels and maps each one to its analytics user type
 * through an exhaustive when.
 */
package com.brinono.icat.account

import com.brinono.icat.analytics.UserType

enum class ClubBrinonoUserType(
    val displayName: String
) {

    Electrician("Electrician"),
    CoOwner("Co-owner"),
    BusinessOwner("Business Owner");

    val analyticsUserType
        get() = when (this) {
            Electrician -> UserType.Electrician
            CoOwner -> UserType.Co_Owner
            BusinessOwner -> UserType.Business_Owner
        }
}
