package com.brinono.icat.utils

/**
 * Type-safe wrapper for null values that provides stronger guarantees than platform nullables
 * */

sealed class Optional<out T> {

    /**
     * None keeps this null default; Some overrides it to return its element.
     */
    open fun unwrap(): T? = null

    /**
     * Converts the value in Optional.Some from T to R or returns Optional.None
     * */
    fun <R> map(function: (T) -> R): Optional<R> = when (this) {
        is Some -> from(function(element))
        None -> None
    }

    /**
     * Converts the value in Optional.Some from T to Optional<R> or returns Optional.None
     * */
    fun <R> flatMap(function: (T) -> Optional<R>): Optional<R> = when (this) {
        is Some -> function(element)
        None -> None
    }

    /**
     * Converts the value in Optional.Some from T to R? or returns Optional.None if R? == null
     * */
    fun <R> flatMapFrom(function: (T) -> R?): Optional<R> = when (this) {
        is Some -> from(function(element))
        None -> None
    }

    companion object {
        /**
         * Null gives None, so map and flatMapFrom turn a null result into None; from never builds
         * Some(null).
         */
        fun <T> from(optional: T?): Optional<T> = optional?.let(::Some) ?: None
    }

    data class Some<out T>(val element: T) : Optional<T>() {
        override fun toString() = "Some($element)"
        override fun unwrap(): T = element
    }

    /**
     * Typed Optional<Nothing>, so this single None fits any Optional<T>.
     */
    object None : Optional<Nothing>() {
        override fun toString() = "None"
    }
}
