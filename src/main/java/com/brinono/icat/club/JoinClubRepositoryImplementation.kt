/*
 * Backs the join-club repository with the account store and remote config.
 */
package com.brinono.icat.club

import arrow.core.Option
import com.brinono.icat.account.AccountDetailsWithTokens
import com.brinono.icat.account.AccountStore
import com.brinono.icat.icatbuy.ICatRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.rxjava3.core.Observable

class JoinClubRepositoryImplementation(
    val remoteConfig: FirebaseRemoteConfig,
    val accountStore: AccountStore
) : JoinClubRepository {

    /**
     * Calls observeAccountDetailsWithTokens again on every read instead of caching one stream.
     */
    override val accountDetailsObservable: Observable<Option<AccountDetailsWithTokens>>
        get() = accountStore.observeAccountDetailsWithTokens()

    override fun getHelpLink(): String {
        // Reads the current URL through the remote-config helper on each call.
        return ICatRemoteConfig.getJoinClubPdfUrl(remoteConfig)
    }
}
