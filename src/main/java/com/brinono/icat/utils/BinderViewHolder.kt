/*
 * Base RecyclerView holder whose subclasses bind one item of a contravariant type to their view.
 */
package com.brinono.icat.utils

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BinderViewHolder<in BINDER_ITEM_TYPE>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: BINDER_ITEM_TYPE)
}
