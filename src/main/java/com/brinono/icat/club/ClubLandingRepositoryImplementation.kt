package com.brinono.icat.club

import arrow.core.Option as c_2
import com.brinono.icat.account.AccountDetailsWithTokens
import com.brinono.icat.account.AccountStore
import com.brinono.icat.banners.BannerItem
import com.brinono.icat.banners.BenefitItem
import com.brinono.icat.icatbuy.LoadingState
import com.brinono.icat.utils.observables.withInitialLoadingState
import io.reactivex.rxjava3.core.Observable as k_2
import io.reactivex.rxjava3.disposables.Disposable as b_2

class ClubLandingRepositoryImplementation(
    private val accountStore: AccountStore,
    private val simplicityDataLoader: SimplicityDataLoader,
    private val bannersObservable: k_2<List<BannerItem>>,
    private val benefitsObservable: k_2<List<BenefitItem>>
) : ClubLandingRepository {

    /**
     * Returns the injected observable itself on each read, so every caller shares one source.
     */
    override val banners: k_2<List<BannerItem>>
        get() = bannersObservable

    override val benefits: k_2<List<BenefitItem>>
        get() = benefitsObservable

    override fun observeAccountDetails(): k_2<c_2<AccountDetailsWithTokens>> {
        return accountStore.observeAccountDetailsWithTokens()
    }

    override fun observeLoggedInState(): k_2<LoadingState<Boolean>> {
        // Wraps the store's logged-in stream so it fits the LoadingState<Boolean> type the
        // interface promises.
        return accountStore.observeLoggedIn().withInitialLoadingState()
    }

    /**
     * Member details come from simplicityDataLoader, not accountStore, unlike the other account
     * streams here.
     */
    override fun observeProgramState(): k_2<c_2<LoadingState<SimplicityMemberDetailsResponse?>>> {
        return simplicityDataLoader.memberDetails
    }

    /**
     * This refresh and observeAccountDetails both go through the same accountStore.
     */
    override fun refreshAccountDetails(): b_2 {
        return accountStore.refreshUserDetails()
    }
}
