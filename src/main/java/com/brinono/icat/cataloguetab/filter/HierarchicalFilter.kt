package com.brinono.icat.cataloguetab.filter

import com.brinono.icat.catalogue.FilterLookup
import com.brinono.icat.catalogue.filterForId
import com.brinono.icat.catalogueapi.models.CatalogueProduct
import com.brinono.icat.catalogueapi.models.ResponseFilterValue

data class HierarchicalFilter(
    val filter: ResponseFilterValue,
    val products: Set<CatalogueProduct>,
    var children: List<HierarchicalFilter>,
    val level: Int,
    val topLevelFilter: ResponseFilterValue,
    val code: String
) {

    /**
     * A filter without an id yields an empty string here.
     */
    val id: String
        get() = filter.id.orEmpty()

    companion object Factory {
        // This is an exclusive bound: filterChildrenByMaxLevel keeps children only below level 4.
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
            // Children are built from this narrowed set, so each child's products are a subset of
            // its parent's.
            val products = allProducts.filter { product ->
                product.filterIds().contains(filter.id)
            }.toSet()

            // Child ids that don't resolve, or that aren't in validChildren, are dropped. A filter
            // with null children gets an empty list.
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

        // This copies the tree and renumbers levels from adjustedLevel, so 0 gives children level
        // 1 and grandchildren level 2. Products are shared and not filtered again.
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

    /**
     * This changes the tree in place. Since levels rise by one per depth, the deepest kept
     * descendant is level 3.
     */
    fun filterChildrenByMaxLevel() {
        children = children.filter { it.level < maxFilterLevel }
            .map {
                it.apply { this.filterChildrenByMaxLevel() }
            }
    }
}
