/*
 * Base RecyclerView adapter that holds the current item list; setItems swaps in a new list and
 * calls onItemsChanged, which by default refreshes everything but subclasses may override with
 * finer notifications.
 */
package com.brinono.icat.icatbuy

import androidx.recyclerview.widget.RecyclerView

abstract class ItemsRecyclerViewAdapter<ITEM_TYPE : Any?, HOLDER_TYPE : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<HOLDER_TYPE>() {
    var listItems = listOf<ITEM_TYPE>()
    override fun getItemCount() = listItems.size

    fun notifyEachItemChanged() {
        listItems.forEachIndexed { i, _ ->
            notifyItemChanged(i)
        }
    }

    open fun onItemsChanged(oldItems: List<ITEM_TYPE>, newItems: List<ITEM_TYPE>) {
        notifyDataSetChanged()
    }

    fun setItems(listItems: List<ITEM_TYPE>) {
        // Lists equal by List equality, meaning the same elements in the same order, skip both the
        // swap and any notification.
        if (listItems != this.listItems) {
            val oldItems = this.listItems
            this.listItems = listItems
            onItemsChanged(oldItems, listItems)
        }
    }
}
