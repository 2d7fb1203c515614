/*
 * Shows the build's version name, followed by its version code in parentheses, in the home
 * footer's version text.
 */
package com.brinono.icat.views

import com.brinono.icat.BuildConfig
import com.brinono.icat.databinding.HomeFooterViewBinding

fun HomeFooterViewBinding.configure() {
    versionNumberText.text = getVersionDisplayName()
}

fun getVersionDisplayName(): String =
    "${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})"
