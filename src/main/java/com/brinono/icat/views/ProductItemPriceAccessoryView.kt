/*
 * Holds a value text and a label text from an inflated layout. Both are found once in init and
 * updated together through setData.
 */
package com.brinono.icat.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.brinono.icat.R

class ProductItemPriceAccessoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var valueView: TextView? = null
    private var labelView: TextView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.product_item_price_accessory_view, this, true)
        valueView = findViewById(R.id.value_text)
        labelView = findViewById(R.id.label_text)
    }

    fun setData(value: String?, labelText: String?) {
        // Each call replaces both texts, and a null argument leaves that TextView empty.
        valueView!!.text = value
        labelView!!.text = labelText
    }
}
