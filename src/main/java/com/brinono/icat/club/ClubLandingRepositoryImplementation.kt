/*
 * Implements ClubLandingRepository purely by delegation and keeps no state of its own. Banners and
 * benefits are the observables given to the constructor. Account details, login state and refresh
 * come from AccountStore, and program state comes from SimplicityDataLoader.memberDetails.
 */
package com.brinono.icat.club

import arrow.core.Option
import com.brinono.icat.account.AccountDetailsWithTokens
import com.brinono.icat.account.AccountStore
import com.brinono.icat.banners.BannerItem
import com.brinono.icat.banners.BenefitItem
import com.brinono.icat.icatbuy.LoadingState
import com.brinono.icat.utils.observables.withInitialLoadingState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

class ClubLandingRepositoryImplementation(
    private val accountStore: AccountStore,
    private val simplicityDataLoader: SimplicityDataLoader,
    private val bannersObservable: Observable<List<BannerItem>>,
    private val benefitsObservable: Observable<List<BenefitItem>>
) : ClubLandingRepository {

    /**
     * A getter over the constructor value, so every read returns that same observable instance.
     */
    override val banners: Observable<List<BannerItem>>
        get() = bannersObservable

    override val benefits: Observable<List<BenefitItem>>
        get() = benefitsObservable

    override fun observeAccountDetails(): Observable<Option<AccountDetailsWithTokens>> {
        return accountStore.observeAccountDetailsWithTokens()
    }

    /**
     * Only this stream goes through withInitialLoadingState, which turns the store's Boolean
     * stream into the LoadingState<Boolean> the interface requires.
     */
    override fun observeLoggedInState(): Observable<LoadingState<Boolean>> {
        return accountStore.observeLoggedIn().withInitialLoadingState()
    }

    /**
     * Returned without mapping, because the loader's property already has the Option-wrapped
     * loading type.
     */
    override fun observeProgramState(): Observable<Option<LoadingState<SimplicityMemberDetailsResponse?>>> {
        return simplicityDataLoader.memberDetails
    }

    /**
     * Passes back AccountStore's Disposable unchanged; disposing it is up to the caller.
     */
    override fun refreshAccountDetails(): Disposable {
        return accountStore.refreshUserDetails()
    }
}
