/*
 * Routes an incoming deep link URI to the matching app screens, first refreshing the user's
 * consent when ConsentManager says it is stale. onCreate injects its dependencies and either opens
 * the link at once or shows a loading screen while a lifecycle-bound coroutine refreshes consent.
 * That coroutine either opens the consent onboarding screen, whose result comes back through
 * onActivityResult, or opens the link itself. finishAndOpenDeepLink matches the URI host against
 * ValidDeepLinkHosts without regard to case, starts one or more activities, and always finishes
 * this activity.
 */
package com.brinono.icat

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import androidx.lifecycle.withStateAtLeast
import com.brinono.icat.account.AccountStore
import com.brinono.icat.account.AuthenticationNavigationController
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.account.ClubBrinonoUserType
import com.brinono.icat.analytics.AnalyticsEvent
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.analytics.CtaLocation
import com.brinono.icat.club.ClubBenefitDetailsActivity
import com.brinono.icat.club.JoinClubActivity
import com.brinono.icat.compose.LoadingScreen
import com.brinono.icat.consent.ConsentManager
import com.brinono.icat.icatbuy.AccountActivity
import com.brinono.icat.icatbuy.ICatRemoteConfig
import com.brinono.icat.productdetails.ProductDetailsActivity
import com.brinono.icat.utils.Injector
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class DeepLinkActivity : ICatBaseActivity() {

    @Inject
    lateinit var consentManager: ConsentManager
    @Inject
    lateinit var navigationController: NavigationController
    @Inject
    lateinit var accountStore: AccountStore
    @Inject
    lateinit var authNavigationController: AuthenticationNavigationController
    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Assigned only on the consent refresh path. onActivityResult sees CONSENT_REQUEST_CODE only
     * after this job has opened the consent screen, so the property is set by the time it is
     * cancelled.
     */
    private lateinit var consentJob: Job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before any injected field is read, or the lateinit access on the next line
        // throws UninitializedPropertyAccessException.
        Injector.get().inject(this)

        // Only check consent again if it needs to be refreshed.
        if (!consentManager.needsRefresh()) {
            // Returning here skips both setContent and the coroutine, so consentJob stays
            // unassigned on this path.
            finishAndOpenDeepLink()
            return
        }

        setContent {
            LoadingScreen()
        }

        consentJob = lifecycleScope.launch {
            // The refresh runs only while the activity is at least RESUMED and pauses while it is
            // not. The value it returns is a Result.
            val result = lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED) {
                consentManager.refreshConsent()
            }

            // A failed refresh is only logged. getOrNull then yields null, so the user is sent
            // straight to the link without a consent screen.
            result.exceptionOrNull()
                ?.let { Log.d("DeepLinkActivity", "failed to refresh consent", it) }

            // Waits until the activity is resumed again before navigating, so no screen is started
            // from the background.
            lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
                val consentStatus = result.getOrNull()
                // Only a successful status that asks for consent opens onboarding. A null status
                // or a failure falls through to the link.
                if (consentStatus != null && consentStatus.isNeedToShowConsent) {
                    navigationController.openConsentOnboarding(this@DeepLinkActivity, CONSENT_REQUEST_CODE)
                } else {
                    finishAndOpenDeepLink()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CONSENT_REQUEST_CODE) {
            // resultCode and data are ignored. Any return from the consent screen opens the deep
            // link after the consent coroutine is cancelled.
            consentJob.cancel()
            finishAndOpenDeepLink()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * When the intent has no data URI, or the host matches no known value, nothing is started, but
     * the activity still finishes below.
     */
    private fun finishAndOpenDeepLink() {
        val deepLinkUri = intent?.data

        deepLinkUri?.let { uri ->

            when (uri.host?.let { host -> ValidDeepLinkHosts.values().firstOrNull { it.value.equals(host, ignoreCase = true) } }) {
                ValidDeepLinkHosts.CLUB -> {
                    // Builds a back stack with the club tab at the bottom and an optional screen
                    // on top. For example, path "/join" gives [tabs(CLUB), JoinClubActivity], so
                    // Back from the join screen lands on the club tab. Any other path opens only
                    // the tab.
                    val activitiesToOpen = arrayListOf(
                        getNavigateToTabIntent(ICatTabIdentifier.CLUB)
                    )

                    when (uri.path) {
                        "/join" -> activitiesToOpen.add(
                            Intent(this, JoinClubActivity::class.java)
                        )
                        "/shop" -> {
                            val isLoggedIn = accountStore.isLoggedIn()
                            val accountDetails = accountStore.getAccountDetails()
                            // The shop opens only for a logged-in BusinessOwner whose clubTier is
                            // above Registered. Any other user gets only the club tab, and no
                            // analytics event is logged.
                            if (
                                isLoggedIn
                                // check business owner tier
                                && accountDetails != null
                                && accountDetails.userType == ClubBrinonoUserType.BusinessOwner
                                && accountDetails.clubTier > ClubBrinonoTier.Registered
                            ) {
                                analyticsLogger.logEvent(
                                    AnalyticsEvent.CtaClick(
                                        CtaLocation.Text_Button,
                                        "Shop now",
                                        cta_link = ICatRemoteConfig.getSimplicityShopNowUrl(remoteConfig),
                                        cta_category = null
                                    )
                                )

                                activitiesToOpen.add(
                                    authNavigationController.getShopIntent(this)
                                )
                            }
                        }
                        "/show" -> {
                            // The "id" query parameter is passed through, or an empty string when
                            // it is absent.
                            activitiesToOpen.add(
                                ClubBenefitDetailsActivity.getIntent(this, uri.getQueryParameter("id") ?: "")
                            )
                        }
                    }

                    // startActivities launches the whole array as one stack, with the last element
                    // in front.
                    startActivities(activitiesToOpen.toTypedArray())
                }
                ValidDeepLinkHosts.CATALOGUE -> navigateToTab(ICatTabIdentifier.CATALOG)
                ValidDeepLinkHosts.JOBS -> navigateToTab(ICatTabIdentifier.JOBS)
                ValidDeepLinkHosts.DEVICE_SETTINGS -> {
                    // Opens the system settings screen rather than a screen inside the app.
                    startActivity(Intent(Settings.ACTION_SETTINGS))
                }
                ValidDeepLinkHosts.ONBOARDING -> {
                    navigateToTab(ICatTabIdentifier.CATALOG, showOnboarding = true)
                }
                ValidDeepLinkHosts.ACCOUNT -> {
                    // Places the account screen above the club tab so Back returns to the club
                    // tab.
                    val activitiesToOpen = arrayListOf(
                        getNavigateToTabIntent(ICatTabIdentifier.CLUB),
                        Intent(applicationContext, AccountActivity::class.java)
                    )

                    startActivities(activitiesToOpen.toTypedArray())
                }
                ValidDeepLinkHosts.PRODUCT -> {
                    // Without a "catNo" query parameter, nothing opens for this host. Otherwise
                    // the catalog tab and the product details screen are started as two separate
                    // calls, with the number passed as the "CAT_NO" extra.
                    val catNo = uri.getQueryParameter("catNo")
                    catNo?.let {
                        navigateToTab(tabIdentifier = ICatTabIdentifier.CATALOG)
                        val intent = Intent(applicationContext, ProductDetailsActivity::class.java).apply {
                            putExtra("CAT_NO", catNo)
                        }

                        startActivity(intent)
                    }
                }
                // Covers both a missing host and a host that matches no ValidDeepLinkHosts entry.
                null -> {}
            }

            uri.getQueryParameter("name")
        }

        // Runs on every path, so this activity never stays on the back stack.
        finish()
    }

    /**
     * The tab is passed by its enum name string. FLAG_ACTIVITY_CLEAR_TOP brings an existing
     * ICatTabsActivity forward and removes any activities above it.
     */
    private fun getNavigateToTabIntent(tabIdentifier: ICatTabIdentifier, showOnboarding: Boolean = false): Intent =
        Intent(applicationContext, ICatTabsActivity::class.java).apply {
            action = "INTENT_ACTION_SWITCH_TAB"
            putExtra("INTENT_EXTRA_TAB", tabIdentifier.name)
            putExtra("INTENT_EXTRA_SHOW_ONBOARDING", showOnboarding)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

    private fun navigateToTab(tabIdentifier: ICatTabIdentifier, showOnboarding: Boolean = false) {
        startActivity(getNavigateToTabIntent(tabIdentifier, showOnboarding))
    }

    companion object {
        /**
         * onActivityResult matches on this value to recognise the return from the consent screen.
         */
        private const val CONSENT_REQUEST_CODE = 10
    }
}
