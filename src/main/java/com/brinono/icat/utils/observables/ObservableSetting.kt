package com.brinono.icat.utils.observables

import io.reactivex.rxjava3.core.Observable

/**
 * Convenience interface for allowing for observing, and injecting values into something.
 */
interface ObservableSetting<T : Any> {
    /**
     * Observing and writing share one setting, so set changes what observe reports.
     */
    fun observe(): Observable<T>
    fun set(value: T)
}
