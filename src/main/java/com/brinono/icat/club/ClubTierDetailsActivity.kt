/*
 * Shows a club member's tier details in two parts: a card view from the XML binding, updated
 * imperatively, and a Compose section hosted in contentView. Both parts read
 * viewModel.accountTier. The card subscription is active only while the activity is resumed, while
 * the Compose section subscribes on its own through subscribeAsState. Each call-to-action lambda
 * logs a CtaClick event before navigating, except the terms link. ClubTierDetailsContent turns the
 * tier and loading states into the status-credit, reward-points, company-details and wholesalers
 * sections. It hides status credits entirely for PlatinumPlus.
 */
package com.brinono.icat.club

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava3.subscribeAsState
import arrow.core.Some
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
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brinono.icat.compose.Dimen
import com.brinono.icat.compose.ICatTheme

class ClubTierDetailsActivity : ICatBaseActivity() {

    @Inject
    lateinit var authNavigationController: AuthenticationNavigationController

    @Inject
    lateinit var navigationController: NavigationController

    @Inject
    lateinit var repository: ClubTierDetailsRepository

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * The factory lambda runs only on first access of viewModel, which comes after inject at
     * onCreate, so repository is already set when the factory reads it.
     */
    private val viewModel: ClubTierDetailsViewModel by viewModels {
        ClubTierDetailsViewModelFactory(repository)
    }

    /**
     * Holds the inflated binding. It stays null until onCreate inflates it, and the viewBinding
     * getter throws if read before then.
     */
    private var viewBindingRef: ActivityTierDetailsBinding? = null
    private val viewBinding: ActivityTierDetailsBinding
        get() = viewBindingRef ?: throw IllegalStateException("view binding does not currently exist")

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run right after super.onCreate and before any @Inject field is read, including
        // analyticsLogger inside the resume callback and repository inside the viewModel factory.
        Injector.get().inject(this)

        doOnResume {
            analyticsLogger.logScreenView(AnalyticsScreen.Club_Tier_Details)
        }

        viewBindingRef = ActivityTierDetailsBinding.inflate(layoutInflater)

        setSupportActionBar(viewBinding.toolbar.root)
        configureAppBarWithIcon(
            drawable = resources.getDrawableCompat(R.drawable.icon_club_brinono_logo, null)!!
        )

        // Starts the card in its default view, which stays visible until a ClubMember state with
        // loaded or failed status arrives.
        viewBinding.cardView.run {
            showDefaultView()
        }

