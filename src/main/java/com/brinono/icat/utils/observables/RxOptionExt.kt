package com.brinono.icat.utils.observables

import arrow.core.None as b_2
import arrow.core.Option as c_2
import arrow.core.Some as d_2

import io.reactivex.rxjava3.core.Observable as k_2
import io.reactivex.rxjava3.core.Single as q_2

/**
 * b_2 passes through unchanged; only d_2 values reach mapper, which may itself return b_2.
 */
inline fun <IN, OUT> q_2<c_2<IN>>.flatMapOption(
    crossinline mapper: (IN) -> c_2<OUT>
): q_2<c_2<OUT>> = map {
    when (it) {
        is b_2 -> it
        is d_2 -> mapper(it.value)
    }
}

inline fun <IN_TYPE, OUT_TYPE> q_2<c_2<IN_TYPE>>.mapSome(crossinline transform: (IN_TYPE) -> OUT_TYPE): q_2<c_2<OUT_TYPE>> =
    map {
        when (it) {
            is b_2 -> it
            is d_2 -> d_2(transform(it.value))
        }
    }

/**
 * A b_2 input becomes a single b_2 emission instead of calling transform.
 */
inline fun <IN_TYPE, OUT_TYPE> q_2<c_2<IN_TYPE>>.flatMapSome(crossinline transform: (IN_TYPE) -> q_2<c_2<OUT_TYPE>>): q_2<c_2<OUT_TYPE>> =
    flatMap {
        when (it) {
            is b_2 -> q_2.just<c_2<OUT_TYPE>>(b_2)
            is d_2 -> transform(it.value)
        }
    }


/**
 * Any value that is not d_2 maps to a single b_2, not only b_2 itself.
 */
inline fun <IN, OUT> k_2<c_2<IN>>.switchMapOptional(
    crossinline mapper: (IN) -> k_2<c_2<OUT>>
): k_2<c_2<OUT>> = switchMap {
    if (it is d_2) {
        mapper(it.value)
    } else {
        k_2.just<c_2<OUT>>(b_2)
    }
}
