/*
 * Tells whether an id belongs to a lookup filter that is marked expanded; an id not in the list
 * gives false.
 */
package com.brinono.icat.cataloguetab.catalogue

internal class ChildExpandedPredicate(
  private val lookupFilters: List<CatalogueProductsViewModel.ProductFilter>
) : (String) -> Boolean {
  override fun invoke(id: String): Boolean {
    val found = lookupFilters.firstOrNull { it.id == id }
    return (found != null) && found.expanded
  }
}
