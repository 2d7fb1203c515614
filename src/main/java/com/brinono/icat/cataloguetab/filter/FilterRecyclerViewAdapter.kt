/*
 * Displays a flat list of ProductFilter rows, each inflated from a layout chosen by its
 * filterViewType, and reports taps back through two callbacks: a tap on the row calls
 * filterExpanded and a tap on the checkbox image calls filterClicked. Only assigning a new list to
 * items triggers updates, which are found by running FilterDiffCallback against the previous list.
 * The layout resource id doubles as the view type, which lets onCreateViewHolder inflate it
 * directly and lets ViewHolder.bind pick the matching view binding for the row.
 */
package com.brinono.icat.cataloguetab.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brinono.icat.R
import com.brinono.icat.cataloguetab.catalogue.CatalogueProductsViewModel.FilterState
import com.brinono.icat.cataloguetab.catalogue.CatalogueProductsViewModel.ProductFilter
import com.brinono.icat.databinding.BottomLevelFilterViewBinding
import com.brinono.icat.databinding.FilterViewBinding
import com.brinono.icat.databinding.TopLevelFilterViewBinding
import com.brinono.icat.utils.BinderViewHolder
import com.brinono.icat.utils.view.hide
import com.brinono.icat.utils.view.show
import kotlin.math.roundToInt

class FilterRecyclerViewAdapter(
    val filterClicked: (ProductFilter) -> Unit,
    val filterExpanded: (ProductFilter) -> Unit
) :
    RecyclerView.Adapter<FilterRecyclerViewAdapter.ViewHolder>() {

    /**
     * Picks the row layout; TopLevel also carries whether the expand arrow is shown.
     */
    sealed class FilterViewType {
        object BottomLevel : FilterViewType()
        data class TopLevel(val hasChildren: Boolean) : FilterViewType()
        object Normal : FilterViewType()
    }

    /**
     * Replacing the list dispatches the rows inserted, removed and changed against the old list.
     */
    var items: List<ProductFilter> = emptyList()
        set(value) {
            // The diff is computed before field is replaced, because FilterDiffCallback needs the
            // old list still held in field.
            val diff = DiffUtil.calculateDiff(FilterDiffCallback(field, value))
            field = value
            diff.dispatchUpdatesTo(this)
        }

    /**
     * Ids follow the position, so a row keeps its id only while no rows are inserted or removed
     * above it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    private fun getLayoutId(type: FilterViewType) = when (type) {
        FilterViewType.Normal -> R.layout.filter_view
        is FilterViewType.BottomLevel -> R.layout.bottom_level_filter_view
        is FilterViewType.TopLevel -> R.layout.top_level_filter_view
    }

    /**
     * The layout resource id is returned as the view type, so rows that share a layout share
     * recycled holders.
     */
    override fun getItemViewType(position: Int): Int {
        return getLayoutId(items[position].filterViewType)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val filter = items[position]
        holder.bind(filter)
        // Tapping the row outside the checkbox image reports the filter as expanded; the listener
        // is set on every bind because a holder is reused for other filters.
        holder.itemView.setOnClickListener { filterExpanded(filter) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is the layout id from getItemViewType, so it is inflated as is, with parent
        // used only for layout params.
        val view = LayoutInflater.from(parent.context).inflate(
            viewType,
            parent,
            false
        )
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) :
        BinderViewHolder<ProductFilter>(itemView) {

        /**
         * Sets the checkbox icon from the filter state, the arrow from expanded and the left
         * padding from depth, then fills the views of whichever binding matches the row layout.
         */
        override fun bind(data: ProductFilter) {
            val filterIcon = when (data.state) {
                FilterState.CHECKED -> R.drawable.icon_checked
                FilterState.UNCHECKED -> R.drawable.icon_unchecked
                FilterState.SELECTED -> R.drawable.icon_selected
            }

            val expandIcon =
                if (data.expanded.not())
                    R.drawable.icon_right
                else
                    R.drawable.icon_down

            // Indent the row according to its depth in the filter hierarchy
            itemView.apply {
                val resources = context.resources
                // Padding is recomputed from the base value each time rather than added to the
                // current padding, so a recycled row does not keep an earlier indent; for example,
                // a base of 32px and an indent of 16px at level 2 give 64px.
                val kOriginalPadding = resources.getDimension(R.dimen.standard_padding_double)
                val indentation = resources.getDimension(R.dimen.product_filter_indent) *
                        data.indentationLevel
                updatePadding(
                    left = (kOriginalPadding + indentation).roundToInt()
                )
            }

            // The binding chosen here must match the layout picked by getLayoutId for the same
            // type, since bind looks up the child views in itemView by id.
            when (val filterViewType = data.filterViewType) {
                is FilterViewType.TopLevel -> with(TopLevelFilterViewBinding.bind(itemView)) {
                    // Top level rows without children hide the expand arrow.
                    if (filterViewType.hasChildren)
                        topLevelImageView.show()
                    else
                        topLevelImageView.hide()

                    topLevelTextView.text = data.name
                    topLevelImageView.setImageResource(expandIcon)
                    topLevelCheckbox.setImageResource(filterIcon)
                    topLevelCheckbox.setOnClickListener { filterClicked(data) }
                }
                is FilterViewType.Normal -> with(FilterViewBinding.bind(itemView)) {
                    filterTextView.text = data.name
                    filterImageView.setImageResource(expandIcon)
                    filterCheckbox.setImageResource(filterIcon)
                    filterCheckbox.setOnClickListener { filterClicked(data) }
                }
                is FilterViewType.BottomLevel -> with(BottomLevelFilterViewBinding.bind(itemView)) {
                    bottomLevelFilterTextView.text = data.name
                    bottomLevelFilterCheckbox.setImageResource(filterIcon)
                    bottomLevelFilterCheckbox.setOnClickListener { filterClicked(data) }
                }
            }
        }
    }

    /**
     * Compares the old and new filter lists for the items setter.
     */
    class FilterDiffCallback(
        private val oldList: List<ProductFilter>,
        private val newList: List<ProductFilter>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        /**
         * Two rows count as the same item only when expanded, state and the whole
         * hierarchicalFilter are all equal, so a change of state shows as a removal plus an
         * insertion rather than an in-place change.
         */
        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean = oldList[oldItemPosition].expanded == newList[newItemPosition].expanded
                && oldList[oldItemPosition].state == newList[newItemPosition].state
                && oldList[oldItemPosition].hierarchicalFilter == newList[newItemPosition].hierarchicalFilter

        /**
         * Only consulted for rows already judged the same item; compares the children with
         * isEqual, plus the level and the filter id.
         */
        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean = oldList[oldItemPosition].run {
            expanded == newList[newItemPosition].expanded &&
                    state == newList[newItemPosition].state &&
                    isEqual(hierarchicalFilter.children, newList[newItemPosition].hierarchicalFilter.children) &&
                    hierarchicalFilter.level == newList[newItemPosition].hierarchicalFilter.level &&
                    hierarchicalFilter.filter.id == newList[newItemPosition].hierarchicalFilter.filter.id
        }
    }
}
