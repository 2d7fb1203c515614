/*
 * Lists a product's dimensions as rows, each showing the dimension type's name, its value and an
 * icon. The iconId extension picks the icon for each ProductSpecificationsDimensionType. The
 * adapter binds every DimensionItem into the same row layout.
 */
package com.brinono.icat.productdetails

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brinono.icat.R
import com.brinono.icat.icatbuy.GenericRecyclerViewAdapter
import com.brinono.icat.utils.BinderViewHolder

val ProductSpecificationsDimensionType.iconId: Int
    get() {
        // The when has no else branch, so it must cover every value of the type. A new dimension
        // type will not compile until it is given an icon.
        return when (this) {
            ProductSpecificationsDimensionType.Depth -> R.drawable.ic_product_dimension_depth
            ProductSpecificationsDimensionType.Height -> R.drawable.ic_product_dimension_height_desktop
            ProductSpecificationsDimensionType.Width -> R.drawable.ic_product_dimension_width
            ProductSpecificationsDimensionType.EmbeddedDepth -> R.drawable.ic_product_dimension_embedded_depth
        }
    }

/**
 * Every row uses one layout and one ViewHolder type.
 */
class ProductDimensionsRecyclerViewAdapter : GenericRecyclerViewAdapter<DimensionItem, ProductDimensionsRecyclerViewAdapter.ViewHolder>(null, null) {
    override fun getLayoutId(position: Int, obj: DimensionItem): Int {
        return R.layout.product_specification_row
    }

    override fun getViewHolder(view: View, viewType: Int) = ViewHolder(view)

    inner class ViewHolder(view: View): BinderViewHolder<DimensionItem>(view) {

        private val keyTextView: TextView = view.findViewById(R.id.columnKeyText)
        private val valueTextView: TextView = view.findViewById(R.id.columnValueText)
        private val icon: ImageView = view.findViewById(R.id.icon)

        override fun bind(item: DimensionItem) {
            // The key text is the type's name exactly as written in code, with no formatting, so
            // EmbeddedDepth appears as "EmbeddedDepth".
            keyTextView.text = item.type.name
            valueTextView.text = item.value
            icon.setImageResource(item.type.iconId)
        }
    }
}
