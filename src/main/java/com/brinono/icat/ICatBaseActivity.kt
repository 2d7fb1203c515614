/*
 * Base activity that injects its dependencies in onCreate and then registers blocks through
 * subscribeWhenResumed. These blocks load user details, check the configured minimum app version
 * when shouldEnforceMinimumAppVersion is true, watch the token error state and run the
 * AppSync-to-Realm migration. Changes in token error state show or hide a lazily built dialog that
 * cannot be cancelled, and its button launches AutoLogoutActivity.
 */
package com.brinono.icat

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.brinono.icat.account.AccountStore
import com.brinono.icat.account.AuthenticationManager
import com.brinono.icat.account.AuthenticationNavigationController
import com.brinono.icat.appsync.AppSyncToRealmMigrationManager
import com.brinono.icat.config.ICatConfig
import com.brinono.icat.utils.Injector
import com.brinono.icat.utils.fragments.subscribeWhenResumed
import com.brinono.icat.utils.observables.observeOnMain
import com.brinono.icat.versionlockout.isMinimumVersionSatisfied
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

open class ICatBaseActivity : AppCompatActivity() {

    /**
     * Subclasses can override this with false to skip the version check. It is read only once, in
     * onCreate, so a later change has no effect.
     */
    open val shouldEnforceMinimumAppVersion: Boolean = true

    @Inject lateinit var configObservable: Observable<ICatConfig>
    @Inject lateinit var baseActivityNavigationController: NavigationController
    @Inject lateinit var baseActivityAccountStore: AccountStore
    @Inject lateinit var baseActivityAuthNavController: AuthenticationNavigationController
    @Inject lateinit var authenticationManager: AuthenticationManager
    @Inject lateinit var appSyncMigrator: AppSyncToRealmMigrationManager

    val accountSubscription = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fills the lateinit fields, so it has to run before any block below reads them, or that
        // read throws UninitializedPropertyAccessException.
        Injector.get().injectBaseActivity(this)

        subscribeWhenResumed {
            baseActivityAccountStore.loadUserDetailsIfNeeded()
        }

        if (shouldEnforceMinimumAppVersion) {
            subscribeWhenResumed {
                val observable = configObservable.observeOnMain()
                // Lock the app out when it is older than the configured minimum version
                val observer = observable.subscribe({ config: ICatConfig ->
                    if (!isMinimumVersionSatisfied("6.7.1", config.minimumAppVersion)) {
                        baseActivityNavigationController.showVersionLockout(this)
                    }
                }, {
                    // An error ends this subscription under RxJava rules, so no later config is
                    // checked in that subscription.
                    Log.e("configObservable", "error observing config")
                })
                // The subscription is the block's result and is handed back to subscribeWhenResumed.
                observer
            }
        }

        runRootDetection(this)

        subscribeWhenResumed {
            val observable = authenticationManager.observeHasTokenError()
                    .observeOnMain()
            // Each emitted boolean goes to onTokenErrorStateChanged, so subclasses that override
            // it get the same values.
            val observer = observable.subscribe({ hasTokenError: Boolean ->
                onTokenErrorStateChanged(hasTokenError)
            }, { error ->
                Log.e("ICatBaseActivity", "error observing token error state", error)
            })
            observer
        }

        subscribeWhenResumed {
            appSyncMigrator.migrateIfNeeded()
        }
    }

    /**
     * True shows the dialog and false dismisses it. Whichever call comes first builds the dialog.
     */
    open fun onTokenErrorStateChanged(hasTokenError: Boolean) {
        if (hasTokenError) {
            sessionExpiredDialog.show()
        } else {
            sessionExpiredDialog.dismiss()
        }
    }

    /**
     * The dialog is built on first use, inside onTokenErrorStateChanged. Because
     * setCancelable(false) blocks back presses and outside taps, only the button or a false token
     * state closes it.
     */
    private val sessionExpiredDialog by lazy {
        val builder = MaterialAlertDialogBuilder(this)
        builder.setTitle(R.string.token_error_dialog_title)
        builder.setMessage(getText(R.string.token_error_dialog_message))
        builder.setPositiveButton(R.string.token_error_dialog_button) { _, _ ->
            AutoLogoutActivity.launch(this)
        }
        builder.setCancelable(false)
        builder.create()
    }
}
