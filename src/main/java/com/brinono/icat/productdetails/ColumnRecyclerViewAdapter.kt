/*
 * Lists key and value pairs as specification rows. The key is shown as plain text and the value is
 * rendered from HTML in compact mode. Both handlers passed to the base adapter do nothing, and
 * each holder hides the row's icon when it is created.
 */
package com.brinono.icat.productdetails

import android.text.Html
import android.view.View
import android.widget.TextView
import com.brinono.icat.R
import com.brinono.icat.icatbuy.GenericRecyclerViewAdapter
import com.brinono.icat.utils.BinderViewHolder
import com.brinono.icat.utils.view.hide

internal class ColumnRecyclerViewAdapter :
    GenericRecyclerViewAdapter<Pair<String, String>, ColumnRecyclerViewAdapter.DataViewHolder>({ }, { }) {

    override fun getViewHolder(view: View, viewType: Int): DataViewHolder {
        return DataViewHolder(view)
    }

    override fun getLayoutId(position: Int, obj: Pair<String, String>): Int {
        return R.layout.product_specification_row
    }

    inner class DataViewHolder(view: View) : BinderViewHolder<Pair<String, String>>(view) {
        private val keyTextView = view.findViewById<TextView>(R.id.columnKeyText)
        private val valueTextView = view.findViewById<TextView>(R.id.columnValueText)

        init {
            view.findViewById<View>(R.id.icon).hide()
        }

        override fun bind(data: Pair<String, String>) {
            keyTextView.text = data.first
            // The value is trimmed before parsing, so leading or trailing whitespace does not
            // become extra space in the rendered text.
            valueTextView.text = Html.fromHtml(data.second.trim(), Html.FROM_HTML_MODE_COMPACT)
        }
    }
}
