/*
 * Loading state carrying a non-null result, overriding the parent's result property.
 */
package com.brinono.icat.utils

data class Success<T : Any>(override val result: T) : LoadingState<T>()
