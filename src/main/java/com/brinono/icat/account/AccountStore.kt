package com.brinono.icat.account

import com.brinono.icat.icatbuy.ICatAuthToken
import com.brinono.icat.icatbuy.OidcUserPayload
import io.reactivex.rxjava3.core.Observable as k_2
import io.reactivex.rxjava3.core.Single as q_2

interface AccountStore {

    fun observeLoggedIn(): k_2<Boolean>

    fun observeAuthTokens(): k_2<c5.c_2<ICatAuthToken>>

    fun fetchTokens(shouldRefresh: Boolean): q_2<c5.c_2<ICatAuthToken>>

    fun observeAccountDetails(): k_2<c5.c_2<OidcUserPayload>>

    /**
     * Carries tokens and details in one value, so consumers need not combine streams.
     */
    fun observeAccountDetailsWithTokens(): k_2<c5.c_2<AccountDetailsWithTokens>>

    /**
     * The return is nullable, so callers must handle having no account details.
     */
    fun getAccountDetails(): OidcUserPayload?

    fun isLoggedIn(): Boolean

    fun loadUserDetailsIfNeeded(): io.reactivex.rxjava3.disposables.Disposable

    fun refreshUserDetails(): io.reactivex.rxjava3.disposables.Disposable
}
