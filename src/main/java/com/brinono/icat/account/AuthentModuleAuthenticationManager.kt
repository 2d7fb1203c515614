/*
 * Adapts an ElneriaModule to AuthenticationManager by turning its token results into
 * Option<ICatAuthToken> and keeping the latest token error in a BehaviorSubject. Failures from
 * fetching or refreshing come back as None, not as errors. Refresh failures and failed auth-state
 * results feed the error subject, which observeHasTokenError exposes as a deduplicated boolean.
 */
package com.brinono.icat.account

import android.util.Log
import com.brinono.icat.icatbuy.ICatAuthToken
import com.brinono.icat.utils.observables.flatMapOption
import arrow.core.toOption
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import arrow.core.None
import arrow.core.Option
import app.elneria.ElneriaModule

class AuthentModuleAuthenticationManager(private val authentModule: ElneriaModule): AuthenticationManager {
    /**
     * Created without a value, so observeHasTokenError emits nothing until the first error or
     * clear.
     */
    private val tokenErrorSubject: BehaviorSubject<Option<Throwable>> = BehaviorSubject.create()

    override fun getTokens(): Single<Option<ICatAuthToken>> {
        return authentModule.getTokenSingle()
            .doOnError { Log.e("AuthentModuleAuthenticationManager", "error getting token", it) }
            // A failed token request yields an empty token instead of an error
            .onErrorReturnItem(None)
            .flatMapOption { ICatAuthToken.from(it).toOption() }
    }

    override fun observeHasTokenError(): Observable<Boolean> {
        return tokenErrorSubject.map { !it.isEmpty() }.distinctUntilChanged()
    }

    override fun observeTokens(): Observable<Option<ICatAuthToken>> {
        // Any emitted Result holding an exception is recorded as a token error; successful results
        // leave the error state unchanged.
        return authentModule.observeAuthStateChanges().doOnEach { notification ->
            notification.value?.exceptionOrNull()?.let { onTokenError(it) }
        }.map {
            // A failed Result yields null here, so it is emitted as None.
            it.getOrNull() ?: None
        }.distinctUntilChanged()
    }

    override fun refreshTokens(): Single<Option<ICatAuthToken>> {
        return authentModule.refreshTokenSingle()
            .doOnError(this::onTokenError)
            .doOnSuccess { clearTokenError() }
            .onErrorReturnItem(None)
            .flatMapOption { ICatAuthToken.from(it).toOption() }
    }

    override fun clearTokenError() {
        tokenErrorSubject.onNext(None)
    }

    override fun onTokenError(error: Throwable) {
        tokenErrorSubject.onNext(error.toOption())
    }
}
