/*
 * Shows an authenticated profile page in a web view and reports one auth result to whoever
 * launched it. Callers build the launch intent with IntentFactory, which packs the action,
 * credentials and endpoint config as extras and wraps their callback in a result receiver.
 * onCreate checks each extra in turn and finishes with a failure on the first bad one, then sets
 * up the web view and refreshes the token for the URL built from the action. The early exits, the
 * back-out path and logout all end in finishWithResult, which sends the Result to that receiver
 * and clears the shared awaitingResult flag.
 */
package com.se.module.elneria.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBindings

import com.brinono.icat.R

import com.se.module.elneria.activities.receiver.SECIAMResultReceiver
import com.se.module.elneria.model.ClientCredential
import com.se.module.elneria.model.ClientEndpointsConfiguration
import com.se.module.elneria.model.SSOAuthStateToken
import com.se.module.elneria.profile.ProfileAction

import databinding.ProfileBinding

import errors.AuthError
import errors.AuthException

import results.LogOutResult

import app.elneria.ElneriaModule

import app.profile.web.BlobDownloadListener
import app.profile.web.LogoutContract
import app.profile.web.PdfBridge
import app.profile.web.ProfileChromeClient
import app.profile.web.ProfileWebViewClient
import app.profile.web.TokenRefreshCallback

class ProfileActivity : AppCompatActivity() {
  lateinit var binding: ProfileBinding
  lateinit var clientCredential: ClientCredential
  lateinit var endpointConfig: ClientEndpointsConfiguration
  /** The profile page URL, set once the token is refreshed; links to other hosts leave the web view. */
  lateinit var mWebViewUrl: Uri
  /**
   * Pending web file-chooser callback. filePickerLauncher answers it with the picked URIs and then
   * clears it, so each request is answered only once.
   */
  var filePathCallback: ValueCallback<Array<Uri>>? = null
  var imageUri: Uri? = null

  /**
   * Whatever the logout result, the activity then reports a success with a null token.
   */
  private val logoutLauncher: ActivityResultLauncher<LogOutResult> =
      registerForActivityResult(LogoutContract()) { finishWithResult(Activity.RESULT_OK, Result.success(null)) }

