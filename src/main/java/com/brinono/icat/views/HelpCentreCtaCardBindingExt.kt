/*
 * Fills the call-to-action card's graphic, title, body and button label from resource IDs, and
 * runs onClick whenever the button is tapped.
 */
package com.brinono.icat.views

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.brinono.icat.databinding.HelpCentreCtaCardBinding

fun HelpCentreCtaCardBinding.configure(
    @DrawableRes imageRes: Int,
    @StringRes titleRes: Int,
    @StringRes bodyRes: Int,
    @StringRes buttonRes: Int,
    onClick: () -> Unit
) {
    graphic.setImageResource(imageRes)
    title.setText(titleRes)
    body.setText(bodyRes)
    button.setText(buttonRes)
    button.setOnClickListener {
        onClick()
    }
}
