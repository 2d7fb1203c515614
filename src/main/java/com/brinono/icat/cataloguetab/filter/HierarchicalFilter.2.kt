package com.brinono.icat.cataloguetab.filter

import com.brinono.icat.catalogueapi.models.CatalogueProduct
import com.brinono.icat.catalogueapi.models.FilterValue

/**
 * Collapses chains of single children: a filter with exactly one child is replaced by what that
 * child prunes to. Offset counts the levels skipped so far and is subtracted from the level of
 * every filter kept.
 */
fun HierarchicalFilter.prunedFilter(offset: Int = 0): List<HierarchicalFilter> {
    val pruned = mutableListOf<HierarchicalFilter>()

    if (children.size == 1) {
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
                            // Children restart with offset 0, so their collapsing does not carry
                            // this branch's offset.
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
 * Each property value may hold several ids joined by "|"; "a|b" gives "a" and "b". Null options or
 * values add nothing, and repeated ids collapse in the set.
 */
fun CatalogueProduct.filterIds(): Set<String> = filterOptions.orEmpty().flatMap { it.propertyValues?.flatMap { it.split("|") }.orEmpty() }.toSet()
