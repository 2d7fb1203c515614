package com.brinono.icat.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.net.toUri

/**
 * Opens the link outside the app, in whichever app handles it (browser, store, mail...).
 */
fun Context.openExternalLink(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, url.toUri())
    // A context that is not an activity can only start one in a new task.
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
}
