/*
 * Shows a cart quantity label beside a color swatch. The init block inflates the layout and finds
 * both children. The qty and color setters then push each new value straight into them, and the
 * two hide methods toggle each child on its own.
 */
package com.brinono.icat.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.brinono.icat.R

/**
 * A footer view that contains the qty of item added to cart and a small view with background
 * of the color of the item inside
 *
 */
class ItemQtyFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var qtyView: TextView? = null
    private var colorView: ImageView? = null

    var qty: Int = 0
        set(value) {
            field = value
            // The value both picks the plural form and fills the format argument, so 1 and 3 can
            // get different wording.
            val qtyLabel = resources.getQuantityString(R.plurals.item_quantity, value, value)
            qtyView!!.text = qtyLabel
        }

    var color: Int = 0
        set(value) {
            field = value
            colorView!!.setColorFilter(value, PorterDuff.Mode.DARKEN)
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.item_qty_footer_view, this, true)
        qtyView = findViewById(R.id.qty_view_qty_view)
        colorView = findViewById(R.id.qty_view_colour_view)
    }

    fun setColorHidden(value: Boolean) {
        // GONE takes the swatch out of the layout, so the label can use its space.
        colorView!!.visibility = if (value) View.GONE else View.VISIBLE
    }

    fun setQuantityHidden(value: Boolean) {
        qtyView!!.visibility = if (value) View.GONE else View.VISIBLE
    }
}
