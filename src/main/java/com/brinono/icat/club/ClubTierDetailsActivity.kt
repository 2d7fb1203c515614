package com.brinono.icat.club

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava3.subscribeAsState
import arrow.core.Some as d_2
import com.brinono.icat.ICatBaseActivity
import com.brinono.icat.NavigationController
import com.brinono.icat.R
import com.brinono.icat.account.AuthenticationNavigationController
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.analytics.AnalyticsEvent
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.analytics.AnalyticsScreen
import com.brinono.icat.analytics.CtaLocation
import com.brinono.icat.club.ClubTierDetailsViewModel.AccountViewState.ClubMember
import com.brinono.icat.databinding.ActivityTierDetailsBinding
import com.brinono.icat.icatbuy.ICatRemoteConfig
import com.brinono.icat.icatbuy.LoadingState
import com.brinono.icat.utils.Injector
import com.brinono.icat.utils.fragments.configureAppBarWithIcon
import com.brinono.icat.utils.fragments.doOnResume
import com.brinono.icat.utils.fragments.subscribeWhenResumed
import com.brinono.icat.utils.getDrawableCompat
import com.brinono.icat.utils.logging.logError
import javax.inject.Inject
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as e_2

class ClubTierDetailsActivity : ICatBaseActivity() {

    @Inject
    lateinit var authNavigationController: AuthenticationNavigationController

    @Inject
    lateinit var navigationController: NavigationController

    @Inject
    lateinit var repository: ClubTierDetailsRepository

    @Inject
    lateinit var remoteConfig: e_2

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Lazy, so the factory reads the injected repository only on first access, which must come
     * after inject() in onCreate.
     */
    private val viewModel: ClubTierDetailsViewModel by viewModels {
        ClubTierDetailsViewModelFactory(repository)
    }

    private var viewBindingRef: ActivityTierDetailsBinding? = null
    /**
     * Throws if read before inflate() in onCreate, so every viewBinding use must follow that line.
     */
    private val viewBinding: ActivityTierDetailsBinding
        get() = viewBindingRef ?: throw IllegalStateException("view binding does not currently exist")

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any @Inject field or viewModel is touched; the lateinit fields are unset
        // until then.
        Injector.get().inject(this)

        // Registered once here, but the screen view is logged on resume rather than at creation.
        doOnResume {
            analyticsLogger.logScreenView(AnalyticsScreen.Club_Tier_Details)
        }

        // Inflated before setSupportActionBar and cardView, which both read viewBinding.
        viewBindingRef = ActivityTierDetailsBinding.inflate(layoutInflater)

        setSupportActionBar(viewBinding.toolbar.root)
        configureAppBarWithIcon(
            iconResDrawable = resources.getDrawableCompat(R.drawable.icon_club_brinono_logo, null)!!
        )

        viewBinding.cardView.run {
            // Stays visible while program status is loading or the user is not a club member.
            showDefaultView()
        }

        subscribeWhenResumed {
            viewModel.accountTier.subscribe(
                { viewState ->

                    if (viewState is ClubMember) {
                        with (viewBinding.cardView) {
                            setTier(viewState.tier)

                            val detailsLoadingState = viewState.programStatusLoadingState
                            val details = detailsLoadingState?.unwrapData()

                            when {
                                // PlatinumPlus never shows a progress bar, only the card with the
                                // business name.
                                viewState.tier != ClubBrinonoTier.PlatinumPlus -> {
                                    // While loading, the card keeps its current view; nothing is
                                    // redrawn until a result arrives.
                                    when (viewState.programStatusLoadingState) {
                                        is LoadingState.Loading -> {} // do nothing
                                        else -> {
                                            // A null loading state or one that unwraps to no data
                                            // falls back to the card view.
                                            if (details != null) {
                                                // if user sits on the platinum entrance of 97%,
                                                // we should also display the value of 97 on progress bar
                                                showProgressView(
                                                    creditsForMonth = details.statusCredits,
                                                    progress = details.progressPercentage.takeIf { it == 100f || it < 97f } ?: 97f
                                                )
                                                animateEntry(this@ClubTierDetailsActivity)
                                                animatePoints(this@ClubTierDetailsActivity)
                                            } else {
                                                showCardView(viewState.businessName)
                                                animateEntry(this@ClubTierDetailsActivity)
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    showCardView(viewState.businessName)
                                    animateEntry(this@ClubTierDetailsActivity)
                                }
                            }
                        }

                    } else {
                        // The card keeps its default view in this case.
                        logError("User accessed tier details without being a club member")
                    }

                },
                { e ->
                    logError("could not subscribe to simplicity data", e)
                }
            )
        }

        // Each CTA below logs its click before navigating.
        val updateCompanyDetails: () -> Unit = {
            analyticsLogger.logEvent(
                AnalyticsEvent.CtaClick(
                    location = CtaLocation.Text_Button,
                    content = "Update company details",
                    link = null,
                    screenName = "Club_Tier_Details"
                )
            )
            authNavigationController.openProfile(this@ClubTierDetailsActivity)
        }

        val openShopNow: () -> Unit = {
            analyticsLogger.logEvent(
                AnalyticsEvent.CtaClick(
                    location = CtaLocation.Text_Button,
                    content = "Shop now",
                    link = ICatRemoteConfig.getSimplicityShopNowUrl(remoteConfig),
                    screenName = "Club_Tier_Details"
                )
            )
            authNavigationController.openShop(this@ClubTierDetailsActivity)
        }

        val updateWholesalers: () -> Unit = {
            analyticsLogger.logEvent(
                AnalyticsEvent.CtaClick(
                    location = CtaLocation.Text_Button,
                    content = "Update Wholesalers",
                    link = ICatRemoteConfig.getSimplicityManageWholesalersUrl(remoteConfig),
                    screenName = "Club_Tier_Details"
                )
            )
            authNavigationController.openManageWholesalers(this@ClubTierDetailsActivity)
        }

        // Unlike the other actions, this one logs no analytics event.
        val termsAndConditions: () -> Unit = {
            navigationController.openInternalWebLink(
                this@ClubTierDetailsActivity,
                getString(R.string.more_item_link_cc_ts_and_cs)
            )
        }

        // Compose subscribes to accountTier on its own, apart from the card subscription above.
        viewBinding.contentView.setContent {

            // Starts as null, so nothing renders until a ClubMember state arrives.
            val viewStateJob by remember { viewModel.accountTier }.subscribeAsState(null)
            val viewState = viewStateJob as? ClubMember
            // Seeded with LoadingState.Loading so the wholesalers section shows loading before the
            // first emission.
            val jobResult by remember { viewModel.nominatedWholesalers }.subscribeAsState(d_2(LoadingState.Loading()))

            if (viewState != null) {
                ClubTierDetailsContent(
                    tier = viewState.tier,
                    memberDetails = viewState.programStatusLoadingState,
                    onViewTermsAndConditions = termsAndConditions,
                    onShopNowClicked = openShopNow,
                    onUpdateDetailsClick = updateCompanyDetails,
                    nominatedWholesalers = jobResult.c() as LoadingState,
                    onUpdateWholesalealers = updateWholesalers
                )
            }
        }

        // Called last, once the toolbar, card and Compose content are all configured.
        setContentView(viewBinding.root)
    }
}
