/*
 * Combines account state and program membership data into one view state for the club tier details
 * screen. combineLatest emits nothing until both repository streams have produced a value, then
 * re-derives the state whenever either one emits. Accounts map to logged out, to logged in with
 * the Registered tier, or to club member with program figures built from the membership response.
 * distinctUntilChanged then drops repeated states, relying on the equality of the objects and data
 * classes in AccountViewState.
 */
package com.brinono.icat.club

import kotlin.math.roundToInt
import androidx.lifecycle.ViewModel
import org.joda.time.DateTime
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.account.ClubBrinonoUserType
import com.brinono.icat.icatbuy.LoadingState
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.core.Observable

class ClubTierDetailsViewModel(repository: ClubTierDetailsRepository) : ViewModel() {

    val accountTier: Observable<AccountViewState>

    /**
     * Passed through from the repository with no mapping in this view model.
     */
    val nominatedWholesalers = repository.observeNominatedWholesalers()

    init {
        accountTier = Observables.combineLatest(
            repository.observeAccountState(),
            repository.observeProgramState()
        ).map {
            val accountState = it.first
            val programState = it.second
            when {
                // Not logged in
                accountState.accountOrNull == null -> ClubTierDetailsViewModel.AccountViewState.LoggedOut
                // The !! cannot throw here because the branch above catches a null account; any
                // tier other than Registered falls through to the member branch.
                accountState.accountOrNull!!.clubTier == ClubBrinonoTier.Registered -> ClubTierDetailsViewModel.AccountViewState.LoggedInNonMember
                else -> {
                    // Logged in
                    val programStatusLoadingState = programState
                        .getOrNull()
                        ?.mapResult { response ->
                            response?.data?.programMembership?.let {
                                // Credits are the raw points divided by 100, e.g. 2550 points give
                                // 25.5 before rounding.
                                AccountViewState.TierDetailsProgramStatus(
                                    statusCreditsToNextTier = it.PointsRequiredToReachNextTier.div(100.0).roundToInt(),
                                    progressPercentage = it.percentageProgressToNextTier,
                                    statusCredits = it.statusCredits,
                                    statusCreditsToRetainTier = (it.PointsRequiredToRetainCurrentTier / 100.0).roundToInt(),
                                    tierRequalificationDate = it.nextTierRequalificationDate.toLocalDate(),
                                    points = it.PointsBalance.roundToInt(),
                                    pointsExpiringSoon = it.UpcomingPointsExpiries.roundToInt()
                                )
                            }
                        }

                    val account = accountState.accountOrNull!!
                    // A missing company name becomes an empty string, so businessName is never
                    // null.
                    val companyName = account.customAttributes.companyName.orEmpty()

                    ClubTierDetailsViewModel.AccountViewState.ClubMember(
                        tier = account.clubTier,
                        businessName = companyName,
                        userType = account.userType,
                        programStatusLoadingState = programStatusLoadingState
                    )
                }
            }
        }.distinctUntilChanged()
    }

    sealed class AccountViewState {
        object LoggedOut : AccountViewState()
        object LoggedInNonMember : AccountViewState()
        data class ClubMember(
            val tier: ClubBrinonoTier,
            val businessName: String,
            val userType: ClubBrinonoUserType,
            val programStatusLoadingState: LoadingState<TierDetailsProgramStatus?>?
        ) : AccountViewState()

        data class TierDetailsProgramStatus(
            val statusCreditsToNextTier: Int,
            val progressPercentage: Float,
            val statusCredits: Int,
            val statusCreditsToRetainTier: Int,
            val tierRequalificationDate: org.joda.time.LocalDate,
            val points: Int,
            val pointsExpiringSoon: Int
        )
    }
}
