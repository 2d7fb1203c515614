/*
 * Shows brochures as cells with a thumbnail, a description and a detail line. Item changes are
 * diffed by PDF URL and dispatched as targeted updates. When a right offset is supplied, each new
 * cell is sized to a column width computed from the parent's inner width. The Style chosen at
 * construction decides whether the detail line shows the preformatted details or the remarks.
 */
package com.brinono.icat.productdetails

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import com.brinono.icat.R
import com.brinono.icat.icatbuy.GenericRecyclerViewAdapter
import com.brinono.icat.utils.BinderViewHolder
import com.brinono.icat.utils.dpToPx
import com.brinono.icat.utils.getColumnWidth
import com.brinono.icat.utils.view.getInnerWidth
import com.brinono.icat.utils.view.setOuterWidth
import com.brinono.icat.viewmodels.BrochureData
import com.squareup.picasso.Picasso
import java.text.DecimalFormat
import kotlin.math.roundToInt

class BrochuresRecyclerViewAdapter(
    onClick: (BrochureData) -> Unit,
    private val style: Style = Style.SizeAndPagesCount,
    internal val rightOffset: Int? = null
) : GenericRecyclerViewAdapter<BrochureData, BrochuresRecyclerViewAdapter.BrochureViewHolder>(onClick) {
    var catNo: String? = null

    enum class Style {
        PreformattedRemarks,
        SizeAndPagesCount
    }

    private val decimalFormat = DecimalFormat("#.#")
    /**
     * Two brochures count as the same item when their pdfURL values match, and contents are
     * compared the same way, so a brochure whose description or image changes under the same URL
     * is not rebound.
     */
    override fun onItemsChanged(oldItems: List<BrochureData>, newItems: List<BrochureData>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size

            override fun getNewListSize() = newItems.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val o = oldItems[oldItemPosition]
                val o2 = newItems[newItemPosition]
                return o.pdfURL == o2.pdfURL
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                areItemsTheSame(oldItemPosition, newItemPosition)
        })
        // Dispatching the diff avoids a full refresh, so only inserted, removed, moved or changed
        // rows are notified.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getViewHolder(view: View, viewType: Int): BrochureViewHolder {
        return BrochureViewHolder(view)
    }

    override fun getLayoutId(position: Int, obj: BrochureData): Int {
        return R.layout.brochure_cell
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrochureViewHolder {
        val vh = super.onCreateViewHolder(parent, viewType)

        // Sizing is skipped while the parent is unmeasured (width 0) or when no offset was given,
        // leaving the layout's own width in place.
        if (parent.measuredWidth > 0 && rightOffset != null)  {
            // The 200 dp value is converted to pixels and passed to getColumnWidth along with the
            // parent's inner width, the right offset and 2, and the result becomes the cell's
            // outer width.
            val border1Size = 200f
            val border1SizePx = border1Size.dpToPx().toInt()
            vh.itemView.setOuterWidth(
                getColumnWidth(border1SizePx, parent.getInnerWidth(), rightOffset,  2)
                )
        }
        return vh
    }

    inner class BrochureViewHolder(private val view: View) : BinderViewHolder<BrochureData>(view) {
        private val image: ImageView = view.findViewById(R.id.image)
        private val label: TextView = view.findViewById(R.id.label)
        private val size: TextView = view.findViewById(R.id.sizeLabel)

        override fun bind(brochure: BrochureData) {
            // The placeholder drawable can be null, so the Picasso request is built with or
            // without it. Both paths resize to the thumbnail height with a width of 0, which lets
            // Picasso keep the aspect ratio.
            val o = ResourcesCompat.getDrawable(
                view.context.resources,
                R.drawable.brochure_placeholder,
                null
            )
            if (o != null) {
                Picasso.get().load(brochure.imageURL)
                    .placeholder(o)
                    .resize(0, view.context.resources.getDimension(R.dimen.brochure_thumb_height).roundToInt())
                    .into(image, null)
            } else {
                Picasso.get().load(brochure.imageURL)
                    .resize(0, view.context.resources.getDimension(R.dimen.brochure_thumb_height).roundToInt())
                    .into(image, null)
            }
            // The description is used as the cell's tooltip as well as its label.
            ViewCompat.setTooltipText(itemView, brochure.description)
            label.text = brochure.description
            size.text = if (style == Style.SizeAndPagesCount) {
                brochure.preformattedDetails
            } else {
                brochure.remarks
            }
        }
    }
}
