/*
 * Controls navigation in the profile web view. It reveals the page once loading ends, and hands
 * URLs from the sign-in flow to ProfileActivity.startAuthorization instead of loading them. Links
 * to hosts other than the profile page's host go to an external app.
 */
package app.profile.web

import android.content.Intent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import logging.Logger
import com.se.module.elneria.activities.ProfileActivity
import com.se.module.elneria.profile.ProfileAction
import java.net.URLEncoder

class ProfileWebViewClient(private val activity: ProfileActivity, private val action: ProfileAction) :
        WebViewClient(){
        override fun onPageFinished(view: WebView, url: String) {
                activity.binding.webView.visibility = View.VISIBLE
                activity.binding.progressBar.visibility = View.GONE
                super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                Logger.debug("[ProfileActivity] loading url: $url")

                val clientCredential = activity.clientCredential
                val isProfileRedirectUrl = url.contains(clientCredential.redirectUrlProfile)
                val isManageIdentityUrl = action is ProfileAction.ManageIdentityAction &&
                    url.contains("redirect_uri=" + URLEncoder.encode(clientCredential.redirectUrl, "UTF-8"))
                val isLoginUrl = url.contains("/identity/idp/login?app=null")

                if (isProfileRedirectUrl || isManageIdentityUrl || isLoginUrl) {
                        activity.startAuthorization(url)
                        return true
                }

                // Links to other hosts are opened outside the web view
                if (request.url.host != activity.mWebViewUrl.host) {
                        // If no app can open the link, the error is logged and loading falls back
                        // to the default web view behavior.
                        try {
                                activity.startActivity(Intent(Intent.ACTION_VIEW, request.url))
                                return true
                        } catch (e: Exception) {
                                Logger.error("[ProfileActivity] shouldOverrideUrlLoading: $e")
                        }
                }
                return super.shouldOverrideUrlLoading(view, request)
        }
}
