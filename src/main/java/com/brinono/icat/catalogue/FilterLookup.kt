/*
 * Pairs a filter type with its values, keyed by string.
 */
package com.brinono.icat.catalogue

import com.brinono.icat.catalogueapi.models.ResponseFilterValue

data class FilterLookup(
    val type: FilterType,
    val lookup: Map<String, ResponseFilterValue>
)
