package com.brinono.icat.utils

import io.reactivex.rxjava3.core.Single as i_2
import io.reactivex.rxjava3.core.Single as q_2

/**
 * Wraps this in a q_2 through dh.a_2, keeping element type T.
 */
fun <T> i_2<T>.rx2(): q_2<T> = dh.a_2(this)
