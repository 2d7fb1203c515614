/*
 * Exposes account screen data as streams of benefit items, account state and logged-in status.
 */
package com.brinono.icat.account

import com.brinono.icat.banners.BenefitItem
import io.reactivex.rxjava3.core.Observable

interface ClubBenefitDetailsRepository {

    fun observeBenefits(): Observable<List<BenefitItem>>

    fun observeAccountDetails(): Observable<AccountState>

    fun observeLoggedInState(): Observable<Boolean>
}
