/*
 * Takes an app name and a URL from the launch intent, asks the injected module for a
 * session-transfer link, and then either opens the returned link in a custom tab or reports the
 * failure. One result callback handles all three outcomes: the link or error delivered through
 * SessionTransferAction, an exception thrown by authorize, and a module that is not activated. The
 * activity finishes after that callback runs, and shows a progress spinner until then.
 */
package com.brinono.icat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.activity.compose.setContent
import androidx.compose.material3.CircularProgressIndicator

import app.elneria.ElneriaModule
import app.elneria.SessionTransferAction
import errors.AuthException
import errors.AuthError
import module.manager.ActivationState

import com.brinono.icat.analytics.AnalyticsEvent
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.utils.Injector
import com.brinono.icat.utils.fragments.doOnNextResume
import com.brinono.icat.utils.openLinkInCustomTabs

import javax.inject.Inject

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class SessionTransferActivity : ICatBaseActivity() {

    @Inject
    lateinit var authentModule: ElneriaModule

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    companion object {
        /**
         * Extra keys shared by makeIntent and onCreate; if either extra is missing, onCreate
         * finishes without requesting anything.
         */
        private const val EXTRA_APP_NAME = "APP_NAME"
        private const val EXTRA_URL = "URL"

        fun makeIntent(activity: Activity, appName: String, url: String): Intent {
            return Intent(activity, SessionTransferActivity::class.java).apply {
                putExtra(EXTRA_APP_NAME, appName)
                putExtra(EXTRA_URL, url)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come before any read of authentModule or analyticsLogger below, since
        // reading an unset lateinit property throws.
        Injector.get().inject(this)

        val appName = intent.getStringExtra(EXTRA_APP_NAME)
        val url = intent.getStringExtra(EXTRA_URL)

        if (appName != null && url != null) {
            // This callback is handed to SessionTransferAction and also called directly on the
            // synchronous failure paths, so every outcome goes through the same handling inside
            // doOnNextResume.
            val onLinkResult: (Result<String>) -> Unit = { result ->
                doOnNextResume {
                    result.exceptionOrNull()?.let { exception ->
                        Log.e("SessionTransferActivity", "error getting link", exception)
                        // An AuthError is passed on to authenticationManager.onTokenError; any
                        // other exception only shows a toast.
                        if (exception is AuthError) {
                            authenticationManager.onTokenError(exception)
                        } else {
                            Toast.makeText(
                                this,
                                "Something went wrong, try again later",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } ?: run {
                        // This branch runs only when exceptionOrNull is null, that is on success,
                        // so getOrNull holds the link.
                        val link = result.getOrNull() as String
                        // The event records the requested url, not the link that is opened.
                        analyticsLogger.logEvent(AnalyticsEvent.ExitToSchneider(url))
                        openLinkInCustomTabs(link, null)
                    }
                    // Finishes on both the success path and the error path once the result has
                    // been handled.
                    finish()
                }
            }

            // A link can only be requested while the module is activated and ready
            if (authentModule.activationState == ActivationState.ACTIVATED && authentModule.client != null) {
                try {
                    authentModule.authorize(
                        this,
                        SessionTransferAction(authentModule, this, appName, url, onLinkResult)
                    )
                } catch (e: Exception) {
                    // An exception thrown by authorize itself goes through the same callback as a
                    // failure delivered later.
                    onLinkResult(Result.failure(e))
                }
            } else {
                // AuthException is not an AuthError, so this case shows the generic toast.
                onLinkResult(Result.failure(AuthException("Module_deactivated", null)))
            }

            // The spinner is set after the request starts and stays on screen until the callback
            // finishes the activity.
            setContent {
                CircularProgressIndicator()
            }

        } else {
            Log.e("SessionTransferActivity", "app name and URL were not provided")
            finish()
        }
    }

    /**
     * Left empty, so changes to the token error state have no effect on this screen.
     */
    override fun onTokenErrorStateChanged(hasError: Boolean) {
    }
}
