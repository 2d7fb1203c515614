/*
 * Serializable set of filter options, sort options and breadcrumbs; each list defaults to null, so
 * callers must null-check.
 */
package com.brinono.icat.catalogueapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CatalogueFilters (

    val filterOptions: List<ResponseFilterOption>? = null,
    val sortOptions: List<SortOption>? = null,
    val breadcrumbs: List<Breadcrumb>? = null
)
