/*
 * Shows filter sections as a list in which each row holds a header and a nested list of that
 * section's filters. Assigning items diffs the new sections against the old ones with
 * SectionDiffCallback and dispatches only the changes. Each bound row builds its own inner adapter
 * and feeds it the section's filters. Header clicks go to sectionExpanded, and filter clicks and
 * expansions pass straight through to the inner adapter's callbacks.
 */
package com.brinono.icat.cataloguetab.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.brinono.icat.R
import com.brinono.icat.cataloguetab.catalogue.CatalogueProductsViewModel
import com.brinono.icat.databinding.FilterSectionViewBinding
import com.brinono.icat.utils.BinderViewHolder

class ProductsFilterRecyclerViewAdapter(
    val sectionExpanded: (CatalogueProductsViewModel.FilterSection) -> Unit,
    val filterClicked: (CatalogueProductsViewModel.ProductFilter) -> Unit,
    val filterExpanded: (CatalogueProductsViewModel.ProductFilter) -> Unit
) : RecyclerView.Adapter<ProductsFilterRecyclerViewAdapter.ViewHolder>() {
    class SectionDiffCallback(
        private val oldList: List<CatalogueProductsViewModel.FilterSection>,
        private val newList: List<CatalogueProductsViewModel.FilterSection>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Identity includes the expanded flag and the filter count. Toggling a section or changing
         * how many filters it has therefore makes DiffUtil treat it as a different item,
         * dispatched as a removal plus an insertion rather than a change.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].expanded == newList[newItemPosition].expanded &&
                    oldList[oldItemPosition].type == newList[newItemPosition].type &&
                    oldList[oldItemPosition].filters.size == newList[newItemPosition].filters.size

        /**
         * This is only called for pairs that areItemsTheSame matched, so expanded and type already
         * agree and only the filter lists can still differ.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            with(oldList[oldItemPosition]) {
                expanded == newList[newItemPosition].expanded &&
                        type == newList[newItemPosition].type &&
                        isEqual(filters, newList[newItemPosition].filters)
            }
    }

    var items: List<CatalogueProductsViewModel.FilterSection> = emptyList()
        set(value) {
            // The diff must run against the old list before field is replaced. Field must hold the
            // new list before dispatching, because the rebinds that dispatching triggers read
            // items.
            val diff = DiffUtil.calculateDiff(SectionDiffCallback(field, value))
            field = value
            diff.dispatchUpdatesTo(this)
        }

    private val layoutId: Int
        @LayoutRes get() = R.layout.filter_section_view

    inner class ViewHolder(val viewBinding: FilterSectionViewBinding) : BinderViewHolder<CatalogueProductsViewModel.FilterSection>(viewBinding.root) {
        override fun bind(data: CatalogueProductsViewModel.FilterSection) {
            viewBinding.sectionImageView.setImageResource(
                if (data.expanded) {
                    R.drawable.icon_down
                } else {
                    R.drawable.icon_right
                }
            )
            viewBinding.sectionNameTextView.text = data.type.label
            // A new inner adapter and layout manager are built on every bind, so a recycled holder
            // replaces the nested list left from the section it showed before.
            val filterAdapter = FilterRecyclerViewAdapter(filterClicked, filterExpanded).apply {
                stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY
            }
            with(viewBinding.filtersRecyclerView) {
                layoutManager = LinearLayoutManager(context)
                adapter = filterAdapter
                isNestedScrollingEnabled = false
                itemAnimator?.run {
                    if (this is SimpleItemAnimator) {
                        // Turns off the change cross-fade so updated filter rows redraw in place.
                        supportsChangeAnimations = false
                    }
                }
            }
            filterAdapter.items = data.filters
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val section = items[position]
        holder.bind(section)
        // The listener captures the section from this bind, so a click reports that snapshot until
        // the row is bound again.
        holder.viewBinding.sectionHolder.setOnClickListener { sectionExpanded(section) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = FilterSectionViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Every row uses one layout, so the view type is constant and onCreateViewHolder ignores it.
     */
    override fun getItemViewType(position: Int): Int = layoutId
}

/**
 * True when both lists have the same size and hold equal elements in the same order.
 */
fun <T> isEqual(first: List<T>, second: List<T>) = first.size == second.size && first.zip(second).run {
    // zip stops at the shorter list, so the size check above is what rejects a list that only
    // starts with the other; two empty lists count as equal.
    all { (t, n) -> t == n }
}
