/*
 * Receives a PDF as a base64 data URL from page script, decodes it, writes it through createPdfUri
 * and starts a viewer with createViewIntent. Failures are logged and shown to the user as a short
 * toast.
 */
package app.profile.web

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.webkit.JavascriptInterface
import android.widget.Toast
import app.callbacks.createPdfUri
import app.callbacks.createViewIntent
import logging.Logger
import com.brinono.icat.R

/**
 * JavaScript bridge called as `ProfileJSHandler` from the script injected by
 * [BlobDownloadListener]; opens the received PDF data.
 */
class PdfBridge(private val context: Context) {

   @JavascriptInterface
   fun getBase64FromBlobData(base64Data: String?) {
      base64Data?.let {
         // The data URL prefix is removed so that only base64 text is decoded; a null argument
         // does nothing.
         val pdfAsBytes = Base64.decode(
            it.replace("data:application/pdf;base64,", ""),
            Base64.DEFAULT
         )
         try {
            val uri = context.createPdfUri(pdfAsBytes)
            if (uri != Uri.EMPTY) {
               context.startActivity(context.createViewIntent(uri))
            } else {
               Logger.error("Unable to open the document. Uri is empty")
               // JavaScript interface methods run on a WebView background thread, so the toast is
               // posted to the main looper.
               Handler(Looper.getMainLooper()).post(::showUnableToOpen)
            }
         } catch (e: Exception) {
            Logger.error("Unable to open the document. Error : ${e.message}")
            Handler(Looper.getMainLooper()).post(::showUnableToOpen)
         }
      }
   }

   private fun showUnableToOpen() {
      Toast.makeText(context, context.getString(R.string.elneria_unable_open_document), Toast.LENGTH_SHORT).show()
   }
}
