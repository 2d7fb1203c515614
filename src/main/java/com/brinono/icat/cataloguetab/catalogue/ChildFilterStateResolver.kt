/*
 * Decides how a filter id is shown: SELECTED when it matches a directly selected filter, CHECKED
 * when its id appears only among all selected ids, and UNCHECKED otherwise.
 */
package com.brinono.icat.cataloguetab.catalogue

internal class ChildFilterStateResolver(
  private val lookupFilters: List<CatalogueProductsViewModel.ProductFilter>,
  private val selectedFilters: List<CatalogueProductsViewModel.ProductFilter>,
  private val allSelectedFilterIds: List<String>
) : (String) -> CatalogueProductsViewModel.FilterState {
  override fun invoke(id: String): CatalogueProductsViewModel.FilterState {
    val found = lookupFilters.firstOrNull { it.id == id }
    // The id is first resolved through lookupFilters, so an id missing from that list is compared
    // as null.
    val selectedFilterInd = selectedFilters.firstOrNull { it.id == found?.id }
    return if (selectedFilterInd == null) {
      if (allSelectedFilterIds.firstOrNull { it == found?.id } != null) {
        CatalogueProductsViewModel.FilterState.CHECKED
      } else {
        CatalogueProductsViewModel.FilterState.UNCHECKED
      }
    } else {
      CatalogueProductsViewModel.FilterState.SELECTED
    }
  }
}
