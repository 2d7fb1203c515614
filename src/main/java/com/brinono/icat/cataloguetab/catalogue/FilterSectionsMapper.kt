/*
 * Turns filter data into one section per category, in filterSet order. Collapsed categories get an
 * empty filter list. Expanded ones get their filters flattened, with children shown according to
 * expansion and each entry given a selection state.
 */
package com.brinono.icat.cataloguetab.catalogue

internal object FilterSectionsMapper : (CatalogueProductsViewModel.FilterData)
-> List<CatalogueProductsViewModel.FilterSection> {
  override fun invoke(data: CatalogueProductsViewModel.FilterData): List<CatalogueProductsViewModel.FilterSection> {
    val selectedFilters = data.selectedFilters
    return data.filterSet.map { category ->
      val expanded = data.expandedIds.contains(category.type.code)
      if (expanded) {
        // Flattened lookup of every sub-filter reachable through the expanded ids, used to resolve
        // expansion and state by id.
        val lookupSubFilters = mutableListOf<CatalogueProductsViewModel.ProductFilter>()
        category.filters.forEach {
          lookupSubFilters.addAll(it.flatProductFilters(ExpandedIdPredicate(data)))
        }

        val selectedSubFilters = mutableListOf<CatalogueProductsViewModel.ProductFilter>()
        // Ids from every level of each selected filter's hierarchy feed the CHECKED state.
        selectedFilters.forEach {
          selectedSubFilters.addAll(it.hierarchicalFilter.flatProductFilters())
        }
        val allSelectedFilterIds: List<String> = selectedSubFilters.map { it.id }

        val filters = mutableListOf<CatalogueProductsViewModel.ProductFilter>()
        category.filters.forEach {
          filters.addAll(
            it.computeFlatProductFilters(
              ChildExpandedPredicate(lookupSubFilters),
              ChildFilterStateResolver(lookupSubFilters, selectedFilters, allSelectedFilterIds)
            )
          )
        }
        CatalogueProductsViewModel.FilterSection(
          true,
          category.type,
          filters
        )
      } else {
        CatalogueProductsViewModel.FilterSection(false, category.type, listOf())
      }
    }
  }
}
