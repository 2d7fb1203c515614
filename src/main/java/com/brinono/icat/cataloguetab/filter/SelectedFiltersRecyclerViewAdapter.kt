/*
 * Lists the selected filters, where each entry is either a clear-all button or a named filter with
 * a delete button. The layout resource id doubles as the view type. getItemViewType picks it from
 * the kind of entry, and onCreateViewHolder inflates exactly that id, so bind can attach the
 * binding that matches the row.
 */
package com.brinono.icat.cataloguetab.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.brinono.icat.R
import com.brinono.icat.cataloguetab.catalogue.CatalogueProductsViewModel
import com.brinono.icat.databinding.ClearAllViewBinding
import com.brinono.icat.databinding.SelectedFilterViewBinding
import com.brinono.icat.utils.BinderViewHolder

class SelectedFiltersRecyclerViewAdapter(
    val clearAllClicked: () -> Unit,
    val deleteClicked: (CatalogueProductsViewModel.ProductFilter) -> Unit
) : RecyclerView.Adapter<SelectedFiltersRecyclerViewAdapter.ViewHolder>() {
    var items: List<CatalogueProductsViewModel.SelectedFilter> = emptyList()
        set(value) {
            field = value
            // Every assignment rebinds all rows without diffing, which also refreshes the click
            // listeners that capture each filter.
            notifyDataSetChanged()
        }

    inner class ViewHolder(itemView: View) : BinderViewHolder<CatalogueProductsViewModel.SelectedFilter>(itemView) {
        override fun bind(data: CatalogueProductsViewModel.SelectedFilter) {
            // The branch taken must match the layout inflated for this position's view type, since
            // each binding expects the views of its own layout.
            when (data) {
                is CatalogueProductsViewModel.SelectedFilter.ClearAll ->
                    ClearAllViewBinding.bind(itemView).run {
                        clearAllButton.setOnClickListener { clearAllClicked() }
                    }
                is CatalogueProductsViewModel.SelectedFilter.Filter ->
                    SelectedFilterViewBinding.bind(itemView).run {
                        filterNameTextView.text = data.productFilter.name
                        // Deletion reports the filter wrapped by this entry, not the entry itself.
                        deleteButton.setOnClickListener { deleteClicked(data.productFilter) }
                    }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @LayoutRes
    private fun getLayoutId(data: CatalogueProductsViewModel.SelectedFilter) = when (data) {
        is CatalogueProductsViewModel.SelectedFilter.ClearAll -> R.layout.clear_all_view
        is CatalogueProductsViewModel.SelectedFilter.Filter -> R.layout.selected_filter_view
    }

    override fun getItemViewType(position: Int): Int = getLayoutId(items[position])
}
