package com.brinono.icat.utils

import ti.i_2
import vh.q_2

/**
 * Wraps this in a q_2 through dh.a_2, keeping element type T.
 */
fun <T> i_2<T>.rx2(): q_2<T> = dh.a_2(this)
