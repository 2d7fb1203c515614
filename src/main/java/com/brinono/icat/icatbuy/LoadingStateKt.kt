/*
 * Rx helpers that turn a Single into an Observable emitting Loading first and then Complete with
 * the result, optionally transformed, and that map the data inside an existing stream of loading
 * states.
 */
@file:JvmName("LoadingStateKt")

package com.brinono.icat.icatbuy

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

fun <T : Any>Single<T>.doWithLoadingState(): Observable<LoadingState<T>> {
    // concat subscribes to the source only after Loading is emitted, and an error from the source
    // ends the stream with no Complete.
    return Single.concat<LoadingState<T>>(
        Single.just(LoadingState.Loading()),
        this.map { LoadingState.Complete(it) }
    ).toObservable()
}

fun <IN, OUT> Observable<LoadingState<IN>>.mapLoadingState(transform:(IN)-> OUT): Observable<LoadingState<OUT>> {
    return map {
        it.mapResult(transform)
    }
}

fun <IN : Any, OUT> Single<IN>.doWithLoadingState(transform: (IN) -> OUT): Observable<LoadingState<OUT>> {
    return Single.concat<LoadingState<OUT>>(
        Single.just(LoadingState.Loading()),
        this.map { LoadingState.Complete(transform(it)) }
    ).toObservable()
}
