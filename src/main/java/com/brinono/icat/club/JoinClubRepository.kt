package com.brinono.icat.club

import arrow.core.Option as c_2
import com.brinono.icat.account.AccountDetailsWithTokens
import io.reactivex.rxjava3.core.Observable as k_2

/**
 * Supplies account details and the help link for the join-club screen.
 */
interface JoinClubRepository {

    val accountDetailsObservable: k_2<c_2<AccountDetailsWithTokens>>

    fun getHelpLink(): String
}
