/*
 * Shows ProductSection rows in a list, each with a title and an icon looked up by drawable name
 * when the row is bound. The constructor passes sectionPressed to the base adapter, with an empty
 * lambda as the second argument. Every row uses the same product_section_view layout and a
 * ProductSectionViewHolder, whatever its position or view type. When the list is replaced by one
 * of the same length, rows are redrawn in place rather than going through the base change
 * handling.
 */
package com.brinono.icat.productdetails

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brinono.icat.R
import com.brinono.icat.icatbuy.GenericRecyclerViewAdapter
import com.brinono.icat.utils.BinderViewHolder

class ProductSectionsRecyclerViewAdapter(
    val context: Context,
    sectionPressed: (ProductSection) -> Unit
) : GenericRecyclerViewAdapter<ProductSection, ProductSectionsRecyclerViewAdapter.ProductSectionViewHolder>
    (sectionPressed, {}) {

    override fun getLayoutId(position: Int, obj: ProductSection): Int {
        return R.layout.product_section_view
    }

    override fun getViewHolder(view: View, viewType: Int): ProductSectionViewHolder {
        return ProductSectionViewHolder(view)
    }

    // Same item count: refresh rows in place instead of a full change.
    override fun onItemsChanged(oldItems: List<ProductSection>, newItems: List<ProductSection>) {
        when {
            // A different count, for example 5 rows becoming 4, falls back to the base handling
            // because in-place updates would leave rows missing or extra.
            oldItems.size != newItems.size -> super.onItemsChanged(oldItems, newItems)
            else -> notifyEachItemChanged()
        }
    }

    inner class ProductSectionViewHolder(view: View) : BinderViewHolder<ProductSection>(view) {
        private val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
        private val iconImageView = view.findViewById<ImageView>(R.id.iconImageView)

        override fun bind(section: ProductSection) {
            titleTextView.text = section.title
            // The icon string is used as a drawable resource name in this app's package; a name
            // with no matching drawable gives identifier 0.
            iconImageView.setImageResource(
                context.resources.getIdentifier(
                    section.icon,
                    "drawable",
                    context.packageName
                )
            )
            when (section.type) {
                is ProductSectionType.Rating -> {
                }
                ProductSectionType.Datasheet -> {
                }
                ProductSectionType.Pricing -> {
                }
                ProductSectionType.AddToJob -> {
                }
                ProductSectionType.AddBookmark -> {
                }
                ProductSectionType.RemoveBookmark -> {
                }
            }
        }
    }
}
