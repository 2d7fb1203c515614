/*
 * Builds the selected-filter entries: one Filter entry for each active filter, in order.
 */
package com.brinono.icat.cataloguetab.catalogue

internal object SelectedFiltersMapper : (List<CatalogueProductsViewModel.ProductFilter>)
-> List<CatalogueProductsViewModel.SelectedFilter> {
  override fun invoke(active: List<CatalogueProductsViewModel.ProductFilter>): List<CatalogueProductsViewModel.SelectedFilter> {
    val selectedFilters: MutableList<CatalogueProductsViewModel.SelectedFilter> = mutableListOf()
    selectedFilters.addAll(active.map { CatalogueProductsViewModel.SelectedFilter.Filter(it) })
    // ClearAll is appended only when two or more filters are active, so two active filters give
    // three entries and one gives one.
    if (active.size > 1) {
      selectedFilters.add(CatalogueProductsViewModel.SelectedFilter.ClearAll)
    }
    return selectedFilters
  }
}
