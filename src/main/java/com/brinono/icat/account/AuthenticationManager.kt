package com.brinono.icat.account

import com.brinono.icat.icatbuy.ICatAuthToken
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import arrow.core.Option

/**
 * Supplies tokens as Option and tracks token errors reported through onTokenError.
 */
interface AuthenticationManager {

    fun getTokens(): Single<Option<ICatAuthToken>>
    fun refreshTokens(): Single<Option<ICatAuthToken>>
    fun observeTokens(): Observable<Option<ICatAuthToken>>

    fun onTokenError(error: Throwable)
    fun clearTokenError()
    fun observeHasTokenError(): Observable<Boolean>
}
