/*
 * Handles file inputs in the profile page. It opens the system chooser through the activity's
 * filePickerLauncher and keeps the page's callback in ProfileActivity.filePathCallback until a
 * result arrives.
 */
package app.profile.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import logging.Logger
import com.se.module.elneria.activities.ProfileActivity

class ProfileChromeClient(private val activity: ProfileActivity) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        Logger.info("[ProfileActivity] onShowFileChooser")
        // A callback still pending from an earlier chooser is answered with null first, so that
        // request is closed before the new one replaces it.
        activity.filePathCallback?.onReceiveValue(null)
        activity.filePathCallback = filePathCallback
        return try {
            val intent = Intent.createChooser(fileChooserParams.createIntent(), "File Chooser")
            activity.filePickerLauncher.launch(Intent.createChooser(intent, "File Chooser"))
            true
        } catch (e: ActivityNotFoundException) {
            Log.e("ProfileActivity", "Cannot Open File Chooser: $e")
            false
        }
    }
}
