/*
 * Identifies a filter type by its label and code values.
 */
package com.brinono.icat.catalogue

data class FilterType(
    val label: String,
    val code: String
)
