/*
 * Produces one page of indexed product rows, first applying the selected filters through the view
 * model when any are selected.
 */
package com.brinono.icat.cataloguetab.catalogue

import com.brinono.icat.catalogueapi.models.CatalogueProduct

internal class PageRowsMapper(
  private val selectedFilters: List<CatalogueProductsViewModel.ProductFilter>,
  private val model: CatalogueProductsViewModel,
  private val productsPerPage: CatalogueProductsViewModel.ProductsPerOption,
  private val pageIndex: Int
) : (List<CatalogueProduct>) -> List<CatalogueRowsRecyclerViewAdapter.IndexedRow> {
  override fun invoke(it: List<CatalogueProduct>): List<CatalogueRowsRecyclerViewAdapter.IndexedRow> {
    val filtered = if (selectedFilters.isNotEmpty()) {
      model.filterProducts(selectedFilters, it)
    } else {
      it
    }
    // Rows are indexed over the whole filtered list before slicing. With 20 per page and pageIndex
    // 2, rows 40 to 59 are kept, and fewer on a short last page.
    return filtered.getIndexedRows(0)
      .drop(productsPerPage.value * pageIndex)
      .take(productsPerPage.value)
  }
}
