/*
 * Converts the filter options held in a loading state to filter lookups through
 * FilterOptionsToCategories, using the project's map extension on LoadingState.
 */
package com.brinono.icat.cataloguetab.catalogue

import com.brinono.icat.catalogue.FilterLookup
import com.brinono.icat.catalogueapi.models.ResponseFilterOption
import com.brinono.icat.utils.LoadingState
import com.brinono.icat.utils.map

internal object FilterCategoriesTransform
  : (LoadingState<List<ResponseFilterOption>>) -> LoadingState<List<FilterLookup>> {
  override fun invoke(
    filtersLoader: LoadingState<List<ResponseFilterOption>>
  ): LoadingState<List<FilterLookup>> = filtersLoader.map(FilterOptionsToCategories)
}
