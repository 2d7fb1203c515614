/*
 * Logs the user out and returns to the tabs screen. `launch` stacks a single-top tabs activity
 * under this one. `onCreate` injects dependencies, starts logout through the result launcher and
 * shows a loading screen. When the contract returns, `onComplete` clears the token error,
 * finishes, and restarts tabs with NEW_TASK and CLEAR_TOP.
 */
package com.brinono.icat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.brinono.icat.account.AuthenticationNavigationController
import com.brinono.icat.compose.LoadingScreen
import com.brinono.icat.utils.Injector
import javax.inject.Inject
import app.profile.web.LogoutContract

class AutoLogoutActivity : ICatBaseActivity() {

    @Inject
    lateinit var authNavController: AuthenticationNavigationController

    /**
     * Registered as a property so it exists before the activity starts, as
     * registerForActivityResult requires. Any result, success or not, ends in `onComplete`.
     */
    private val logOutResultLauncher =
        registerForActivityResult(
            LogoutContract()
        ) { onComplete() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line because `authNavController` is lateinit and unset until
        // injected.
        Injector.get().inject(this)
        authNavController.logout(logOutResultLauncher)
        setContent { LoadingScreen() }
    }

    private fun onComplete() {
        authenticationManager.clearTokenError()
        finish()
        startActivity(Intent(this, ICatTabsActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })
    }

    companion object {
        fun launch(activity: Activity) {
            activity.startActivities(arrayOf(
                Intent(activity, ICatTabsActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                },
                Intent(activity, AutoLogoutActivity::class.java)
            ))
        }
    }

    /**
     * Token error changes are ignored here; the error is cleared in `onComplete` instead.
     */
    override fun onTokenErrorStateChanged(hasError: Boolean) = Unit
}
