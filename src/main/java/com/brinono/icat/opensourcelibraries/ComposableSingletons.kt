package com.brinono.icat.opensourcelibraries

import androidx.compose.runtime.Composable

object ComposableSingletons {
    // Shows the license texts of a library as HTML, separated by dashed lines.
    internal var licenseText: @Composable (com.mikepenz.aboutlibraries.ui.compose.util.StableLibrary) -> Unit = { library ->
        val licenses = library.library.licenses
        val texts = ArrayList<String>()
        for (next in licenses) {
            val content = next.licenseContent
            // Newlines become <br /> so the HTML keeps its line breaks; a null next.e falls back
            // to next.url, and blank results are skipped.
            val replace =
                    if (content != null) content.replace("\n", "<br />") else null
            val string = replace ?: next.url

            if (string != null && !string.isBlank()) {
                texts.add(string)
            }
        }
        com.mikepenz.aboutlibraries.ui.compose.HtmlText(texts.joinToString(separator = "<br/><br/>----------<br/><br/>"))
    }
}
