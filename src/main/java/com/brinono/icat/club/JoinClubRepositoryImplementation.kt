package com.brinono.icat.club

import arrow.core.Option as c_2
import com.brinono.icat.account.AccountDetailsWithTokens
import com.brinono.icat.account.AccountStore
import com.brinono.icat.icatbuy.ICatRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as e_2
import io.reactivex.rxjava3.core.Observable as k_2

class JoinClubRepositoryImplementation(
    val remoteConfig: e_2,
    val accountStore: AccountStore
) : JoinClubRepository {

    /**
     * This is a getter, so each access asks the account store for a new observable instead of
     * caching one.
     */
    override val accountDetailsObservable: k_2<c_2<AccountDetailsWithTokens>>
        get() = accountStore.observeAccountDetailsWithTokens()

    override fun getHelpLink(): String {
        return ICatRemoteConfig.getJoinClubPdfUrl(remoteConfig)
    }
}
