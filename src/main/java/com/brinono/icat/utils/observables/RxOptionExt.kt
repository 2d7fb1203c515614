package com.brinono.icat.utils.observables

import arrow.core.None
import arrow.core.Option
import arrow.core.Some

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * None passes through unchanged; only Some values reach mapper, which may itself return None.
 */
inline fun <IN, OUT> Single<Option<IN>>.flatMapOption(
    crossinline mapper: (IN) -> Option<OUT>
): Single<Option<OUT>> = map {
    when (it) {
        is None -> it
        is Some -> mapper(it.value)
    }
}

inline fun <IN_TYPE, OUT_TYPE> Single<Option<IN_TYPE>>.mapSome(crossinline transform: (IN_TYPE) -> OUT_TYPE): Single<Option<OUT_TYPE>> =
    map {
        when (it) {
            is None -> it
            is Some -> Some(transform(it.value))
        }
    }

/**
 * A None input becomes a single None emission instead of calling transform.
 */
inline fun <IN_TYPE, OUT_TYPE> Single<Option<IN_TYPE>>.flatMapSome(crossinline transform: (IN_TYPE) -> Single<Option<OUT_TYPE>>): Single<Option<OUT_TYPE>> =
    flatMap {
        when (it) {
            is None -> Single.just<Option<OUT_TYPE>>(None)
            is Some -> transform(it.value)
        }
    }


/**
 * Any value that is not Some maps to a single None, not only None itself.
 */
inline fun <IN, OUT> Observable<Option<IN>>.switchMapOptional(
    crossinline mapper: (IN) -> Observable<Option<OUT>>
): Observable<Option<OUT>> = switchMap {
    if (it is Some) {
        mapper(it.value)
    } else {
        Observable.just<Option<OUT>>(None)
    }
}
