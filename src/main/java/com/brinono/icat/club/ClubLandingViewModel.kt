/*
 * Turns repository streams into three display streams for a club landing screen. Banners and
 * benefits each combine their content with the date stream and the account details stream, filter
 * it with filterClubContentForDisplay and build a section config; benefits emit None while account
 * details are missing. The account stream combines account details with program state to choose
 * logged out, registered non-member or member with mapped program status. As with combineLatest,
 * each stream recomputes whenever any source emits and waits until all its sources have emitted
 * once.
 */
package com.brinono.icat.club

import androidx.lifecycle.ViewModel
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.account.ClubBrinonoUserType
import com.brinono.icat.banners.ClubContentSectionConfig
import com.brinono.icat.banners.getBannerSectionConfig
import com.brinono.icat.banners.getBenefitsSectionConfig
import com.brinono.icat.icatbuy.LoadingState
import com.brinono.icat.utils.observables.runOnIo

/**
 * dateProvider supplies the date passed to the content filter, so every new date re-filters
 * banners and benefits.
 */
class ClubLandingViewModel(
    private val repository: ClubLandingRepository,
    private val dateProvider: io.reactivex.rxjava3.core.Observable<org.joda.time.DateTime>,
) : ViewModel() {

    sealed class AccountViewState {
        /**
         * A plain data holder rather than an AccountViewState subclass; it only travels inside
         * ClubMember's loading state.
         */
        data class ClubLandingProgramStatus(
            val progressPercentage: Float,
            val statusCredits: Int,
            val statusCreditsToRetainTier: Int,
            val points: Int,
            val pointsExpiringSoon: Int,
        )

        object LoggedOut : AccountViewState()
        object LoggedInNonMember : AccountViewState()
        /**
         * programStatusLoadingState is null when program state is unavailable or in a state other
         * than Loading or Complete.
         */
        data class ClubMember(
            val tier: ClubBrinonoTier,
            val businessName: String,
            val userType: ClubBrinonoUserType,
            val programStatusLoadingState: LoadingState<ClubLandingProgramStatus?>?,
        ) : AccountViewState()
    }

    /**
     * Recomputed whenever banners, date or account details emit.
     */
    val bannersViewState: io.reactivex.rxjava3.core.Observable<ClubContentSectionConfig> =
        io.reactivex.rxjava3.internal.operators.observable.ObservableMap(io.reactivex.rxjava3.kotlin.Observables.combineLatest(repository.banners, dateProvider, repository.observeAccountDetails())) {
            // A failed or empty account result gives null details, yet banners are still filtered
            // and configured, unlike benefits.
            val accountUserPayload = it.third.getOrNull()?.accountDetails
            val banners = filterClubContentForDisplay(it.first, accountUserPayload, it.second)
            getBannerSectionConfig(banners)
        }

    val benefitsViewState: io.reactivex.rxjava3.core.Observable<arrow.core.Option<ClubContentSectionConfig>> =
        io.reactivex.rxjava3.internal.operators.observable.ObservableMap(io.reactivex.rxjava3.kotlin.Observables.combineLatest(repository.benefits, dateProvider, repository.observeAccountDetails())) {
            val accountDetailsResult = arrow.core.Option.fromNullable(it.third.getOrNull()?.accountDetails)
            // Without account details the empty result is passed through unchanged
            when (accountDetailsResult) {
                is arrow.core.None -> accountDetailsResult
                is arrow.core.Some -> {
                    // Here the details are known to be non-null, so filtering always receives an
                    // account.
                    val benefits = filterClubContentForDisplay(it.first, accountDetailsResult.value, it.second)
                    arrow.core.Some(getBenefitsSectionConfig(benefits))
                }
            }
        }

    val accountViewState: io.reactivex.rxjava3.core.Observable<AccountViewState> = io.reactivex.rxjava3.internal.operators.observable.ObservableMap(
        io.reactivex.rxjava3.kotlin.Observables.combineLatest(repository.observeAccountDetails(), repository.observeProgramState())
    ) {
        // getOrNull collapses a failed result to null, which the branch below maps to LoggedOut.
        val accountDetails = it.first.getOrNull()
        val programStatusLoadingState = it.second.getOrNull()

        when {
            accountDetails == null ->
                AccountViewState.LoggedOut
            // Only the Registered tier counts as non-member; every other tier becomes ClubMember.
            accountDetails.accountDetails.clubTier == ClubBrinonoTier.Registered ->
                AccountViewState.LoggedInNonMember
            else ->
                AccountViewState.ClubMember(
                    tier = accountDetails.accountDetails.clubTier,
                    businessName = accountDetails.accountDetails.customAttributes.companyName
                        ?: "",
                    userType = accountDetails.accountDetails.userType,
                    programStatusLoadingState = when (programStatusLoadingState) {
                        is LoadingState.Loading -> LoadingState.Loading()
                        is LoadingState.Complete ->
                            LoadingState.Complete(
                                programStatusLoadingState.data?.data?.programMembership?.let {
                                    // Built only when data, its inner data and programMembership
                                    // are all non-null; otherwise the state is Complete(null),
                                    // which differs from a null loading state.
                                    AccountViewState.ClubLandingProgramStatus(
                                        progressPercentage = it.percentageProgressToNextTier,
                                        statusCredits = it.statusCredits,
                                        statusCreditsToRetainTier = it.PointsRequiredToRetainCurrentTier.toInt(),
                                        points = it.PointsBalance.toInt(),
                                        pointsExpiringSoon = it.UpcomingPointsExpiries.toInt(),
                                    )
                                },
                            )
                        else -> null
                    },
                )
        }
    }.runOnIo()

    /**
     * Delegates to the repository; any new value from observeAccountDetails then reaches all three
     * streams.
     */
    fun refreshAccountDetails() = repository.refreshAccountDetails()
}
