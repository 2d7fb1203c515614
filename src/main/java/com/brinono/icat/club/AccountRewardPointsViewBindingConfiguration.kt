/*
 * Extension functions switch a reward points card between three content states: loading, error and
 * loaded. showPoints fills the loaded state with the comma-formatted balance and a subtitle that
 * ends in the expiring-points figure, coloured green and in bold when the font loads.
 * setOnClickShopNow makes the button's enabled state follow whether a handler is given.
 */
package com.brinono.icat.club

import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.view.isVisible
import com.brinono.icat.R
import com.brinono.icat.databinding.AccountRewardPointsCardBinding
import com.brinono.icat.utils.formatNumberCommas
import com.brinono.icat.utils.getColorCompat
import com.brinono.icat.utils.view.hide
import com.brinono.icat.utils.view.invisible
import com.brinono.icat.utils.view.show
import com.brinono.icat.utils.withTypeface

fun AccountRewardPointsCardBinding.show() {
    root.show()
}

fun AccountRewardPointsCardBinding.hide() {
    root.hide()
}

fun AccountRewardPointsCardBinding.showLoading() {
    loadedContent.invisible()
    loadingContent.show()
    errorContent.hide()
}

fun AccountRewardPointsCardBinding.showError() {
    loadedContent.hide()
    loadingContent.hide()
    errorContent.show()
}

fun AccountRewardPointsCardBinding.showPoints(
    applicationContext: Context,
    points: Int,
    pointsExpiringSoon: Int
) {
    // The other two states are hidden first, so only the loaded content stays visible whatever
    // state came before.
    loadingContent.hide()
    errorContent.hide()
    loadedContent.show()
    pointsNumberView.text = formatNumberCommas(points)
    // This is set visible on every call because the subtitle is always filled here, including when
    // pointsExpiringSoon is 0.
    pointsExpiringSoonTextView.isVisible = true
    pointsExpiringSoonTextView.text =
        generatePointsExpiringSoonText(
            applicationContext, pointsExpiringSoon
        )
}

fun AccountRewardPointsCardBinding.setOnClickShopNow(onClick: (() -> Unit)?) {
    // A null handler disables the button and clears any listener left from an earlier call, so an
    // old callback cannot fire.
    if (onClick != null) {
        shopNowButton.isEnabled = true
        shopNowButton.setOnClickListener { onClick() }
    } else {
        shopNowButton.isEnabled = false
        shopNowButton.setOnClickListener(null)
    }
}

private fun generatePointsExpiringSoonText(context: Context, points: Int) =
    SpannableStringBuilder()
        .append(context.getString(R.string.reward_points_card_subtitle))
        .append(" ")
        .apply {
            val colour = context.resources.getColorCompat(R.color.icat_green)
            val colourStyle = ForegroundColorSpan(colour)
            // This empty range is taken at the current end before the number is appended, so its
            // first marks where the number starts. For example, a 20-character subtitle plus the
            // space gives 21 until 21; after "1,250" is appended, the span covers 21 to 26.
            val colouredRange = (length until length)
            try {
                withTypeface(context, R.font.nunito_bold) {
                    append(formatNumberCommas(points))
                }
            } catch (e: Resources.NotFoundException) {
                // Fall back to the default typeface when the font can't be loaded
                append(formatNumberCommas(points))
            }
            // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start takes the colour, but
            // text appended after its end does not.
            setSpan(colourStyle, colouredRange.first, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
