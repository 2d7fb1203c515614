/*
 * Handles web view downloads for the profile page. A blob URL can only be read inside the page, so
 * a script runs there that fetches the blob, turns it into a base64 data URL with FileReader and
 * passes it to the ProfileJSHandler bridge (PdfBridge). Other URLs are logged and the web view is
 * handed an empty URL.
 */
package app.profile.web

import android.webkit.DownloadListener
import logging.Logger
import com.se.module.elneria.activities.ProfileActivity
import org.json.JSONObject

/**
 * Fetches a blob PDF through injected JavaScript and hands its base64 data to the
 * `ProfileJSHandler` bridge ([PdfBridge]).
 */
@Suppress("UNUSED_PARAMETER")
class BlobDownloadListener(
    private val activity: ProfileActivity
) : DownloadListener {

    override fun onDownloadStart(
        url: String,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        Logger.info("[ProfileActivity] onDownloadStart $url")
        if (url.startsWith("blob")) {
            // JSONObject.quote wraps the URL as a JavaScript string literal with quotes and
            // backslashes escaped, so it cannot end the open() argument early; the bridge is
            // called only for HTTP status 200, once the reader has finished.
            activity.binding.webView.evaluateJavascript(
                "var xhr = new XMLHttpRequest();xhr.open('GET', " + JSONObject.quote(url) +
                    ", true);xhr.setRequestHeader('Content-type','application/pdf');xhr.responseType = 'blob';xhr.onload = function(e) {    if (this.status == 200) {        var blobPdf = this.response;        var reader = new FileReader();        reader.readAsDataURL(blobPdf);        reader.onloadend = function() {            base64data = reader.result;            ProfileJSHandler.getBase64FromBlobData(base64data);        }    }};xhr.send();",
                null
            )
        } else {
            Logger.info("Url is not a blob url. Skipping action")
            activity.binding.webView.loadUrl("")
        }
    }
}
