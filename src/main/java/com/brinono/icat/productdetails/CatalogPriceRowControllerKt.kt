/*
 * Fills a catalogue price row: writes the price as money text, truncated on request, and hides the
 * GST label when the price is null or zero.
 */
package com.brinono.icat.productdetails

import android.view.View
import com.brinono.icat.databinding.CataloguePriceRowBinding
import com.brinono.icat.utils.toMoneyFormat
import com.brinono.icat.utils.toTruncatedMoneyFormat

fun CataloguePriceRowBinding.setPrice(price: Double?, truncate: Boolean = false) {
    dollars.text = if (truncate) {
        price.toTruncatedMoneyFormat()
    } else {
        price.toMoneyFormat()
    }
    gstLabel.visibility = if (price == null || price == 0.0) {
        View.GONE
    } else {
        View.VISIBLE
    }
}

fun CataloguePriceRowBinding.setGstLabel(gstLabelText: Int) {
    gstLabel.setText(gstLabelText)
}
