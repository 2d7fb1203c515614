/*
 * Merges two sources: benefits come directly from FirestoreRepository, while account details and
 * logged-in state come from AccountStore.
 */
package com.brinono.icat.account

import com.brinono.icat.banners.BenefitItem
import com.brinono.icat.club.FirestoreRepository
import io.reactivex.rxjava3.core.Observable

class ClubBenefitDetailsRepositoryImplementation(
    private val accountStore: AccountStore,
    private val repository: FirestoreRepository
) : ClubBenefitDetailsRepository {

    override fun observeBenefits(): Observable<List<BenefitItem>> {
        return repository.observeBenefits()
    }

    override fun observeAccountDetails(): Observable<AccountState> {
        // Each user Option is unwrapped with orNull, so an empty Option reaches AccountState.from
        // as null.
        return accountStore.observeAccountDetails().map { user -> AccountState.from(user.orNull()) }
    }

    override fun observeLoggedInState(): Observable<Boolean> {
        return accountStore.observeLoggedIn()
    }
}
