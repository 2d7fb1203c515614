/*
 * Adapts an account store and a data loader to ClubTierDetailsRepository: auth tokens, login flag,
 * wholesalers and member details pass straight through, and only account details are transformed.
 */
package com.brinono.icat.club

import com.brinono.icat.account.AccountState
import com.brinono.icat.account.AccountStore

class ClubTierDetailsRepositoryImplementation(
    private val accountStore: AccountStore,
    private val simplicityDataLoader: SimplicityDataLoader
) : ClubTierDetailsRepository {

    override fun observeAccountAuthState() = accountStore.observeAuthTokens()

    /**
     * Each account-details item is unwrapped with getOrNull, so AccountState.from receives either
     * the value or null.
     */
    override fun observeAccountState() = accountStore
        .observeAccountDetails()
        .map { AccountState.from(it.getOrNull()) }

    override fun observeLoggedInState() = accountStore.observeLoggedIn()
    override fun observeNominatedWholesalers() = simplicityDataLoader.nominatedWholesalers
    override fun observeProgramState() = simplicityDataLoader.memberDetails
}
