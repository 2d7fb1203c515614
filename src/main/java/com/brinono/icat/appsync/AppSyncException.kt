package com.brinono.icat.appsync

/**
 * The exception thrown when one or more AppSync errors was returned from a given request
 */
class AppSyncException(private val errors: List<com.apollographql.apollo.api.Error>) : RuntimeException() {
    /**
     * Only toString lists the errors. The message stays null because none is passed to the
     * superclass.
     */
    override fun toString(): String {
        val errorStrings = errors.mapIndexed { i, error ->
            "${error.message()}${if (i < errors.size - 1) {
                ", "
            } else {
                ""
            }}"
        }
        return "AppSyncException: ${errorStrings.joinToString("", "[", "]")}"
    }
}
