/*
 * Matches any product filter whose id equals the id of the filter it was built with.
 */
package com.brinono.icat.cataloguetab.catalogue

internal class FilterIdMatcher(
  private val filter: CatalogueProductsViewModel.ProductFilter
) : (CatalogueProductsViewModel.ProductFilter) -> Boolean {
  override fun invoke(it: CatalogueProductsViewModel.ProductFilter) = (it.id == filter.id)
}
