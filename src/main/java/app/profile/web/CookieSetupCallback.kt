/*
 * Receives the SSO cookie produced by SSOHelper.prepareSSOCookie and stores it in the shared
 * WebView CookieManager before loading the target URL, so the first request of the profile page
 * already carries the session. An error instead closes ProfileActivity with a canceled result.
 */
package app.profile.web

import android.app.Activity
import android.webkit.CookieManager
import errors.AuthException
import logging.Logger
import com.se.module.elneria.accountmanager.SSOHelper
import com.se.module.elneria.activities.ProfileActivity
import java.net.HttpCookie

/**
 * Stores the SSO cookie for the profile page and then loads [url]; on failure the
 * activity finishes with the error.
 */
class CookieSetupCallback(
   private val activity: ProfileActivity,
   private val url: String
) : Function1<Result<HttpCookie>, Unit> {
   override fun invoke(result: Result<HttpCookie>) {
      if (result.isSuccess) {
         val cookie: HttpCookie = result.getOrThrow()
         val cookieManager = CookieManager.getInstance()
         val cookieString = SSOHelper.createCookieString(cookie)
         Logger.info("[ProfileActivity] " + activity.mWebViewUrl + " Cookie set")
         cookieManager.setCookie("https://" + cookie.domain, cookieString)
         cookieManager.flush()
         // post runs the load on the web view's UI thread, after the cookie is in place.
         activity.binding.webView.post(Runnable {
            activity.binding.webView.loadUrl(url)
         })
      }
      // A Result holds either a value or an exception, so at most one of the two branches runs.
      val exception = result.exceptionOrNull()
      if (exception != null) {
         activity.finishWithResult(
            Activity.RESULT_CANCELED,
            Result.failure(AuthException("Exception during SSO cookie setup", exception))
         )
      }
   }
}
