@file:JvmName("OpenExternalLink")

package com.brinono.icat.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

/**
 * Opens the link in the app the system picks for it (usually the browser), outside this app.
 */
fun Context.openExternalLink(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (this !is android.app.Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Log.e("openExternalLink", "no app opens $url", e)
    }
}

@JvmName("openExternalLinkFrom")
fun openExternalLink(context: Context, url: String) = context.openExternalLink(url)
