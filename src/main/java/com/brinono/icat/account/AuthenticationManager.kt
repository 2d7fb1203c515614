package com.brinono.icat.account

import com.brinono.icat.icatbuy.ICatAuthToken
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import arrow.core.Option as JobResult

/**
 * Supplies tokens as JobResult and tracks token errors reported through onTokenError.
 */
interface AuthenticationManager {

    fun getTokens(): Single<JobResult<ICatAuthToken>>
    fun refreshTokens(): Single<JobResult<ICatAuthToken>>
    fun observeTokens(): Observable<JobResult<ICatAuthToken>>

    fun onTokenError(error: Throwable)
    fun clearTokenError()
    fun observeHasTokenError(): Observable<Boolean>
}
