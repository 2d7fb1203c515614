/*
 * Builds a tree of catalogue filters, each node holding the products that carry its id, and then
 * reshapes that tree for display. Factory.create walks a filter's child ids recursively, narrowing
 * the products at each level, while the second create copies a subtree under new levels.
 * filterChildrenByMaxLevel cuts the tree in place through the mutable children list, and
 * prunedFilter returns a new list in which chains of single children are collapsed.
 */
package com.brinono.icat.cataloguetab.filter

import com.brinono.icat.catalogue.FilterLookup
import com.brinono.icat.catalogue.filterForId
import com.brinono.icat.catalogueapi.models.CatalogueProduct
import com.brinono.icat.catalogueapi.models.ResponseFilterValue
import com.brinono.icat.catalogueapi.models.FilterValue

data class HierarchicalFilter(
    val filter: ResponseFilterValue,
    val products: Set<CatalogueProduct>,
    var children: List<HierarchicalFilter>,
    val level: Int,
    val topLevelFilter: ResponseFilterValue,
    val code: String
) {

    /**
     * Empty when the filter has no id.
     */
    val id: String
        get() = filter.id.orEmpty()

    companion object Factory {
        // Nodes at this level or deeper are dropped by filterChildrenByMaxLevel.
        const val maxFilterLevel = 4

        fun create(
            filter: ResponseFilterValue,
            allProducts: Set<CatalogueProduct>,
            filterCategories: List<FilterLookup>,
            code: String,
            validChildren: Set<ResponseFilterValue>,
            level: Int = 0,
            topLevelFilter: ResponseFilterValue
        ): HierarchicalFilter {
            // Each child receives only this filter's products as allProducts, so a node's set is
            // always a subset of its parent's.
            val products = allProducts.filter { product ->
                product.filterIds().contains(filter.id)
            }.toSet()

            // Child ids that filterForId cannot resolve, or whose filter is not in validChildren,
            // are skipped; a null children list gives a leaf.
            val children = filter.children?.mapNotNull { filterId: String ->
                filterForId(
                    filterId,
                    code,
                    filterCategories
                )
                    ?.takeIf { validChildren.contains(it) }
                    ?.let {
                        create(
                            filter = it,
                            allProducts = products,
                            filterCategories = filterCategories,
                            code = code,
                            validChildren = validChildren,
                            level = level + 1,
                            topLevelFilter = topLevelFilter
                        )
                    }
            } ?: emptyList()

            return HierarchicalFilter(
                filter = filter,
                products = products,
                children = children,
                level = level,
                topLevelFilter = topLevelFilter,
                code = code
            )
        }

        // Copies a subtree with this node at adjustedLevel and each descendant one level deeper
        // than its parent, keeping filter, products and code.
        fun create(
            hierarchicalFilter: HierarchicalFilter,
            adjustedLevel: Int
        ): HierarchicalFilter {
            val children = hierarchicalFilter.children.map {
                create(
                    hierarchicalFilter = it,
                    adjustedLevel = adjustedLevel + 1
                )
            }
            return HierarchicalFilter(
                filter = hierarchicalFilter.filter,
                products = hierarchicalFilter.products,
                children = children,
                level = adjustedLevel,
                topLevelFilter = hierarchicalFilter.topLevelFilter,
                code = hierarchicalFilter.code
            )
        }
    }

    fun filterChildrenByMaxLevel() {
        // create levels children one above their parent, so under a root at level 0 the levels 1
        // to 3 survive and level 4 and deeper are removed.
        children = children.filter { it.level < maxFilterLevel }
            .map {
                // Recurses into each kept child, changing it in place.
                it.apply { this.filterChildrenByMaxLevel() }
            }
    }
}

/**
 * offset counts the levels skipped so far and is subtracted from the kept node's level. For
 * example, A at level 1 whose only child B has only child C with two children: B.prunedFilter(1)
 * re-levels C to 2 minus 1, so C takes A's place at level 1, and C's children are pruned again at
 * offset 0.
 */
fun HierarchicalFilter.prunedFilter(offset: Int = 0): List<HierarchicalFilter> {
    val pruned = mutableListOf<HierarchicalFilter>()

    if (children.size == 1) {
        // Runs once, since there is exactly one child.
        for (child in children) {
            when {
                child.children.isEmpty() -> {
                    // The only child has no children of its own, so this filter is kept, moved up by the offset.
                    pruned.add(HierarchicalFilter.Factory.create(this, level - offset))
                }
                // The only child has a single child as well: skip a level and prune further with a bigger offset.
                child.children.size == 1 -> pruned.addAll(child.prunedFilter(offset + 1))
                else -> {
                    val list = if (child.children.isNotEmpty() && child.filter.id.orEmpty().startsWith("ms_")) {
                        // A model series filter (id starting with `ms_`) is replaced with its pruned children.
                        child.children.flatMap { it.prunedFilter(offset) }
                    } else {
                        listOf(child)
                    }
                    pruned.addAll(list.map {
                        val newElement = HierarchicalFilter.Factory.create(it, level - offset)
                        newElement.apply {
                            // Re-levelled children are pruned from offset 0, since their levels
                            // already follow the new parent.
                            children = newElement.children.flatMap {  it.prunedFilter() }
                        }
                        newElement
                    })
                }
            }
        }

        return pruned
    } else {
        // Here the parent is kept, moved up by the offset, and only its children are pruned.
        val newElement = HierarchicalFilter.Factory.create(this, level - offset)
        newElement.apply {
            children = newElement.children.flatMap { it.prunedFilter() }
        }
        return listOf(newElement)
    }
}

/**
 * A property value may join several filter ids with "|", so each is split; missing options or
 * values add nothing.
 */
fun CatalogueProduct.filterIds(): Set<String> = filterOptions.orEmpty().flatMap { it.propertyValues?.flatMap { it.split("|") }.orEmpty() }.toSet()
