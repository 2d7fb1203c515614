/*
 * Sends taps on either the card or its button to one listener.
 */
package com.brinono.icat.views

import com.brinono.icat.databinding.NeedHelpTileViewBinding

fun NeedHelpTileViewBinding.setOnClickListener(listener: () -> Unit) {
    card.setOnClickListener { listener() }
    button.setOnClickListener { listener() }
}
