package com.brinono.icat.utils

import android.content.Intent
import android.net.Uri

/**
 * A mail-compose intent for the given recipients, subject and body. The body goes in both forms:
 * plain text, and HTML for mail apps that read EXTRA_HTML_TEXT.
 */
fun createEmailIntent(toAddresses: List<String>, subject: String, text: String, html: String): Intent =
    Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
        putExtra(Intent.EXTRA_EMAIL, toAddresses.toTypedArray())
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, text)
        putExtra(Intent.EXTRA_HTML_TEXT, html)
    }
