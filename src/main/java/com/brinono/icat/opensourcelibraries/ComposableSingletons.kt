package com.brinono.icat.opensourcelibraries

import androidx.compose.runtime.Composable

object ComposableSingletons {
    // Shows the license texts of a library as HTML, separated by dashed lines.
    internal var licenseText: @Composable (jf.a_2) -> Unit = { library ->
        val licenses = library.a.i
        val texts = ArrayList<String>()
        for (next in licenses) {
            val content = next.e
            // Newlines become <br /> so the HTML keeps its line breaks; a null next.e falls back
            // to next.b, and blank results are skipped.
            val replace =
                    if (content != null) content.replace("\n", "<br />") else null
            val string = replace ?: next.b

            if (string != null && !string.isBlank()) {
                texts.add(string)
            }
        }
        if_.a(texts.joinToString(separator = "<br/><br/>----------<br/><br/>"))
    }
}
