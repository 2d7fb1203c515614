/*
 * Forwards each observed change to one of two handlers: kind 0 calls the fragment's filter-change
 * function, and any other kind has a RequestHandler handle the data wrapped with the string
 * argument.
 */
package com.brinono.icat.cataloguetab.catalogue

import androidx.lifecycle.Observer
import com.brinono.icat.cataloguetab.filter.SelectedFiltersRecyclerViewAdapter
import requests.RequestHandler
import app.bus.ResponseDispatcher

// Observer shared by two call sites; kind selects which one handles the change
class CatalogueObserver(
  val kind: Int,
  val owner: Any?,
  val argument: Any?
): Observer<Any?> {

  @Suppress("REDUNDANT_ELSE_IN_WHEN")
  override fun onChanged(data: Any?) {
    when (kind) {
      // owner and argument must have the types this kind casts them to, or the cast throws
      // ClassCastException.
      0 -> CatalogueSubcategoryProductsFragment.onSelectedFiltersChanged(
        owner as CatalogueSubcategoryProductsFragment,
        argument as SelectedFiltersRecyclerViewAdapter,
        data as List<Filter>?
      )
      else -> (owner as RequestHandler).handle(
        ResponseDispatcher(data, argument as String),
        data
      )
    }
  }
}
