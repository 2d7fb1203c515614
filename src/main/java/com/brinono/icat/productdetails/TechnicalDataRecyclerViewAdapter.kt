/*
 * Shows blocks of technical data, each with an optional title over its own nested vertical list of
 * fields. Every block uses the technical_data_view layout. Binding a holder builds a fresh
 * ColumnRecyclerViewAdapter and LinearLayoutManager and passes that block's fields to the new
 * adapter.
 */
package com.brinono.icat.productdetails

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinono.icat.R
import com.brinono.icat.icatbuy.GenericRecyclerViewAdapter
import com.brinono.icat.utils.BinderViewHolder
import com.brinono.icat.utils.view.hide
import com.brinono.icat.utils.view.show

class TechnicalDataRecyclerViewAdapter :
    GenericRecyclerViewAdapter<BrochuresAndTechnicalDataPresenter.TechnicalData, TechnicalDataRecyclerViewAdapter.DataViewHolder>() {

    override fun getLayoutId(position: Int, obj: BrochuresAndTechnicalDataPresenter.TechnicalData): Int {
        return R.layout.technical_data_view
    }

    override fun getViewHolder(view: View, viewType: Int): DataViewHolder {
        return DataViewHolder(view)
    }

    inner class DataViewHolder(private val view: View) : BinderViewHolder<BrochuresAndTechnicalDataPresenter.TechnicalData>(view) {
        private val columnTitleTextView: TextView = view.findViewById(R.id.columnTitleTextView)
        private val columnsRecyclerView: RecyclerView = view.findViewById(R.id.columnsRecyclerView)

        override fun bind(item: BrochuresAndTechnicalDataPresenter.TechnicalData) {
            // Nested scrolling is turned off so the inner list does not scroll by itself inside
            // the outer one.
            columnsRecyclerView.isNestedScrollingEnabled = false
            columnTitleTextView.text = item.title
            // Visibility follows the title: a null title calls hide and any non-null title calls
            // show, so a reused holder is reset either way.
            when (item.title) {
                null -> columnTitleTextView.hide()
                else -> columnTitleTextView.show()
            }
            // A new adapter on each bind means a recycled holder never keeps the fields of the
            // block it showed before.
            val adapter = ColumnRecyclerViewAdapter()
            columnsRecyclerView.adapter = adapter
            columnsRecyclerView.layoutManager = LinearLayoutManager(view.context)
            adapter.setItems(item.fields)
        }
    }
}
