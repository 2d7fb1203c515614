/*
 * Builds the launch intent for the SSO logout screen in ResultManagerActivity, carrying the stored
 * client credential, the logout flag and an optional custom tab color. The returned result is
 * ignored, so callers only learn that the screen closed.
 */
package app.profile.web

import android.content.Context
import android.content.Intent
import results.LogOutResult
import errors.AuthException
import com.se.module.elneria.activities.ResultManagerActivity
import com.se.module.elneria.storage.CredentialStorage

class LogoutContract : androidx.activity.result.contract.ActivityResultContract<LogOutResult, Unit>() {
   override fun createIntent(activity: Context, input: LogOutResult): Intent {
      // Throws AuthException before building the intent when no client credential is stored.
      CredentialStorage.getClientCredential()
         ?: throw AuthException("[LogoutContract] null clientCredential", null)
      val credentials = CredentialStorage.getClientCredential()!!
      val customTabColor: Int? = input?.customTabColor

      val intent = Intent(activity, ResultManagerActivity::class.java)
         .apply {
            customTabColor?.let { putExtra("EXTRA_CUSTOM_TAB_COLOR", it) }
            putExtra("EXTRA_PERFORM_LOGOUT", true)
            putExtra("EXTRA_CLIENT_CREDENTIAL", credentials.jsonSerialize().toString())
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
         }

      return intent
   }

   override fun parseResult(resultCode: Int, intent: Intent?) {
      // The logout result carries no data
   }
}
