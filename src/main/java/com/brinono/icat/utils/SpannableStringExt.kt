/*
 * Applies one font resource, as a normal-style typeface, to whatever text the builder action
 * appends, and returns the same builder for chaining.
 */
package com.brinono.icat.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder

import androidx.core.content.res.ResourcesCompat

fun SpannableStringBuilder.withTypeface(
    context: Context,
    fontResId: Int,
    builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    val tf = ResourcesCompat.getFont(context, fontResId)
    val span = CompatTypefaceSpan(Typeface.create(tf, Typeface.NORMAL))
    // Because the length is read before and after the action, the span covers exactly the appended
    // range.
    val start: Int = length
    builderAction()
    setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}
