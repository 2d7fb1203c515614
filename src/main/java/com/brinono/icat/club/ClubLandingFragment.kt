/*
 * Shows the club landing screen: a join banner for logged-out users, a banner carousel, a benefits
 * list, an events section, a login banner and a help tile. onCreate injects the dependencies and
 * registers lifecycle hooks. On resume these log the screen view, refresh account details and
 * subscribe the banner, benefit and account-state providers. On pause they end both animators.
 * onCreateView builds the binding and wires its adapters and click handlers, and onDestroyView
 * drops the binding, so viewBinding is usable only between those two calls. The subscription
 * providers and ClubLandingContent receive the fragment itself, which exposes internal members for
 * updating sections and animators.
 */
package com.brinono.icat.club

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.savedstate.SavedStateRegistryOwner
import com.brinono.icat.NavigationController
import com.brinono.icat.R
import com.brinono.icat.account.AuthenticationNavigationController
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.analytics.AnalyticsEvent
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.analytics.AnalyticsScreen
import com.brinono.icat.analytics.CtaLocation
import com.brinono.icat.banners.BannerItem
import com.brinono.icat.banners.BenefitItem
import com.brinono.icat.banners.ClubContentSectionConfig
import com.brinono.icat.banners.ClubContentSectionRecyclerViewAdapter
import com.brinono.icat.databinding.FragmentClubLandingBinding
import com.brinono.icat.eventcalendar.ClubEventListViewModel
import com.brinono.icat.eventcalendar.ClubEventListViewModelFactory
import com.brinono.icat.icatbuy.AccountActivity
import com.brinono.icat.icatbuy.ICatRemoteConfig
import com.brinono.icat.utils.Injector
import com.brinono.icat.utils.getDrawableCompat
import com.brinono.icat.utils.openDeepLinkOrWebLink
import com.brinono.icat.utils.fragments.configureAppBarWithIcon
import com.brinono.icat.utils.fragments.doOnNextResume
import com.brinono.icat.utils.fragments.doOnPause
import com.brinono.icat.utils.fragments.doOnResume
import com.brinono.icat.utils.fragments.subscribeWhenResumed
import com.brinono.icat.views.configure
import com.brinono.icat.views.setOnClickListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

class ClubLandingFragment : Fragment() {

    @Inject
    lateinit var authNavigationController: AuthenticationNavigationController

    @Inject
    lateinit var navigationController: NavigationController

    @Inject
    lateinit var repository: ClubLandingRepository

    /**
     * Invoked with this fragment as the saved-state owner when the events view model is first
     * created.
     */
    @Inject
    lateinit var clubEventsViewModelFactory: (SavedStateRegistryOwner) -> ClubEventListViewModelFactory

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var simplicityApiService: SimplicityApiService

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * The delegate is lazy, so the factory reads repository only on first access, which must come
     * after injection in onCreate.
     */
    internal val viewModel: ClubLandingViewModel by viewModels {
        ClubLandingBannersViewModelFactory(repository)
    }

    /**
     * Resolved as ClubEventListViewModelImpl and exposed through the ClubEventListViewModel type.
     */
    val clubEventsViewModel: ClubEventListViewModel by viewModels<com.brinono.icat.eventcalendar.ClubEventListViewModelImpl> {
        clubEventsViewModelFactory(this)
    }

    /**
     * Assigned in onCreateView and cleared in onDestroyView; viewBinding throws
     * IllegalStateException whenever this is null.
     */
    private var viewBindingRef: FragmentClubLandingBinding? = null

    /** Non null when the object is resumed */
    internal val viewBinding: FragmentClubLandingBinding
        get() = checkNotNull(viewBindingRef) {
            "view binding does not currently exist"
        }

    private var highlightAnimator: ValueAnimator? = null

    /**
     * Ends any running animator before replacing it, so only one highlight animation is held at a
     * time; passing null simply ends the current one and leaves its final value applied.
     */
    internal fun setHighlightAnimator(value: ValueAnimator?) {
        highlightAnimator?.end()
        highlightAnimator = value
    }

    private var progressAnimator: ValueAnimator? = null

