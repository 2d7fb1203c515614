/*
 * Shows product colour swatches and marks the one whose id equals selectedItemId. Replacing items
 * refreshes the whole list, while changing the selection refreshes only the previously and newly
 * selected rows. Tapping a swatch passes its ProductColor to onClick, and the caller can use that
 * to update selectedItemId.
 */
package com.brinono.icat.productdetails

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brinono.icat.R
import com.brinono.icat.utils.ICatColorHelper
import com.brinono.icat.utils.view.setIsVisibile

class ColorOptionAdapter(var onClick: (productOption: ProductColor) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = listOf<ProductColor>()
        set(next) {
            val oldValue = field
            field = next
            // The full refresh is skipped when the new list's hashCode equals the old one's, so a
            // new list holding equal elements does not trigger a redraw.
            if (next.hashCode() != oldValue.hashCode()) {
                notifyDataSetChanged()
            }
        }

    var selectedItemId: String? = null
        set(next) {
            if (next == field) {
                return
            }

            val oldValue = field
            field = next

            // indexOfFirst returns -1 when no item has the old or new id, for example when the
            // previous selection was null, and that -1 is passed to notifyItemChanged unchanged.
            val index = items.indexOfFirst { color -> color.id == oldValue }
            notifyItemChanged(index)

            val newIndex = items.indexOfFirst { color -> color.id == next }
            notifyItemChanged(newIndex)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.color_picker_cell, null)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(items[position])
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(item: ProductColor) {
            val color = ICatColorHelper.parse(item.colorRGB)
            view.findViewById<ImageView>(R.id.color_preview).background = ColorDrawable(color)
            val selectedIndicator = view.findViewById<View>(R.id.selected_color_indicator)
            selectedIndicator.setIsVisibile(item.id == selectedItemId)

            view.setOnClickListener {
                onClick(item)
            }
        }

    }
}
