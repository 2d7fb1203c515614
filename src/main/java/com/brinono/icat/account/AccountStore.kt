package com.brinono.icat.account

import com.brinono.icat.icatbuy.ICatAuthToken
import com.brinono.icat.icatbuy.OidcUserPayload
import io.reactivex.rxjava3.core.Observable as k_2
import io.reactivex.rxjava3.core.Single as q_2

interface AccountStore {

    fun observeLoggedIn(): k_2<Boolean>

    fun observeAuthTokens(): k_2<arrow.core.Option<ICatAuthToken>>

    fun fetchTokens(shouldRefresh: Boolean): q_2<arrow.core.Option<ICatAuthToken>>

    fun observeAccountDetails(): k_2<arrow.core.Option<OidcUserPayload>>

    /**
     * Carries tokens and details in one value, so consumers need not combine streams.
     */
    fun observeAccountDetailsWithTokens(): k_2<arrow.core.Option<AccountDetailsWithTokens>>

    /**
     * The return is nullable, so callers must handle having no account details.
     */
    fun getAccountDetails(): OidcUserPayload?

    fun isLoggedIn(): Boolean

    fun loadUserDetailsIfNeeded(): io.reactivex.rxjava3.disposables.Disposable

    fun refreshUserDetails(): io.reactivex.rxjava3.disposables.Disposable
}
