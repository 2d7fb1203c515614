package com.brinono.icat

import android.os.Bundle
import androidx.activity.compose.setContent
import com.brinono.icat.utils.Injector
import com.brinono.icat.views.getVersionDisplayName
import javax.inject.Inject

/**
 * Asks the user to update the app. The inherited [shouldEnforceMinimumAppVersion] is overridden
 * to false for this screen.
 */
class VersionLockoutActivity : ICatBaseActivity() {

    @Inject
    lateinit var navigationController: NavigationController

    /**
     * This screen must still open on an outdated version, so the minimum-version check is not
     * enforced here.
     */
    override val shouldEnforceMinimumAppVersion: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent because the update button reads the lateinit
        // navigationController, which throws if it has not been injected.
        Injector.get().inject(this)
        setContent {
            VersionLockoutScreenContent(
                onClickUpdate = { navigationController.openAppInPlayStore(this) },
                versionName = getVersionDisplayName(),
            )
        }
    }
}
