/*
 * Looks up the response filter value for an id and filter code among the stored filter lookups by
 * delegating to filterForId.
 */
package com.brinono.icat.cataloguetab.catalogue

import com.brinono.icat.catalogue.FilterLookup
import com.brinono.icat.catalogue.filterForId
import com.brinono.icat.catalogueapi.models.ResponseFilterValue

internal class FilterValueLookup(
  private val filtersResult: List<FilterLookup>
) : (String, String) -> ResponseFilterValue? {
  override fun invoke(
    id: String,
    filterCode: String
  ): ResponseFilterValue? = filterForId(id, filterCode, filtersResult)
}
