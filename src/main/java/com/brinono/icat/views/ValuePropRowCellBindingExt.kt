/*
 * Binds an icon and a title string to row or column cells. The column version swaps every space
 * for a newline, so "Free delivery" shows as two lines.
 */
package com.brinono.icat.views

import com.brinono.icat.databinding.ValuePropColumnCellBinding
import com.brinono.icat.databinding.ValuePropRowCellBinding

fun ValuePropRowCellBinding.configure(iconRes: Int, titleRes: Int) {
    icon.setImageResource(iconRes)
    title.setText(titleRes)
}

fun ValuePropColumnCellBinding.configure(iconRes: Int, titleRes: Int) {
    icon.setImageResource(iconRes)
    title.apply {
        val text = resources.getString(titleRes)
        this.text = text.replace(' ', '\n')
    }
}
