/*
 * Declares the Observable sources that ClubTierDetailsViewModelFactory receives: login, program,
 * account, auth-token and nominated-wholesaler state. Option marks emissions that may carry no
 * value.
 */
package com.brinono.icat.club

import arrow.core.Option
import com.brinono.icat.account.AccountState
import com.brinono.icat.icatbuy.ICatAuthToken
import com.brinono.icat.icatbuy.LoadingState
import io.reactivex.rxjava3.core.Observable

interface ClubTierDetailsRepository {
    fun observeLoggedInState(): Observable<Boolean>
    fun observeProgramState(): Observable<Option<LoadingState<SimplicityMemberDetailsResponse?>>>
    fun observeAccountState(): Observable<AccountState>
    fun observeAccountAuthState(): Observable<Option<ICatAuthToken>>
    fun observeNominatedWholesalers(): Observable<Option<LoadingState<List<NominatedWholesaler>?>>>
}
