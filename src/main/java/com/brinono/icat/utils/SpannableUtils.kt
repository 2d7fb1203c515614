/*
 * Copies styled text into a new SpannableStringBuilder and swaps one span type for another over
 * the same ranges. URL links become click handlers that pass their URL to a callback. Bullet spans
 * are rebuilt with the standard margin, and on API 28 and up they also get the given color and the
 * bullet size.
 */
package com.brinono.icat.utils

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

import com.brinono.icat.R

/**
 * Replaces all URLSpans with ClickableSpans that pass the URL to [onClickLink]
 */
fun Spanned.overrideClickableSpans(onClickLink: (String) -> Unit): SpannableStringBuilder {
    val strBuilder = SpannableStringBuilder(this)

    val urls = strBuilder.getSpans(0, strBuilder.length, URLSpan::class.java)
    for (span in urls) {
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                span.url.let(onClickLink)
            }
        }
        // The new span is set before the old one is removed, because getSpanStart and getSpanEnd
        // return -1 once a span is gone. Every replacement gets SPAN_INCLUSIVE_EXCLUSIVE whatever
        // the original flags were.
        strBuilder.setSpan(clickableSpan, strBuilder.getSpanStart(span), strBuilder.getSpanEnd(span), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        strBuilder.removeSpan(span)
    }

    return strBuilder
}

/**
 * For bullet spans, reformat margin
 */
fun Spanned.reformatBulletSpans(context: Context, textColor: Int): SpannableStringBuilder {
    val strBuilder = SpannableStringBuilder(this)
    val spans = strBuilder.getSpans(0, strBuilder.length, BulletSpan::class.java)

    for (span in spans) {
        //Set lead margin
        val margin = context.resources.getDimensionPixelSize(R.dimen.standard_padding)
        val span1 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            BulletSpan(margin, textColor, context.resources.getDimensionPixelSize(R.dimen.bullet_size))
        } else BulletSpan(margin)

        // Start and end are read from the old span while it is still attached, so the rebuilt
        // bullet covers the same paragraph.
        strBuilder.setSpan(span1, strBuilder.getSpanStart(span), strBuilder.getSpanEnd(span), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        strBuilder.removeSpan(span)
    }
    return strBuilder
}
