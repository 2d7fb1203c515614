/*
 * Declares what the club landing screen reads as Rx streams: banners, benefits, account details,
 * program state and login state. It also declares one command, refreshAccountDetails, which hands
 * back a Disposable for the caller to manage.
 */
package com.brinono.icat.club

import arrow.core.Option
import com.brinono.icat.account.AccountDetailsWithTokens
import com.brinono.icat.banners.BannerItem
import com.brinono.icat.banners.BenefitItem
import com.brinono.icat.icatbuy.LoadingState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

interface ClubLandingRepository {

    val banners: Observable<List<BannerItem>>

    val benefits: Observable<List<BenefitItem>>

    fun observeAccountDetails(): Observable<Option<AccountDetailsWithTokens>>

    /**
     * Three layers: None, a loading state, or a loaded response that may itself be null.
     */
    fun observeProgramState(): Observable<Option<LoadingState<SimplicityMemberDetailsResponse?>>>

    fun observeLoggedInState(): Observable<LoadingState<Boolean>>

    fun refreshAccountDetails(): Disposable
}
