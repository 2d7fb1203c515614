package com.brinono.icat.appsync

/**
 * The exception thrown when one or more AppSync errors was returned from a given request
 */
class AppSyncException(private val errors: List<w5.a_2>) : RuntimeException() {
    /**
     * Only toString lists the errors. The message stays null because none is passed to the
     * superclass.
     */
    override fun toString(): String {
        val errorStrings = errors.mapIndexed { i, error ->
            "${error.a}${if (i < errors.size - 1) {
                ", "
            } else {
                ""
            }}"
        }
        return "AppSyncException: $errorStrings"
    }
}
