/*
 * Turns the catalogue API's filter options into FilterLookup entries, each pairing a FilterType
 * (label and code) with a map from value id to value, and then queries that list.
 * toFilterCategories builds the list, and the other functions search it by value id or category
 * code. Each search is a linear scan that returns the first match.
 */
package com.brinono.icat.catalogue

import com.brinono.icat.catalogueapi.models.ResponseFilterOption
import com.brinono.icat.catalogueapi.models.ResponseFilterValue

fun typeForFilterId(
    id: String,
    filterCategories: List<FilterLookup>,
): FilterType? {
    // Returns the type of the first category whose map holds the id, so if two categories share an
    // id, the earlier one wins.
    return filterCategories.find { filterCategory ->
        filterCategory.lookup[id] != null
    }?.type
}

fun filterCategoryForCode(
    code: String,
    filterCategories: List<FilterLookup>,
): FilterLookup? {
    return filterCategories.find { filterCategory ->
        filterCategory.type.code == code
    }
}

fun filterForId(
    id: String,
    code: String,
    filterCategories: List<FilterLookup>,
): ResponseFilterValue? {
    // Returns null when no category has the code or when that category has no value with this id.
    return filterCategoryForCode(code, filterCategories)?.lookup?.get(id)
}

fun getFilterTypes(filterCategories: List<FilterLookup>): List<FilterType> {
    return filterCategories.map { it.type }
}

internal fun List<ResponseFilterOption>.toFilterCategories(): List<FilterLookup> {
    // Filter out any filter categories that have no options.
    // Filter out any json filter values that have an empty name.
    return this
        .filter { filterCategory ->
            !filterCategory.propertyValues.isNullOrEmpty()
        }
        .mapNotNull { filterCategory ->
            val lookup: MutableMap<String, ResponseFilterValue> = mutableMapOf()
            (filterCategory.propertyValues ?: emptyList())
                .filter { !it.name.isNullOrEmpty() }
                .forEach { value ->
                    // Values without an id are left out of the lookup.
                    value.id?.let { id -> lookup[id] = value }
                }

            // A category without a label or code yields null, and mapNotNull drops it even if it
            // has values. A category whose values all lack a name or id still yields an entry,
            // with an empty map.
            filterCategory.label?.let { label ->
                filterCategory.code?.let { code ->
                    FilterLookup(
                        type = FilterType(
                            label = label,
                            code = code
                        ),
                        lookup = lookup
                    )
                }
            }
        }
}
