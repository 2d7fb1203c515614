package com.brinono.icat.cataloguetab.catalogue

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.brinono.icat.R
import com.brinono.icat.utils.view.show

/**
 * Recycler view adapter used to render a list of items where each row
 * is to be rendered with an icon and a title. The icon is optional
 * in cases when items have no icons to be displayed.
 *
 */
class IconSectionRecyclerViewAdapter<T : IconSectionRecyclerViewAdapter.Item>(
    val context: Context,
    var onClick: (T) -> Unit
) : RecyclerView.Adapter<IconSectionRecyclerViewAdapter<T>.ViewHolder>() {
    var items: List<T> = listOf()
        set(newValue) {
            field = newValue
            // Any assignment redraws every row, even when the new list equals the old one.
            notifyDataSetChanged()
        }

    /**
     * Open so callers can carry extra data in subclasses; the adapter itself reads only label and
     * iconRes.
     */
    open class Item(val label: String, open val iconRes: Int? = null)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.icon_section_row, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, onClick)
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: T, onClick: (T) -> Unit) {
            // Set on every bind so a recycled row reports its current item, not the one it last
            // showed.
            itemView.setOnClickListener { onClick(item) }

            val icon: AppCompatImageView = itemView.findViewById(R.id.icon)
            icon.show()
            itemView.findViewById<TextView>(R.id.label).text = item.label
            // A null iconRes clears the drawable instead of hiding the view, so a recycled row
            // never keeps an earlier icon.
            icon.setImageDrawable(item.iconRes?.let { ResourcesCompat.getDrawable(context.resources, it, null) })
        }
    }
}
