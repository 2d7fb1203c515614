/*
 * One shared Incomplete instance, cast to any element type, marks a load that has not finished.
 */
package com.brinono.icat.utils

class Incomplete<T> private constructor() : LoadingState<T>() {

    companion object {
        private val instance =
                Incomplete<Any>()

        @Suppress("UNCHECKED_CAST")
        operator fun <X> invoke(): Incomplete<X> = instance as Incomplete<X>
    }
}
