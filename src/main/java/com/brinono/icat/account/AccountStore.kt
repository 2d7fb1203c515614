/*
 * Declares the account contract: login state, tokens and user details come as Observables,
 * one-shot Singles or synchronous getters.
 */
package com.brinono.icat.account

import com.brinono.icat.icatbuy.ICatAuthToken
import com.brinono.icat.icatbuy.OidcUserPayload
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface AccountStore {

    fun observeLoggedIn(): Observable<Boolean>

    fun observeAuthTokens(): Observable<arrow.core.Option<ICatAuthToken>>

    /**
     * Tokens come wrapped in Option, so a missing token is a normal value.
     */
    fun fetchTokens(shouldRefresh: Boolean): Single<arrow.core.Option<ICatAuthToken>>

    fun observeAccountDetails(): Observable<arrow.core.Option<OidcUserPayload>>

    fun observeAccountDetailsWithTokens(): Observable<arrow.core.Option<AccountDetailsWithTokens>>

    fun getAccountDetails(): OidcUserPayload?

    fun isLoggedIn(): Boolean

    /**
     * The returned Disposable lets the caller cancel the load.
     */
    fun loadUserDetailsIfNeeded(): io.reactivex.rxjava3.disposables.Disposable

    fun refreshUserDetails(): io.reactivex.rxjava3.disposables.Disposable
}
