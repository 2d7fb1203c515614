/*
 * Sealed base for load states; error and result stay null unless a subclass overrides them.
 */
package com.brinono.icat.utils

sealed class LoadingState<T> {

    open val error: Throwable? = null

    open val result: T? = null
}
