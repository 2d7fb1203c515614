/*
 * Declares the search screen's presenter actions and the view's display states. It also defines a
 * search state that is either loading or loaded with catalogue products.
 */
package com.brinono.icat.search

import com.brinono.icat.catalogueapi.models.CatalogueProduct
import com.brinono.icat.cataloguetab.catalogue.CatalogueRowsRecyclerViewAdapter
import com.brinono.icat.icatbuy.BasePresenter

interface SearchContract {
    interface Presenter : BasePresenter {
        fun onSearchTextChanged(text: String)
        fun updateRecentSearches(text: String)
        fun clearRecentSearches()
    }

    interface View {
        fun showRecentSearches()
        fun showResults()
        fun showLoadingIndicator()
        fun showNoResults()
        fun updateProductsSection(items: List<CatalogueRowsRecyclerViewAdapter.IndexedRow>, limit: Int, loading: Boolean)
        fun recentSearchesUpdated(recentSearches: List<String>)
    }

    /**
     * Sealed, so a when over it covers Loaded and Loading without needing an else branch.
     */
    sealed class AsyncSearchState {
        class Loaded(val results: List<CatalogueProduct>) : AsyncSearchState()
        object Loading : AsyncSearchState()
    }
}
