/*
 * Shows document filter names as rows, each with a tick that is visible only on the row equal to
 * selectedFilter. The click callback is handed to the generic base adapter. Setting selectedFilter
 * redraws only the affected rows, and bind reads selectedFilter to decide each tick.
 */
package com.brinono.icat.productdetails

import android.view.View
import android.widget.TextView
import com.brinono.icat.R
import com.brinono.icat.icatbuy.GenericRecyclerViewAdapter
import com.brinono.icat.utils.BinderViewHolder

class DocumentFilterAdapter(onClick: (String) -> Unit) :
        GenericRecyclerViewAdapter<String, DocumentFilterAdapter.ViewHolder>(onClick) {
    // Refreshes the previously and the newly selected rows when the selection changes
    var selectedFilter: String? = null
        set(value) =
            field.let {
                // The old value is still in `it` after field is overwritten, so both the old row
                // and the new row can be found. Assigning the same value again notifies nothing.
                field = value
                if (it != value) {
                    // indexOf gives -1 for null or for a name not in listItems, and that is mapped
                    // to null so no row is notified. For example, clearing the selection with null
                    // redraws only the previously ticked row.
                    listItems.indexOf(it)
                            .let { if (it >= 0) it else null }
                            ?.also { notifyItemChanged(it) }
                    listItems.indexOf(value)
                            .let { if (it >= 0) it else null }
                            ?.also { notifyItemChanged(it) }
                }
            }

    override fun getViewHolder(view: View, viewType: Int) = ViewHolder(view)

    override fun getLayoutId(position: Int, obj: String) = R.layout.document_filter_row

    inner class ViewHolder(itemView: View) : BinderViewHolder<String>(itemView) {

        private val label: TextView = itemView.findViewById(R.id.filterLabel)
        private val tick: View = itemView.findViewById(R.id.selectedIndicator)

        override fun bind(item: String) {
            label.text = item
            // INVISIBLE, unlike GONE, keeps the tick's space in the row layout, so selecting a row
            // does not change its size.
            tick.visibility = if (selectedFilter == item) View.VISIBLE else View.INVISIBLE
        }
    }


}
