/*
 * Decides whether club content is shown by checking a user's login state, user type and tier
 * against a Visibility rule.
 */
package com.brinono.icat.banners

import com.brinono.icat.icatbuy.ClubAccountDetails

fun shouldShowClubContentForUser(
    visibility: Visibility,
    account: ClubAccountDetails?
): Boolean = when {
    // For a logged-out user only the login set counts. A logged-in user must match all three sets,
    // so an empty set hides the content.
    account == null -> visibility.loginVisibility.contains(LoginVisibility.LoggedOut)
    else -> visibility.loginVisibility.contains(LoginVisibility.LoggedIn) &&
        visibility.userVisibility.contains(account.userType) &&
        visibility.tierVisibility.contains(account.clubTier)
}