        // Non-member states only log an error and leave the card unchanged. Errors from the stream
        // are logged and not shown to the user.
        subscribeWhenResumed {
            viewModel.accountTier.subscribe(
                { viewState ->

                    if (viewState is ClubMember) {
                        with (viewBinding.cardView) {
                            tier = viewState.tier

                            val detailsLoadingState = viewState.programStatusLoadingState
                            // details is null both while loading and when there is no status data.
                            // The Loading case is filtered out below, so a null here means falling
                            // back to the plain card.
                            val details = detailsLoadingState?.unwrapData()

                            // Three outcomes: a non-PlatinumPlus tier with details shows the
                            // progress view, a non-PlatinumPlus tier without details shows the
                            // card with businessName, and PlatinumPlus always shows the card.
                            when {
                                viewState.tier != ClubBrinonoTier.PlatinumPlus -> {
                                    // A Loading state leaves the card as it is, so the default
                                    // view remains until a later emission settles the state.
                                    when (viewState.programStatusLoadingState) {
                                        is LoadingState.Loading -> {} // do nothing
                                        else -> {
                                            // The percentage rule keeps exactly 100 and anything
                                            // below 97. Everything else becomes 97, so 96.5 stays
                                            // 96.5, while 98.4, 99.9 or 105 all show as 97.
                                            if (details != null) {
                                                // if user sits on the platinum entrance of 97%,
                                                // we should also display the value of 97 on progress bar
                                                showProgressView(
                                                    statusCredits = details.statusCredits,
                                                    progressPercent = details.progressPercentage.takeIf { it == 100f || it < 97f } ?: 97f
                                                )
                                                // Entry animation runs first, then the points
                                                // animation. Only the progress branch animates
                                                // points.
                                                animateEntry(this@ClubTierDetailsActivity)
                                                animatePoints(this@ClubTierDetailsActivity)
                                            } else {
                                                // Without status details the card falls back to
                                                // showing the business name.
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
                        logError("User accessed tier details without being a club member")
                    }

                },
                { e ->
                    logError("could not subscribe to simplicity data", e)
                }
            )
        }

        // Each click lambda logs a CtaClick with cta_category "Club_Tier_Details" and then
        // navigates. The links for shop and wholesalers are read from remoteConfig at click time,
        // not when the screen is created.
        val updateCompanyDetails: () -> Unit = {
            analyticsLogger.logEvent(
                AnalyticsEvent.CtaClick(
                    cta_location = CtaLocation.Text_Button,
                    cta_name = "Update company details",
                    cta_link = null,
                    cta_category = "Club_Tier_Details"
                )
            )
            authNavigationController.openProfile(this@ClubTierDetailsActivity)
        }

        val openShopNow: () -> Unit = {
            analyticsLogger.logEvent(
                AnalyticsEvent.CtaClick(
                    cta_location = CtaLocation.Text_Button,
                    cta_name = "Shop now",
                    cta_link = ICatRemoteConfig.getSimplicityShopNowUrl(remoteConfig),
                    cta_category = "Club_Tier_Details"
                )
            )
            authNavigationController.openShop(this@ClubTierDetailsActivity)
        }

        val updateWholesalers: () -> Unit = {
            analyticsLogger.logEvent(
                AnalyticsEvent.CtaClick(
                    cta_location = CtaLocation.Text_Button,
                    cta_name = "Update Wholesalers",
                    cta_link = ICatRemoteConfig.getSimplicityManageWholesalersUrl(remoteConfig),
                    cta_category = "Club_Tier_Details"
                )
            )
            authNavigationController.openManageWholesalers(this@ClubTierDetailsActivity)
        }

        // Unlike the other actions, this one logs no analytics event. It opens the string resource
        // link in the internal web view.
        val termsAndConditions: () -> Unit = {
            navigationController.openInternalWebLink(
                this@ClubTierDetailsActivity,
                getString(R.string.more_item_link_cc_ts_and_cs)
            )
        }

        // The Compose tree is set on contentView before setContentView attaches the binding root,
        // and it keeps its own subscriptions, separate from the resume-bound card subscription.
        viewBinding.contentView.setContent {

            // remember keeps the same Observable across recompositions, so subscribeAsState does
            // not resubscribe each time. The initial value of null renders nothing until the first
            // emission.
            val viewStateJob by remember { viewModel.accountTier }.subscribeAsState(null)
            // Any state that is not ClubMember, including the initial null, results in no content.
            val viewState = viewStateJob as? ClubMember
            // Starting with Some(Loading) lets the wholesalers pane show its loading state before
            // the first emission. A None emission turns into null through getOrNull, which hides
            // the pane.
            val jobResult by remember { viewModel.nominatedWholesalers }.subscribeAsState(Some(LoadingState.Loading()))

            if (viewState != null) {
                ClubTierDetailsContent(
                    tier = viewState.tier,
                    programStatusLoadingState = viewState.programStatusLoadingState,
                    onClickTermsAndConditions = termsAndConditions,
                    onClickShopNow = openShopNow,
                    onUpdateCompanyDetailsPressed = updateCompanyDetails,
                    nominatedWholesalersLoadingState = jobResult.getOrNull(),
                    onClickUpdateWholesalers = updateWholesalers
                )
            }
        }

        // The binding root is attached only after the toolbar, card and Compose content are all
        // configured.
        setContentView(viewBinding.root)
    }
}

/**
 * Stateless layout. Every action is passed in as a callback, and visibility and loading flags are
 * derived from the two nullable LoadingState parameters.
 */
@Composable
fun ClubTierDetailsContent(
    tier: ClubBrinonoTier,
    programStatusLoadingState: LoadingState<ClubTierDetailsViewModel.AccountViewState.TierDetailsProgramStatus?>?,
    onClickTermsAndConditions: () -> Unit,
    onClickShopNow: () -> Unit,
    onUpdateCompanyDetailsPressed: () -> Unit,
    nominatedWholesalersLoadingState: LoadingState<List<NominatedWholesaler>?>?,
    onClickUpdateWholesalers: () -> Unit
) {
    // statusLoading is true only for a Loading state. A null state counts as not loading.
    val statusLoading = programStatusLoadingState is LoadingState.Loading

    // status is null while loading, when the state is null, or when loading finished without data.
    val status = programStatusLoadingState?.unwrapData()

    ICatTheme {
        Column {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = colorResource(R.color.icat_light_grey))
                    .padding(bottom = Dimen.small),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Status credit is not shown for the Platinum Plus tier
                if (tier != ClubBrinonoTier.PlatinumPlus) {
                    // The credit details are marked invisible only once loading has ended with no
                    // status, for example a completed load with null data.
                    val invisible = !statusLoading && status == null

                    StatusCreditDetails(
                        statusLoading,
                        invisible,
                        tier,
                        status,
                        PaddingValues(
                            start = Dimen.mediumLarge,
                            end = Dimen.mediumLarge,
                            top = Dimen.small,
                            bottom = Dimen.small
                        )
                    )

                    Text(
                        text = stringResource(id = R.string.status_credit_details_spend_credit),
                        color = MaterialTheme.colors.onBackground,
                        style = ICatTheme.typography.bodySmall,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(top = Dimen.mediumSmall)
                    )
                }

                Text(
                    text = stringResource(id = R.string.more_item_label_cc_ts_and_cs),
                    modifier = Modifier
                        .padding(Dimen.mediumSmall)
                        .clickable { onClickTermsAndConditions() },
                    color = colorResource(id = R.color.icat_green),
                    style = ICatTheme.typography.bodySmall,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold
                )
            }

            Column(
                modifier = Modifier
                    .padding(Dimen.mediumLarge),
                verticalArrangement = Arrangement.spacedBy(Dimen.mediumLarge),
            ) {

                // isError is status == null, so it is also true while loading. isLoading is passed
                // alongside it, letting the card tell the two cases apart.
                RewardPointsCard(
                    points = status?.points,
                    pointsExpiringSoon = status?.pointsExpiringSoon,
                    isLoading = statusLoading,
                    isError = status == null,
                    onClickShopNow = onClickShopNow
                )

                UpdateCompanyDetailsPanel(
                    onUpdateDetailsPressed = onUpdateCompanyDetailsPressed
                )

                // The pane is omitted entirely when the wholesalers state is null, which happens
                // when the source emitted None.
                nominatedWholesalersLoadingState?.let { state ->
                    val wholesalers = state.unwrapData()

                    // isError is true for any state that is not Complete or whose data is null, so
                    // Loading also counts as an error, with isLoading set. A Complete with an
                    // empty list is not an error and yields no names.
                    ClubWholesalersPane(
                        wholesalerNames = wholesalers?.map { it.name } ?: emptyList(),
                        isLoading = state is LoadingState.Loading,
                        isError = (state as? LoadingState.Complete<*>)?.data == null,
                        onClickUpdate = onClickUpdateWholesalers
                    )
                }
            }
        }
    }
}

/**
 * Draws a grey header holding a 60dp box in the tier's colour, labelled with placeholder text
 * where the card would go.
 */
@Composable
private fun PlaceholderPreviewCardHeader(tier: ClubBrinonoTier) {
    Box(
        Modifier
            .fillMaxWidth()
            .background(color = colorResource(R.color.icat_light_grey))
            .padding(start = 24.dp, top = 24.dp, end = 24.dp)
    ) {
        Box(
            Modifier
                .padding(bottom = 8.dp)
                .height(60.dp)
                .fillMaxWidth()
                .background(color = colorResource(id = tier.colorRes))
        ) {
            Text(
                text = "[ card here ]",
                textAlign = TextAlign.Center
            )
        }
    }
}
