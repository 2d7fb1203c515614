/*
 * Serves as a base adapter in which subclasses pick a layout for each item and build its holder.
 * The layout resource id doubles as the view type, so onCreateViewHolder inflates exactly the
 * layout that getLayoutId returned. Binding is handed to the holder, which then gets the optional
 * click and long-click callbacks for the bound item.
 */
package com.brinono.icat.icatbuy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinono.icat.utils.BinderViewHolder

abstract class GenericRecyclerViewAdapter<ITEM_TYPE, HOLDER_TYPE : BinderViewHolder<ITEM_TYPE>>(
    val onClick: ((ITEM_TYPE) -> Unit)? = null,
    val onLongClick: ((ITEM_TYPE) -> Unit)? = null
) : ItemsRecyclerViewAdapter<ITEM_TYPE, HOLDER_TYPE>() {

    abstract fun getViewHolder(
        view: View,
        layoutId: Int
    ): HOLDER_TYPE

    abstract fun getLayoutId(
        index: Int,
        item: ITEM_TYPE
    ): Int

    override fun onBindViewHolder(holder: HOLDER_TYPE, position: Int) {
        val item = listItems[position]
        holder.bind(item)
        val view = holder.itemView ?: return
        // With no callback the listener is set to null, which clears any listener left on a
        // recycled view.
        view.setOnClickListener(
            onClick?.let { func ->
                View.OnClickListener {
                    func(item)
                }
            }
        )
        view.setOnLongClickListener(
            onLongClick?.let { func ->
                View.OnLongClickListener {
                    func(item)
                    // Returning true marks the long press as handled.
                    true
                }
            }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HOLDER_TYPE =
        LayoutInflater.from(parent.context).inflate(
            viewType,
            parent,
            false
        ).let {
            getViewHolder(it, viewType)
        }

    override fun getItemViewType(position: Int) =
        getLayoutId(position, listItems[position])
}
