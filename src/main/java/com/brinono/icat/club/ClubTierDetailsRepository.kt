package com.brinono.icat.club

import arrow.core.Option as c_2
import com.brinono.icat.account.AccountState
import com.brinono.icat.icatbuy.ICatAuthToken
import com.brinono.icat.icatbuy.LoadingState
import io.reactivex.rxjava3.core.Observable as k_2

/**
 * Streams backing the club tier details screen.
 */
interface ClubTierDetailsRepository {
    fun observeLoggedInState(): k_2<Boolean>
    /**
     * Program details may be null even inside a loaded state.
     */
    fun observeProgramState(): k_2<c_2<LoadingState<SimplicityMemberDetailsResponse?>>>
    fun observeAccountState(): k_2<AccountState>
    fun observeAccountAuthState(): k_2<c_2<ICatAuthToken>>
    fun observeNominatedWholesalers(): k_2<c_2<LoadingState<List<NominatedWholesaler>?>>>
}
