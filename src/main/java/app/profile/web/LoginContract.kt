/*
 * Builds the launch intent for the SSO login screen and reads its outcome, for use with the
 * AndroidX Activity Result API. createIntent packs the stored client credential, an optional
 * custom tab color and optional extra parameters into extras for ResultManagerActivity.
 * parseResult turns the returned result code and extras into a Result of SSOAuthStateToken.
 */
package app.profile.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import results.LogInResult
import errors.AuthError
import errors.AuthException
import errors.LoginCanceledException
import logging.Logger
import com.se.module.elneria.activities.ResultManagerActivity
import com.se.module.elneria.model.SSOAuthStateToken
import com.se.module.elneria.storage.CredentialStorage
import org.json.JSONException
import org.json.JSONObject

class LoginContract : androidx.activity.result.contract.ActivityResultContract<LogInResult, Result<SSOAuthStateToken>>() {
   override fun createIntent(activity: Context, input: LogInResult): Intent {
      // Fails fast with AuthException when no client credential is stored, so the login screen is
      // never started without one.
      CredentialStorage.getClientCredential()
         ?: throw AuthException("[LoginContract] null clientCredential", null)
      val credentials = CredentialStorage.getClientCredential()!!
      val customTabColor: Int? = input?.customTabColor
      val additionalParameters: Map<String, String>? = input?.additionalParameters

      val intent = Intent(activity, ResultManagerActivity::class.java)
         .apply {
            customTabColor?.let { putExtra("EXTRA_CUSTOM_TAB_COLOR", it) }
            putExtra("EXTRA_PERFORM_LOGIN", true)
            putExtra("EXTRA_CLIENT_CREDENTIAL", credentials.jsonSerialize().toString())
            // SINGLE_TOP with CLEAR_TOP reuses a ResultManagerActivity already in the task and
            // removes the activities above it, instead of stacking a second copy.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            additionalParameters?.let {
               try {
                  // The parameters travel as one JSON object string, e.g. {"a":"1"} for the map
                  // a=1. If building it throws JSONException, the error is logged, the extra is
                  // left out and the login still proceeds.
                  val json = JSONObject()
                  for ((key, value) in it) {
                     json.put(key, value)
                  }
                  putExtra("EXTRA_ADDITIONAL_PARAMETERS", json.toString())
               } catch (e: JSONException) {
                  Logger.error("[ResultManagerActivity] $e")
               }
            }
         }

      return intent
   }

   override fun parseResult(resultCode: Int, intent: Intent?): Result<SSOAuthStateToken> {
      // Any result code other than RESULT_OK, such as RESULT_CANCELED, is reported as a canceled
      // login.
      if (resultCode != Activity.RESULT_OK) {
         return Result.failure(LoginCanceledException("Login flow canceled", null))
      }
      if (intent == null) {
         return Result.failure(AuthError(0, "Intent is null", null))
      }
      return try {
         // The extra is expected to hold a serialized Result. If the extra is missing or has
         // another type, the safe cast yields null and the result becomes an AuthError; exceptions
         // thrown while reading are mapped by AuthError.Mapper.
         @Suppress("UNCHECKED_CAST")
         val result = intent.getSerializableExtra("ARG_AUTH_STATE") as? Result<SSOAuthStateToken>
         result ?: Result.failure(AuthError(0, "Intent contains null SSOAuthStateToken result", null))
      } catch (e: Exception) {
         Result.failure(AuthError.Mapper.fromException(e))
      }
   }
}
