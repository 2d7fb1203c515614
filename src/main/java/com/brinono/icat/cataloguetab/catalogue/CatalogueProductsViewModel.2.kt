package com.brinono.icat.cataloguetab.catalogue

import com.brinono.icat.catalogue.FilterLookup
import com.brinono.icat.catalogue.FilterType
import com.brinono.icat.catalogueapi.models.CatalogueProduct
import com.brinono.icat.catalogueapi.models.Product
import com.brinono.icat.catalogueapi.models.ResponseFilterValue
import com.brinono.icat.cataloguetab.filter.FilterRecyclerViewAdapter
import com.brinono.icat.cataloguetab.filter.HierarchicalFilter
import com.brinono.icat.cataloguetab.filter.filterIds
import com.brinono.icat.cataloguetab.filter.prunedFilter

internal fun HierarchicalFilter.productFilter(
    expanded: Boolean = false,
    state: CatalogueProductsViewModel.FilterState = CatalogueProductsViewModel.FilterState.UNCHECKED
) = CatalogueProductsViewModel.ProductFilter(state, expanded, this)

/**
 * Walks depth-first, each node before its children, and includes every descendant whether expanded
 * or not. Every entry starts UNCHECKED.
 */
internal fun HierarchicalFilter.flatProductFilters(
    isExpanded: (String) -> Boolean = { false }
): List<CatalogueProductsViewModel.ProductFilter> {
    val expanded = filter.id?.let { isExpanded(it) } ?: false
    return listOf(productFilter(expanded)) +
        children.map { it.flatProductFilters(isExpanded) }.flatten()
}

internal fun HierarchicalFilter.computeFlatProductFilters(
    isExpanded: (String) -> Boolean,
    state: (String) -> CatalogueProductsViewModel.FilterState
): List<CatalogueProductsViewModel.ProductFilter> {
    // A filter without an id is never expanded, so its children are left out.
    val expanded = filter.id?.let { isExpanded(it) } ?: false
    val productFilter = productFilter(expanded, state(filter.id ?: ""))
    return listOf(productFilter) +
        when (expanded) {
            // Children are only listed under an expanded node, so collapsed branches take no rows.
            true -> children.map { it.computeFlatProductFilters(isExpanded, state) }.flatten()
            false -> emptyList()
        }
}

internal fun HierarchicalFilter.filterViewType() = when {
    // The top-level type checks the raw filter's children, not the pruned tree's children.
    level == 0 -> FilterRecyclerViewAdapter.FilterViewType.TopLevel(!filter.children.isNullOrEmpty())
    children.isEmpty() -> FilterRecyclerViewAdapter.FilterViewType.BottomLevel
    else -> FilterRecyclerViewAdapter.FilterViewType.Normal
}

internal fun List<CatalogueProduct>.filtersForType(
    filterTypes: List<FilterType>,
    filterForId: (String, String) -> ResponseFilterValue?
): Map<String, Set<ResponseFilterValue>> {
    // Ids are tried against every type. A type appears in the result only if at least one id
    // matched it. The sets remove repeated values.
    val filterIds = flatMap { it.filterIds() }.toSet()
    val result = mutableMapOf<String, MutableSet<ResponseFilterValue>>()
    filterIds.forEach { filterId ->
        filterTypes.forEach { type ->
            val filter = filterForId(filterId, type.code)
            if (filter != null) {
                result.getOrPut(type.code) { mutableSetOf() }.add(filter)
            }
        }
    }
    return result
}

/**
 * Indexes continue from offset, e.g. offset 3 with two products gives 3 and 4.
 */
internal fun List<CatalogueProduct>.getIndexedRows(
    offset: Int = 0
): List<CatalogueRowsRecyclerViewAdapter.IndexedRow> =
    mapIndexed { index, it ->
        CatalogueRowsRecyclerViewAdapter.IndexedRow(
            CatalogueRowType.ProductEntry(it),
            index + offset
        )
    }

val CatalogueProduct.isDiscontinued: Boolean get() =
    filterOptions?.firstOrNull { it.code == "tag" }?.propertyValues?.contains(
        "discontinued"
    ) ?: false

/**
 * Collects the ancestors of this filter, nearest parent first.
 */
internal fun ResponseFilterValue.parentFilters(
    code: String, filterForId: (String, String) -> ResponseFilterValue?
): List<ResponseFilterValue> {
    val result = mutableListOf<ResponseFilterValue>()
    // Local copy so the null check smart-casts.
    val pid = pid
    if (!pid.isNullOrEmpty()) {
        var parentFilter = filterForId(pid.toString(), code)
        if (parentFilter != null) {
            result += parentFilter
            result += parentFilter.parentFilters(code, filterForId)
        }
    }
    return result
}

fun CatalogueProduct.requireId(): String =
    id ?: throw IllegalArgumentException("product is missing id")

fun Product.requireItemNumber(): String =
    itemNumber ?: throw IllegalArgumentException("item is missing item number")

internal fun Set<ResponseFilterValue>.toHierarchicalFilterSet(
    type: FilterType,
    products: List<CatalogueProduct>,
    filterCategories: List<FilterLookup>
): CatalogueProductsViewModel.HierarchicalFilterSet {
    // Values without a parent id are the roots of the trees.
    val fullNexus = filter { it.pid.isNullOrEmpty() }
    val trees = fullNexus.flatMap { nexus ->
        HierarchicalFilter.create(nexus, products.toSet(), filterCategories, type.code, this, topLevelFilter = nexus)
            .prunedFilter().map { it.apply { filterChildrenByMaxLevel() } }
    }.sortedBy { it.filter.name }

    return CatalogueProductsViewModel.HierarchicalFilterSet(type, trees)
}