  val filePickerLauncher: ActivityResultLauncher<Intent> =
      registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // hand the picked files back to the web view's file chooser
        filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
        filePathCallback = null
      }

  object IntentFactory {
    /**
     * Credentials and config travel as JSON strings that onCreate parses back. The callback stays
     * inside the receiver, so it runs when finishWithResult sends its bundle.
     */
    fun createIntent(
        context: Context,
        profileAction: ProfileAction,
        clientCredential: ClientCredential,
        configuration: ClientEndpointsConfiguration,
        callback: (Result<SSOAuthStateToken?>) -> Unit,
    ): Intent {
      val intent = Intent(context, ProfileActivity::class.java)
      intent.putExtra(EXTRA_ACTION, profileAction)
      intent.putExtra(EXTRA_CLIENT_CREDENTIALS, clientCredential.jsonSerialize().toString())
      intent.putExtra(EXTRA_ENDPOINT_CONFIG, configuration.jsonSerialize().toString())
      val resultReceiver = SECIAMResultReceiver(null)
      // A missing or non-Result value under ARG_AUTH_STATE becomes a failure AuthError with code
      // 0, and any exception thrown while reading becomes AuthError.fromException.
      resultReceiver.resultCallback = { bundle ->
        // read the auth result back from the bundle sent by finishWithResult
        val result: Result<SSOAuthStateToken?> =
            try {
              (bundle.getSerializable(ARG_AUTH_STATE) as? Result<SSOAuthStateToken?>)
                  ?: Result.failure(AuthError(0, "Bundle contains null SSOAuthStateToken result", null))
            } catch (e: Exception) {
              Result.failure(AuthError.fromException(e))
            }
        callback(result)
      }
      intent.putExtra(EXTRA_RESULT_RECEIVER, resultReceiver)
      return intent
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The binding is assembled by hand: each required child is looked up by ID, and a missing one
    // throws a NullPointerException naming that resource.
    val view = layoutInflater.inflate(R.layout.elneria_activity_edit_user_info, null, false)
    val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.progressBar)))
    val webView = ViewBindings.findChildViewById<WebView>(view, R.id.web_view)
        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.web_view)))
    // The cast fails if the layout's root is not a RelativeLayout.
    val root = view as RelativeLayout
    binding = ProfileBinding(root, progressBar, webView)
    setContentView(root)
    actionBar?.hide()

    // Set before any validation so that even an early exit passes through finishWithResult, which
    // resets it.
    awaitingResult = true

    val extras = intent.extras
    if (extras == null) {
      finishWithResult(Activity.RESULT_CANCELED, Result.failure(AuthException("Profile Extras cannot be null")))
      return
    }

    // check module instance is not null
    if (ElneriaModule.instance == null) {
      finishWithResult(Activity.RESULT_CANCELED, Result.failure(AuthException("Module instance is null")))
      return
    }

    // get and check the CIAM Client credentials extras, finish on error
    clientCredential =
        try {
          // Any exception from parsing, including for a missing extra replaced here by an empty
          // string, cancels the activity. The return keeps the lateinit field from being read
          // while uninitialised.
          ClientCredential.fromJson(extras.getString(EXTRA_CLIENT_CREDENTIALS) ?: "")
        } catch (e: Exception) {
          finishWithResult(
              Activity.RESULT_CANCELED,
              Result.failure(AuthException("Cannot deserialize client credentials for profile")),
          )
          return
        }

    // get and check the CIAM Client endpoints configuration extras, finish on error
    endpointConfig =
        try {
          ClientEndpointsConfiguration.fromJson(extras.getString(EXTRA_ENDPOINT_CONFIG) ?: "")
        } catch (e: Exception) {
          finishWithResult(
              Activity.RESULT_CANCELED,
              Result.failure(AuthException("Cannot deserialize endpoints config for profile")),
          )
          return
        }

    // get and check profile action extra, finish on error
    val profileAction: ProfileAction? = extras.getParcelable(EXTRA_ACTION)

    // A missing action also ends with a cancel, since buildUrl below needs it.
    if (profileAction == null) {
      finishWithResult(Activity.RESULT_CANCELED, Result.failure(AuthException("Profile action cannot be null")))
      return
    }

    // Tints the indeterminate spinner with the theme's active primary colour.
    val colorPrimaryActive = resources.getColor(R.color.seui_primary_active, theme)
    binding.progressBar.indeterminateDrawable.colorFilter =
        PorterDuffColorFilter(colorPrimaryActive, PorterDuff.Mode.SRC_IN)
    binding.webView.settings.javaScriptEnabled = true
    binding.webView.settings.domStorageEnabled = true
    // Page scripts can call PdfBridge through the name "ProfileJSHandler".
    binding.webView.addJavascriptInterface(PdfBridge(this), "ProfileJSHandler")
    binding.webView.setDownloadListener(BlobDownloadListener(this))
    binding.webView.webViewClient = ProfileWebViewClient(this, profileAction)
    binding.webView.webChromeClient = ProfileChromeClient(this)

    // prepare the Profile URL using the provided action and configuration
    val profileUrl: String = profileAction.buildUrl(endpointConfig)
    // refresh the access token before using it to display authenticated Profile url
    ElneriaModule.instance!!.refreshToken(this, TokenRefreshCallback(this, profileUrl))
  }

  /**
   * Runs on every resume, so the activity ends with a cancel if the module instance disappeared
   * while it was in the background.
   */
  override fun onResume() {
    super.onResume()
    // return an error if the module instance is gone
    if (ElneriaModule.instance == null) {
      finishWithResult(Activity.RESULT_CANCELED, Result.failure(AuthException("Module instance is null")))
      return
    }
  }

  /**
   * Back steps through the web view's history first. On the first page it leaves through
   * startAuthorization with the current URL.
   */
  override fun onBackPressed() {
    if (binding.webView.canGoBack()) binding.webView.goBack() else startAuthorization(binding.webView.url)
  }

  /**
   * The web view is detached from its parent and destroyed before the activity's own teardown.
   */
  override fun onDestroy() {
    (binding.webView.parent as ViewGroup).removeAllViews()
    binding.webView.removeAllViews()
    binding.webView.destroy()
    super.onDestroy()
  }

  internal fun startAuthorization(url: String?) {
    // The spinner shows while the logout or refresh below is pending.
    binding.progressBar.visibility = View.VISIBLE
    val module = ElneriaModule.instance
    if (module == null) {
      finishWithResult(Activity.RESULT_CANCELED, Result.failure(AuthException("Module instance is null")))
      return
    }

    // A URL containing "logout" anywhere, such as in its path or query, goes to logout. Any other
    // URL, including a null one, triggers a fresh refresh whose result is passed straight on, with
    // RESULT_CANCELED for a failure.
    if (url != null && url.contains("logout")) module.logout(logoutLauncher)
    else
        module.refreshToken(this) { result ->
          val code = if (result.isFailure) RESULT_CANCELED else Activity.RESULT_OK
          finishWithResult(code, result)
        }
  }

  /**
   * The whole Result is stored as a Serializable under ARG_AUTH_STATE, which IntentFactory's
   * receiver reads back. If there is no receiver extra, nothing is sent, but the activity still
   * finishes.
   */
  internal fun finishWithResult(resultCode: Int, result: Result<SSOAuthStateToken?>) {
    awaitingResult = false
    val resultReceiver = intent.getParcelableExtra<ResultReceiver>(EXTRA_RESULT_RECEIVER)
    val bundle = Bundle()
    bundle.putSerializable(ARG_AUTH_STATE, result)
    resultReceiver?.send(resultCode, bundle)
    finish()
  }

  companion object {
    /**
     * Shared by all instances: it is true from onCreate until finishWithResult runs.
     */
    var awaitingResult = false

    /**
     * Extra keys shared by IntentFactory and onCreate; changing one side alone breaks the handoff.
     */
    const val EXTRA_ACTION = "EXTRA_ACTION"
    const val EXTRA_CLIENT_CREDENTIALS = "EXTRA_CLIENT_CREDENTIALS"
    const val EXTRA_ENDPOINT_CONFIG = "EXTRA_ENDPOINT_CONFIG"
    const val EXTRA_RESULT_RECEIVER = "EXTRA_RESULT_RECEIVER"
    const val ARG_AUTH_STATE = "ARG_AUTH_STATE"
  }
}