    /**
     * Same replace-and-end rule as the highlight animator, applied to the progress animation.
     */
    internal fun setProgressAnimator(value: ValueAnimator?) {
        progressAnimator?.end()
        progressAnimator = value
    }

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var bannersSectionAdapter: ClubContentSectionRecyclerViewAdapter
    private lateinit var benefitsSectionAdapter: ClubContentSectionRecyclerViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any hook or delegate below touches an injected field.
        Injector.get().inject(this)
        doOnResume {
            analyticsLogger.logScreenView(AnalyticsScreen.Club_Home)
        }
        setHasOptionsMenu(true)
        subscribeWhenResumed {
            viewModel.refreshAccountDetails()
        }
        subscribeWhenResumed(BannersSubscriptionProvider(this))
        subscribeWhenResumed(BenefitsSubscriptionProvider(this))
        // Ends both animators when the fragment pauses and drops references to them.
        doOnPause {
            setHighlightAnimator(null)
            setProgressAnimator(null)
        }
        subscribeWhenResumed(AccountViewStateSubscription(this))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_club_landing, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Inflate the view binding and configure its views
     *
     * @return root view of the binding
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewBindingRef = FragmentClubLandingBinding.inflate(inflater)

        // Gives the scroll child a minimum height equal to the scroll view's measured height, so
        // short content still fills the visible area.
        viewBinding.scrollView.run {
            fun configureMinimumHeight() {
                viewBinding.scrollViewChild.minimumHeight = measuredHeight
            }
            // measuredHeight is only valid once layout has completed; otherwise the height is
            // applied on the first layout change.
            if (isLaidOut && !isLayoutRequested) {
                configureMinimumHeight()
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                            view: View, left: Int, top: Int, right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // Removing the listener first makes it run once instead of on every later
                        // layout.
                        view.removeOnLayoutChangeListener(this)
                        configureMinimumHeight()
                    }
                })
            }
        }

        // logged out banner
        viewBinding.loggedOutContent.run {
            cell1.configure(
                    R.drawable.better_rewards, R.string.join_club_better_rewards
            )
            cell2.configure(
                    R.drawable.better_connections, R.string.join_club_better_connections
            )
            cell3.configure(
                    R.drawable.better_experiences, R.string.join_club_better_experiences
            )
            logInButton.setOnClickListener {
                analyticsLogger.logEvent(AnalyticsEvent.CtaClick(
                    CtaLocation.Text_Button,
                    logInButton.text.toString(),
                    null,
                    "Club_Home"
                ))
                AccountActivity.startAutoLogin(requireActivity())
            }
            registerInButton.setOnClickListener {
                analyticsLogger.logEvent(AnalyticsEvent.CtaClick(
                    CtaLocation.Text_Button,
                    registerInButton.text.toString(),
                    null,
                    "Club_Home"
                ))
                AccountActivity.startAutoRegister(requireActivity())
            }
        }

        // Read from FirebaseRemoteConfig.getInstance() rather than the injected remoteConfig. Both
        // adapters share this interval.
        val bannerAutoAdvanceInterval = ICatRemoteConfig.getBannerAutoAdvanceInterval(FirebaseRemoteConfig.getInstance())
        // Both adapters are tied to the view lifecycle rather than the fragment's, so their
        // behaviour follows the view's creation and destruction.
        val bannersAndBenefitsSectionLifecycle : Lifecycle = viewLifecycleOwner.lifecycle
        // Taps act only on BannerItem entries; the show-all callback passes its argument to
        // ClubShowAllBenefitsActivity unchanged.
        bannersSectionAdapter = ClubContentSectionRecyclerViewAdapter(
            { clubContentItem, clubContentItemPosition ->
                if (clubContentItem is BannerItem) {
                    onTapBanner(clubContentItem, clubContentItemPosition)
                }
            },
            {
               startActivity(ClubShowAllBenefitsActivity.getIntent(requireContext(), it))
            },
            bannerAutoAdvanceInterval,
            bannersAndBenefitsSectionLifecycle
        )
        // Taps act only on BenefitItem entries; the position argument is ignored.
        benefitsSectionAdapter = ClubContentSectionRecyclerViewAdapter(
            { clubContentItem, _ ->
                if (clubContentItem is BenefitItem) {
                    onTapBenefit(clubContentItem)
                }
            },
            {
                // Unlike the banner adapter, this passes the argument offset by one: a callback
                // value of 0 opens the activity with 1.
                startActivity(ClubShowAllBenefitsActivity.getIntent(requireContext(), it + 1))
            },
            bannerAutoAdvanceInterval,
            bannersAndBenefitsSectionLifecycle
        )

        viewBinding.topSectionRecyclerView.adapter = bannersSectionAdapter
        viewBinding.benefitsSectionRecyclerView.adapter = benefitsSectionAdapter
        viewBinding.homeFooterView.configure()

        // login banner
        viewBinding.loginBannerView.run {
            joinClubButton.root.setOnClickListener {
                startActivity(Intent(requireContext(), JoinClubActivity::class.java))
            }
            // Qualified with the fragment because inside run the receiver is the login banner
            // binding; a max of 1000 means progress on this indicator ranges from 0 to 1000.
            this@ClubLandingFragment.viewBinding.loginBannerView.clubTierButton.progressIndicator.max = 1000
        }

        viewBinding.needHelpTile.setOnClickListener {
            analyticsLogger.logEvent(
                AnalyticsEvent.CtaClick(
                    CtaLocation.Tile,
                    viewBinding.needHelpTile.button.text.toString(),
                    null,
                    "Club_Home"
                )
            )
            navigationController.goToHelpCentre(requireActivity())
        }

        // The events section starts hidden, and configureEventsSection decides when it is shown.
        // Its compose content receives both the fragment and the result of observeEvents.
        clubEventsViewModel.observeEvents(this).apply {
            with(viewBinding.eventsSection) {
                visibility = View.GONE
                setContent {
                    ClubLandingContent(this@ClubLandingFragment, this@apply).invoke()
                }
            }
        }

        return viewBinding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the account item as handled; other items fall through to the
        // default handling.
        if (item.itemId == R.id.account) {
            goToAccount()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be released; later viewBinding
        // access fails fast instead of touching stale views.
        viewBindingRef = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the app bar icon once, on the first resume after the view exists. The non-null
        // assertion throws if the drawable cannot be loaded.
        doOnNextResume {
            configureAppBarWithIcon(
                    resources.getDrawableCompat(R.drawable.icon_club_brinono_logo, null)!!
            )
        }
    }

    private fun goToAccount() {
        // Builds the intent from the nullable context but starts it with requireContext, which
        // throws if the fragment is detached.
        requireContext().startActivity(Intent(context, AccountActivity::class.java))
    }

    private fun onTapBanner(clubContentItem: BannerItem, clubContentItemPosition: Int) {
        // The click is logged even when linkUrl is null, in which case the event records a null
        // link.
        analyticsLogger.logEvent(AnalyticsEvent.CtaClick(CtaLocation.Image, clubContentItem.altText, clubContentItem.linkUrl, "Club_Home"))
        // Navigation happens only when the banner has a link.
        clubContentItem.run { linkUrl }?.let { link ->
            openDeepLinkOrWebLink(link, requireActivity(), analyticsLogger)
        }
    }

    private fun onTapBenefit(benefitItem: BenefitItem) {
        startActivity(ClubBenefitDetailsActivity.getIntent(requireContext(), benefitItem.id))
    }

    /**
     * Items are replaced even when the section is hidden; calling with only false uses the default
     * empty list, which clears the adapter.
     */
    internal fun configureBenefitsSection(showBenefits: Boolean, config: List<ClubContentSectionConfig> = emptyList()) {
        benefitsSectionAdapter.setItems(config)
        viewBinding.benefitsSectionRecyclerView.visibility = if (showBenefits) View.VISIBLE else View.GONE
    }

    internal fun configureEventsSection(loggedInState: ClubLandingViewModel.AccountViewState, memberTier: ClubBrinonoTier? = null) {
        // The section is visible for every account state except LoggedOut.
        viewBinding.eventsSection.visibility = if (loggedInState !is ClubLandingViewModel.AccountViewState.LoggedOut) View.VISIBLE else View.GONE
    }
}
