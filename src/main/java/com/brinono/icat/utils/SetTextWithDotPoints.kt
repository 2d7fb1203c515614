/*
 * Shows newline-separated text in a TextView as a bulleted list. Each line loses its leading
 * bullet characters and whitespace and gets its own BulletSpan. A line whose raw text starts with
 * a space also gets an extra leading margin, so it reads as an indented sub-point.
 */
package com.brinono.icat.utils

import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import android.widget.TextView

import com.brinono.icat.R

/**
 * Sets text with dot point with hanging indentation
 */
fun TextView.setTextWithDotPoints(text: String) {
    val str = SpannableStringBuilder()
    text.split("\n").forEachIndexed { index, item ->
        if (index > 0) str.append("\n")

        // Strip leading dot points and whitespace
        val start = item.indexOfFirst { it != '\u2022' && !it.isWhitespace() }
        // A line that is empty or holds only bullets and whitespace gives start -1 and becomes an
        // empty bulleted item.
        val trimmed = if (start >= 0) item.subSequence(start, item.length) else ""

        val start1 = str.length
        str.append(trimmed)

        // Check if its a hanging indenting
        if (item.startsWith(' ')) {
            val margin = context.resources.getDimensionPixelSize(R.dimen.standard_padding_x3)
            str.setSpan(LeadingMarginSpan.Standard(margin), start1, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        val end = str.length

        //Set lead margin
        val margin = resources.getDimensionPixelSize(R.dimen.standard_padding)
        // BulletSpan only takes a color and a bullet size from API 28 (P), so older versions fall
        // back to the default bullet.
        val span = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            BulletSpan(margin, currentTextColor, resources.getDimensionPixelSize(R.dimen.bullet_size))
        } else BulletSpan(margin)
        str.setSpan(span, start1, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    setText(str)
}
