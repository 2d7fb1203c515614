package com.brinono.icat.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brinono.icat.catalogue.CatalogueRepository

/**
 * Builds the SearchViewModel with the callback told of each submitted keyword.
 */
class SearchViewModelFactory(
    private val onSearchSubmitted: (String) -> Unit,
    private val catalogueRepository: CatalogueRepository,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SearchViewModel(onSearchSubmitted, catalogueRepository) as T
}
