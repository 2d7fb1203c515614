/*
 * Converts response filter options to filter lookups by delegating to toFilterCategories;
 * FilterCategoriesTransform applies it inside a loading state.
 */
package com.brinono.icat.cataloguetab.catalogue

import com.brinono.icat.catalogue.FilterLookup
import com.brinono.icat.catalogue.toFilterCategories
import com.brinono.icat.catalogueapi.models.ResponseFilterOption

internal object FilterOptionsToCategories : (List<ResponseFilterOption>) -> List<FilterLookup> {
  override fun invoke(options: List<ResponseFilterOption>): List<FilterLookup> = options.toFilterCategories()
}
