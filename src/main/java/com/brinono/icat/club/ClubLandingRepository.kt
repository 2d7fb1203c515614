package com.brinono.icat.club

import arrow.core.Option as c_2
import com.brinono.icat.account.AccountDetailsWithTokens
import com.brinono.icat.banners.BannerItem
import com.brinono.icat.banners.BenefitItem
import com.brinono.icat.icatbuy.LoadingState
import io.reactivex.rxjava3.core.Observable as k_2
import io.reactivex.rxjava3.disposables.Disposable as b_2

interface ClubLandingRepository {

    val banners: k_2<List<BannerItem>>

    val benefits: k_2<List<BenefitItem>>

    fun observeAccountDetails(): k_2<c_2<AccountDetailsWithTokens>>

    fun observeProgramState(): k_2<c_2<LoadingState<SimplicityMemberDetailsResponse?>>>

    /**
     * Wrapped in LoadingState, so observers can tell a pending login check from a true or false
     * result.
     */
    fun observeLoggedInState(): k_2<LoadingState<Boolean>>

    fun refreshAccountDetails(): b_2
}
