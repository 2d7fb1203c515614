package com.brinono.icat.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

fun AnnotatedString.Builder.appendWithStyle(text: String, style: SpanStyle) {
    // Pushes the style, appends the text and pops the style again, even if appending fails.
    val index = pushStyle(style)
    try {
        append(text)
    } finally {
        // Popping by this index also ends any style pushed after it.
        pop(index)
    }
}
