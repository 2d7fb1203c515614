package com.brinono.icat.utils

import io.reactivex.rxjava3.core.Single as i_2
import io.reactivex.rxjava3.core.Single as q_2

/**
 * With one RxJava version in the build, the Retrofit Single is already a q_2: returned as it is.
 */
fun <T : Any> i_2<T>.rx2(): q_2<T> = this
