package com.brinono.icat.utils

/**
 * Represents a failure to complete some async loading operation.
 */
data class Failure<T>(override val error: Throwable) : LoadingState<T>()
