/*
 * Pairs a presenter with a view that receives product rows together with a loading flag.
 */
package com.brinono.icat.search

import com.brinono.icat.cataloguetab.catalogue.CatalogueRowsRecyclerViewAdapter
import com.brinono.icat.icatbuy.BasePresenter

interface ProductSearchResultsContract {
    interface Presenter : BasePresenter

    interface View {
        fun updateProductsSection(items: List<CatalogueRowsRecyclerViewAdapter.IndexedRow>, loading: Boolean)
    }
}
