package com.brinono.icat.utils

import io.reactivex.rxjava3.core.Single

/**
 * Both sides are RxJava 3 here, so this returns the same Single.
 */
fun <T : Any> Single<T>.rx2(): Single<T> = this
