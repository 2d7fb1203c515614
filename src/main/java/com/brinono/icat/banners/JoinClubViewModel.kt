/*
 * Maps the repository's account-details stream into a view state for the join-club banner. Each
 * emission is read after runOnIo and is run through one when block that picks among four states. A
 * null from getOrNull becomes LoggedOut. The order of the branches decides which state wins.
 */
package com.brinono.icat.banners

import androidx.lifecycle.ViewModel
import com.brinono.icat.account.AccountDetailsWithTokens
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.account.ClubBrinonoUserType
import com.brinono.icat.club.JoinClubRepository
import com.brinono.icat.utils.observables.runOnIo

class JoinClubViewModel(
    private val repository: JoinClubRepository,
) : ViewModel() {
    sealed class ViewState {
        object LoggedOut : ViewState()
        object ClubMember : ViewState()
        data class NonBusinessOwner(val name: String, val businessName: String) : ViewState()
        data class BusinessOwner(val helpLink: String) : ViewState()
    }

    /**
     * Each emission is mapped again, so the state follows account changes.
     */
    val viewState =
        repository.accountDetailsObservable.runOnIo()
            .map {
                val tokens: AccountDetailsWithTokens? = it.getOrNull()

                when {
                    tokens == null -> ViewState.LoggedOut
                    // The tier check runs before the user-type check, so any tier other than
                    // Registered gives ClubMember whatever the user type is.
                    tokens.accountDetails.clubTier != ClubBrinonoTier.Registered ->
                        ViewState.ClubMember
                    // Registered with Electrician gives NonBusinessOwner, and a missing name or
                    // company becomes "".
                    tokens.accountDetails.userType != ClubBrinonoUserType.BusinessOwner ->
                        ViewState.NonBusinessOwner(
                            tokens.accountDetails.customAttributes.name.orEmpty(),
                            tokens.accountDetails.customAttributes.companyName.orEmpty()
                        )
                    else -> ViewState.BusinessOwner(
                        repository.getHelpLink()
                    )
                }
            }
}
