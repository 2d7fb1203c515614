package com.brinono.icat.cataloguetab.catalogue

import com.brinono.icat.fragments.stacks.TaggedFragment
import com.brinono.icat.icatbuy.BasePresenter
import com.brinono.icat.icatbuy.BaseView

/**
 * Pairs the rows view with its presenter: the presenter receives row presses and drives loading,
 * row and filter-button state on the view.
 */
interface CatalogueRowsContract {
    /**
     * A labelled position in the catalogue rows.
     * [label] names the point.
     * [rowIndex] is the index of the row it refers to.
     */
    data class SnapPoint(
        val label: String,
        val rowIndex: Int,
    )

    interface View : BaseView<Presenter> {
        fun showLoading()

        fun hideLoading()

        fun showFragment(fragment: TaggedFragment<*>)

        fun updateRows(rows: List<CatalogueRowsRecyclerViewAdapter.IndexedRow>)

        fun failedToLoadRows()

        fun showFilterButton()

        fun hideFilterButton()
    }

    interface Presenter : BasePresenter {
        fun rowPressed(rowType: CatalogueRowType)
    }
}
