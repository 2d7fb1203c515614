/*
 * Tests whether an id is among the filter data's expanded ids.
 */
package com.brinono.icat.cataloguetab.catalogue

internal class ExpandedIdPredicate(
  private val data: CatalogueProductsViewModel.FilterData
) : (String) -> Boolean {
  override fun invoke(it: String) = data.expandedIds.contains(it)
}
