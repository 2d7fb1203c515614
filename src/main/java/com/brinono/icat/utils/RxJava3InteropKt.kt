package com.brinono.icat.utils

import io.reactivex.rxjava3.core.Single as i_2
import io.reactivex.rxjava3.core.Single as q_2

/**
 * Both sides are RxJava 3 here, so this returns the same Single.
 */
fun <T : Any> i_2<T>.rx2(): q_2<T> = this
