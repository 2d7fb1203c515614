package com.brinono.icat.account

import com.brinono.icat.icatbuy.ICatAuthToken
import io.reactivex.Observable
import io.reactivex.Single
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
