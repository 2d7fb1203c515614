/*
 * Splash screen that, after injection, refreshes consent in a lifecycle coroutine and then either
 * opens consent onboarding or moves on to the tabs screen. Onboarding reports back through
 * onActivityResult, which cancels the pending coroutine, opens the tabs only on RESULT_OK, and
 * closes the splash in both cases.
 */
package com.brinono.icat.icatbuy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import com.brinono.icat.ICatBaseActivity
import com.brinono.icat.ICatTabsActivity
import com.brinono.icat.NavigationController
import com.brinono.icat.consent.ConsentManager
import com.brinono.icat.utils.Injector
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ICatSplashActivity : ICatBaseActivity() {

  private lateinit var consentJob: Job

  @Inject
  lateinit var consentManager: ConsentManager

  @Inject
  lateinit var navigationController: NavigationController

  override fun onTokenErrorStateChanged(hasError: Boolean) {
    // token errors are ignored on the splash screen
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection must come before the launch below, since the coroutine reads consentManager and
    // navigationController.
    Injector.get().inject(this)

    consentJob =
        lifecycleScope.launch {
          // A failed refresh is only logged; getOrNull then yields null and the tabs screen opens.
          val status = consentManager.refreshConsent()
            .onFailure { Log.e("ICatSplashActivity", "failed to refresh consent", it) }

          // Navigation waits until the activity is at least resumed.
          lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
            val consentStatus = status.getOrNull()
            if (consentStatus != null && consentStatus.isNeedToShowConsent) {
              navigationController.openConsentOnboarding(
                  this@ICatSplashActivity, CONSENT_REQUEST_CODE)
            } else {
              startActivity(Intent(this@ICatSplashActivity, ICatTabsActivity::class.java))
              finish()
            }
          }
        }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == CONSENT_REQUEST_CODE) {
      // Cancelling stops the launched job if it has not yet finished.
      consentJob.cancel()
      if (resultCode == Activity.RESULT_OK) {
        startActivity(Intent(this, ICatTabsActivity::class.java))
      }
      finish()
    }
  }

  companion object {
    private const val CONSENT_REQUEST_CODE = 10
  }
}
