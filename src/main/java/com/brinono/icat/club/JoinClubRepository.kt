/*
 * Contract that gives the join-club screen an account-details stream and a help link.
 */
package com.brinono.icat.club

import arrow.core.Option
import com.brinono.icat.account.AccountDetailsWithTokens
import io.reactivex.rxjava3.core.Observable

interface JoinClubRepository {

    val accountDetailsObservable: Observable<Option<AccountDetailsWithTokens>>

    fun getHelpLink(): String
}
