/*
 * Turns a list of page numbers into tappable indicator cells, one per page, and draws the selected
 * page in a highlight colour. Replacing items redraws every cell, while changing selectedItem
 * redraws only the old and new cells. Each cell's click passes its page number to pageClicked, and
 * bind reads selectedItem when it runs to pick the colours.
 */
package com.brinono.icat.cataloguetab.catalogue

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brinono.icat.R
import com.brinono.icat.databinding.PageIndicatorViewBinding
import com.brinono.icat.utils.BinderViewHolder

class ProductPageIndicatorRecyclerViewAdapter(
    val pageClicked: (Int) -> Unit
) : RecyclerView.Adapter<ProductPageIndicatorRecyclerViewAdapter.ViewHolder>() {

    var items: List<Int> = listOf()
        set(newValue) {
            field = newValue
            notifyDataSetChanged()
        }
    var selectedItem = 1
        set(newValue) {
            // Both indices are found by value before the field changes, so the old cell can still
            // be located. For items [1, 2, 3], moving from 1 to 3 refreshes positions 0 and 2, and
            // a value missing from items gives -1 and is skipped.
            if (field != newValue) {
                val selectedIndex = items.indexOfFirst { it == field }
                val targetIndex = items.indexOfFirst { it == newValue }
                if (selectedIndex != -1) notifyItemChanged(selectedIndex)
                if (targetIndex != -1) notifyItemChanged(targetIndex)
            }
            field = newValue
        }

    private val layoutId
        get() = R.layout.page_indicator_view

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            PageIndicatorViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Every row shares one view type, which is the layout id.
     */
    override fun getItemViewType(position: Int): Int = layoutId

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        holder.viewBinding.backgroundView.setOnClickListener {
            pageClicked(item)
        }
    }

    inner class ViewHolder(val viewBinding: PageIndicatorViewBinding) :
        BinderViewHolder<Int>(viewBinding.root) {
        override fun bind(data: Int) {
            // A cell is highlighted only when selectedItem occurs in items and equals this cell's
            // page.
            if (items.firstOrNull { it == selectedItem } == data) {
                viewBinding.backgroundView.setCardBackgroundColor(
                    itemView.context.resources.getColor(R.color.icat_selected_segment_grey)
                )
                viewBinding.pageTextView.setTextColor(
                    itemView.context.resources.getColor(R.color.page_grey)
                )
            } else {
                viewBinding.backgroundView.setCardBackgroundColor(
                    itemView.context.resources.getColor(R.color.product_page_indicator_grey)
                )
                viewBinding.pageTextView.setTextColor(
                    itemView.context.resources.getColor(R.color.black)
                )
            }
            viewBinding.pageTextView.text = data.toString()
        }
    }
}
