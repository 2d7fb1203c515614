/*
 * Continues the profile flow after a token refresh. It enables cookies, records the target URL in
 * ProfileActivity.mWebViewUrl, and asks SSOHelper for an SSO cookie built from the new access
 * token, chaining CookieSetupCallback to store the cookie and load the page.
 */
package app.profile.web

import android.app.Activity
import android.net.Uri
import android.webkit.CookieManager
import errors.AuthException
import com.se.module.elneria.accountmanager.SSOHelper
import com.se.module.elneria.activities.ProfileActivity
import com.se.module.elneria.model.SSOAuthStateToken

/**
 * After a token refresh, prepares the SSO cookie for [url]; on failure the
 * activity finishes with the error.
 */
class TokenRefreshCallback(
   private val activity: ProfileActivity,
   private val url: String
) : Function1<Result<SSOAuthStateToken>, Unit> {
   override fun invoke(result: Result<SSOAuthStateToken>) {
      if (result.isSuccess) {
         val authState: SSOAuthStateToken = result.getOrThrow()
         CookieManager.getInstance().setAcceptCookie(true)
         // Set before the cookie step because CookieSetupCallback logs this value and
         // ProfileWebViewClient compares hosts against it.
         activity.mWebViewUrl = Uri.parse(url)
         SSOHelper.prepareSSOCookie(authState.accessToken, activity.endpointConfig,
            CookieSetupCallback(activity, url))
      }
      if (result.exceptionOrNull() != null) {
         activity.finishWithResult(
            Activity.RESULT_CANCELED,
            Result.failure(
               AuthException("Exception during profile token refresh",
                  result.exceptionOrNull())
            )
         )
      }
   }
}
