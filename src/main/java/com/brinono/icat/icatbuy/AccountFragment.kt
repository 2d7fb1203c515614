/*
 * Shows the account screen in one of three states: loading, a logged-out panel with log-in and
 * register actions, or a logged-in panel with the profile name and a reward points card. In
 * onCreate the fragment is injected, the reward points presenter is built, and observers of the
 * activity-scoped auth view model are registered; one switches panels and another pushes profile
 * attributes to batchHelper. onResume starts the presenter and, once per fragment instance, runs
 * an automatic log-in or register when the host activity's intent carries an initial action like
 * the one the companion builders put in a Bundle. When opened for auto-login, the activity
 * finishes with a result once log-in succeeds or fails.
 */
package com.brinono.icat.icatbuy

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.brinono.icat.NavigationController
import com.brinono.icat.R
import com.brinono.icat.account.AccountStore
import com.brinono.icat.account.AccountViewModel
import com.brinono.icat.account.AccountViewModel.AuthViewState
import com.brinono.icat.account.AccountViewModel.AuthViewState.LoggedIn
import com.brinono.icat.account.AccountViewModelProvider
import com.brinono.icat.account.AuthenticationNavigationController
import com.brinono.icat.analytics.AnalyticsEvent
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.analytics.AnalyticsScreen
import com.brinono.icat.analytics.CtaLocation
import com.brinono.icat.cataloguetab.catalogue.RewardPointsContract
import com.brinono.icat.cataloguetab.catalogue.RewardPointsPresenter
import com.brinono.icat.club.hide
import com.brinono.icat.club.setOnClickShopNow
import com.brinono.icat.club.show
import com.brinono.icat.club.showError
import com.brinono.icat.club.showLoading
import com.brinono.icat.club.showPoints
import com.brinono.icat.club.SimplicityDataLoader
import com.brinono.icat.databinding.AccountLoggedInViewBinding
import com.brinono.icat.databinding.AccountLoggedOutViewBinding
import com.brinono.icat.databinding.AccountLoginViewBinding
import com.brinono.icat.databinding.AccountRewardPointsCardBinding
import com.brinono.icat.databinding.FragmentAccountBinding
import com.brinono.icat.jobs.JobsClient
import com.brinono.icat.utils.BatchUserProperties
import com.brinono.icat.utils.Injector
import com.brinono.icat.utils.MenuItemShowAsAction
import com.brinono.icat.utils.getDrawableCompat
import com.brinono.icat.utils.openExternalLink
import com.brinono.icat.utils.setShowAsAction
import com.brinono.icat.utils.setTextWithDotPoints
import com.brinono.icat.utils.fragments.doOnPause
import com.brinono.icat.utils.fragments.doOnResume
import com.brinono.icat.utils.fragments.subscribeWhenResumed
import com.brinono.icat.utils.view.enableChangingLayoutTransition
import com.brinono.icat.utils.view.hide
import com.brinono.icat.utils.view.show
import app.profile.web.LoginContract
import app.profile.web.LogoutContract
import results.LogInResult
import results.LogOutResult
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

@Suppress("UNUSED_PARAMETER")
class AccountFragment : Fragment(), RewardPointsContract.View {

    // dependencies
    lateinit var analyticsLogger: AnalyticsLogger
    /**
     * Like the other lateinit dependencies, this is set by Injector in onCreate, so reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var accountStore: AccountStore
    /**
     * Activity-scoped, so fragments of the same activity share one instance. The factory lambda
     * runs lazily on first access, which in the shown code comes after injection has set
     * accountStore.
     */
    private val authViewModel: AccountViewModel by activityViewModels {
        AccountViewModelProvider(
            accountStore
        )
    }
    lateinit var remoteConfig: FirebaseRemoteConfig
    lateinit var authNavController: AuthenticationNavigationController
    lateinit var navigationController: NavigationController
    lateinit var jobsClient: JobsClient
    lateinit var batchHelper: BatchUserProperties
    lateinit var simplicityDataLoader: SimplicityDataLoader

    // internal
    private val subscriptions = CompositeDisposable()
    /**
     * Drained and cleared in onResume, so each queued action runs only on the next resume after it
     * was added.
     */
    private val doOnResume: MutableList<() -> Unit> = ArrayList()
    private lateinit var viewBinding: FragmentAccountBinding
    private val accountLoadingIndicator: FrameLayout
        get() = accountLoginView.accountLoading
    /**
     * loggedInContent and loggedInView resolve to the same binding, as do the two logged-out
     * properties below.
     */
    private val loggedInContent: AccountLoggedInViewBinding
        get() = accountLoginView.accountLoggedIn
    private val loggedInView: AccountLoggedInViewBinding
        get() = viewBinding.accountLoginView.accountLoggedIn
    private val loggedOutContent: AccountLoggedOutViewBinding
        get() = accountLoginView.accountLoggedOut
    private val loggedOutView: AccountLoggedOutViewBinding
        get() = viewBinding.accountLoginView.accountLoggedOut
    private lateinit var rewardPointsPresenter: RewardPointsContract.Presenter
    private val rewardPointsCard: AccountRewardPointsCardBinding
        get() = viewBinding.accountLoginView.accountLoggedIn.rewardPointsCard
    private val accountLoginView: AccountLoginViewBinding
        get() = viewBinding.accountLoginView
    private var accountViewAnimator: ValueAnimator? = null

    /**
     * Guards the auto log-in or register so it happens at most once per fragment instance, and not
     * again after recreation from saved state.
     */
    private var hasPerformedAutoAction: Boolean = false

    // login results contract
    private val logInResultLauncher: ActivityResultLauncher<LogInResult> =
        registerForActivityResult(
            LoginContract()
        ) { result ->
            result.onSuccess {
                // Only acts when the screen was opened for auto-login; otherwise the auth state
                // stream updates the panels.
                onLoginSuccess()
            }.onFailure { e ->
                Log.e("AccountFragment", "login failure", e)
                onLoginFailure()
            }
        }

    /**
     * The callback ignores the result, so nothing here reacts to a logout outcome directly.
     */
    private val logOutResultLauncher: ActivityResultLauncher<LogOutResult> =
        registerForActivityResult(
            LogoutContract()
        ) { }

    /**
     * Animate the whole account view alpha when
     * (1) changing login state of a logged in / fully loaded profile
     * (2) changing from loading profile to logged in profile
     */
    private fun animateAccountView() {
        // end() jumps any running fade to its final value, so the new fade starts from a clean
        // state rather than from a half-finished alpha.
        cancelAccountViewAnimation()

        // Fades the account view's alpha from 0 to 1 over 300 ms, for example reaching 0.5 at
        // roughly 150 ms if interpolation is ignored.
        val fadeInAnimator = ValueAnimator.ofFloat(0f, 1f)
        fadeInAnimator.duration = 300
        fadeInAnimator.addUpdateListener {
            accountLoginView.root.alpha = it.animatedValue as Float
        }

        fadeInAnimator.start()
        accountViewAnimator = fadeInAnimator
    }

    /**
     * Cancel the animation set by animateAccountView()
     */
    private fun cancelAccountViewAnimation() {
        // Uses end() instead of cancel(), so the view is left at its final alpha of 1 rather than
        // partly faded.
        accountViewAnimator?.end()
    }

    private fun onLogIn() {
        authNavController.login(logInResultLauncher)
    }

    private fun onLogOut() {
        authNavController.logout(logOutResultLauncher)
    }

    private fun onLoginFailure() {
        // The result is only reported when the activity was started for auto-login;
        // RESULT_CANCELED (0) tells the caller log-in did not happen.
        if (shouldAutoLogin) {
            requireActivity().setResult(Activity.RESULT_CANCELED)
            requireActivity().finish() // don't need to be here if the login didn't work
        }
    }

    private fun onLoginSuccess() {
        if (shouldAutoLogin) {
            // Returns 1, which is distinct from RESULT_CANCELED (0) used on failure.
            requireActivity().setResult(RESULT_CODE_LOG_IN_SUCCESS)
            requireActivity().finish() // don't need to be here if we're logged in
        }
    }

    private fun onRegister() {
        // The registration URL comes from remote config and opens externally, not through
        // authNavController.
        val registerLink = ICatRemoteConfig.getRegisterUrl(remoteConfig)
        openLink(registerLink)
    }

    private fun openLink(url: String) {
        requireContext().openExternalLink(url)
    }

    private fun showLoading() {
        loggedInContent.root.hide()
        loggedOutContent.root.hide()
        accountLoadingIndicator.show()
        // Stops any fade so the loading indicator appears at full alpha.
        cancelAccountViewAnimation()
    }

    private fun showLoggedIn(profile: OidcUserPayload?) {
        // Visibility is captured before showing, so repeated LoggedIn emissions, for example when
        // the profile arrives after a null one, do not re-run the fade.
        val loggedInVisible = loggedInContent.root.isVisible
        loggedInContent.root.show()
        loggedOutContent.root.hide()
        accountLoadingIndicator.hide()
        loggedInView.loggedInAs.text = profile?.customAttributes?.name
        // A null profile keeps the name row INVISIBLE so it still takes up space, while the
        // spinner shows until details arrive.
        loggedInView.loggedInNameView.visibility =
            if (profile != null) View.VISIBLE else View.INVISIBLE
        loggedInView.profileLoadingSpinner.visibility =
            if (profile != null) View.GONE else View.VISIBLE
        if (!loggedInVisible) {
            animateAccountView()
        }
    }

    private fun showLoggedOut() {
        loggedInContent.root.hide()
        loggedOutContent.root.show()
        accountLoadingIndicator.hide()
        // Unlike showLoggedIn, this fades in on every call.
        animateAccountView()
    }

    override fun hideRewardPoints() {
        rewardPointsCard.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches the lateinit dependencies or authViewModel.
        Injector.get().inject(this)
        setHasOptionsMenu(true)
        rewardPointsPresenter = RewardPointsPresenter(
            this,
            accountStore,
            simplicityDataLoader,
            remoteConfig
        )

        // Logs a screen view when the fragment resumes, through the imported doOnResume helper
        // rather than the list field.
        doOnResume { analyticsLogger.logScreenView(AnalyticsScreen.Account) }

        // don't want to bring up the login page again when the screen gets re-created
        if (savedInstanceState != null) {
            // A non-null state means the fragment is being recreated, so the auto action is
            // treated as already done.
            hasPerformedAutoAction = true
        }

        subscribeWhenResumed {
            // Each state maps to one panel: LoggedIn shows the profile, LoggedOut shows the log-in
            // and register buttons, and Loading shows the indicator. Errors are only logged, so
            // the panel stays as it was.
            authViewModel.authStateObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ authState ->
                    when (authState) {
                        is LoggedIn -> {
                            showLoggedIn(authState.accountDetails)
                        }
                        AuthViewState.LoggedOut -> {
                            showLoggedOut()
                        }
                        is AuthViewState.Loading -> {
                            showLoading()
                        }
                    }
                }, { t ->
                    Log.e("AccountFragment", "error in auth state subscription", t)
                })
        }

        subscribeWhenResumed {
            // Asks the store to refresh user details each time this subscribe block is run.
            accountStore.refreshUserDetails()
        }

        subscribeWhenResumed {
            authViewModel.authStateObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { authState ->
                        (authState as? LoggedIn)?.accountDetails?.run {
                            // Only a LoggedIn state with non-null details reaches here, passing
                            // its tax identification number and program value.
                            batchHelper.updateUserAttributesForProfile(
                                customAttributes.taxIdentificationNumber,
                                customAttributes.ailProgram.value
                            )
                        } ?: run {
                            // Reached for Loading, LoggedOut, or LoggedIn with null details, so
                            // any of these resets the profile attributes as a load failure.
                            batchHelper.updateUserAttributesForProfileLoadFailure()
                        }
                    },
                    {
                        // A stream error is treated like a missing profile.
                        batchHelper.updateUserAttributesForProfileLoadFailure()
                    }
                )
        }

        doOnPause {
            subscriptions.clear()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Adds a single "more" item that is always shown as an action. The listener returns true
        // to mark the click as handled.
        menu.add(getString(R.string.title_more_screen)).apply {
            icon = resources.getDrawableCompat(R.drawable.ic_more, null)
            setShowAsAction(MenuItemShowAsAction.Always)
            setOnMenuItemClickListener {
                navigationController.goToMoreScreen(requireActivity())
                true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here, so the computed view properties are only usable between
        // this call and the view's destruction.
        viewBinding = FragmentAccountBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onPause() {
        super.onPause()
        cancelAccountViewAnimation()
        // Pairs with subscribe() in onResume, so reward points are only observed while the
        // fragment is resumed.
        rewardPointsPresenter.unsubscribe()
    }

    override fun onResume() {
        super.onResume()
        rewardPointsPresenter.subscribe()
        // Runs each queued action once, then clears the list so none repeat on later resumes.
        doOnResume.forEach { doOnResume -> doOnResume() }
        doOnResume.clear()

        if (!hasPerformedAutoAction) {
            // Set before acting so a later resume cannot start log-in or register a second time.
            hasPerformedAutoAction = true

            if (shouldAutoLogin) {
                // Shows loading first so the logged-out panel does not flash while the log-in
                // screen opens.
                showLoading()
                onLogIn()
            } else if (shouldAutoRegister) {
                onRegister()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies the layout-transition helper to the logged-in panel, whose content changes as
        // the profile and reward points card appear.
        viewBinding.accountLoginView.accountLoggedIn.root.enableChangingLayoutTransition()

        // Each button logs a CtaClick using its own label as cta_name before performing its
        // action.
        loggedOutView.accountLoginButton.setOnClickListener {
            analyticsLogger.logEvent(
                AnalyticsEvent.CtaClick(
                    cta_location = CtaLocation.Text_Button,
                    cta_name = loggedOutView.accountLoginButton.text.toString(),
                    cta_link = null,
                    cta_category = "Account"
                )
            )
            onLogIn()
        }

        loggedInView.accountLogOutButton.setOnClickListener {
            analyticsLogger.logEvent(
                AnalyticsEvent.CtaClick(
                    cta_location = CtaLocation.Text_Button,
                    cta_name = loggedInView.accountLogOutButton.text.toString(),
                    cta_link = null,
                    cta_category = "Account"
                )
            )
            onLogOut()
        }

        loggedInView.accountManageButton.setOnClickListener {
            analyticsLogger.logEvent(
                AnalyticsEvent.CtaClick(
                    cta_location = CtaLocation.Text_Button,
                    cta_name = loggedInView.accountManageButton.text.toString(),
                    cta_link = null,
                    cta_category = "Account"
                )
            )
            authNavController.openProfile(requireActivity())
        }

        loggedOutView.accountRegisterButton.setOnClickListener {
            analyticsLogger.logEvent(
                AnalyticsEvent.CtaClick(
                    cta_location = CtaLocation.Text_Button,
                    cta_name = loggedOutView.accountRegisterButton.text.toString(),
                    cta_link = null,
                    cta_category = "Account"
                )
            )
            onRegister()
        }

        accountLoginView.accountLoggedOut.logInBenefitsBlurb.setTextWithDotPoints(
            getString(
                R.string.log_in_benefits_blurb
            )
        )
        // Starts in the loading state until the auth state stream delivers its first value.
        showLoading()
    }

    override fun showRewardPoints(points: Int, pointsExpiringSoon: Int, loading: Boolean) {
        // loading chooses between the spinner and the numbers. For example, loading=false with
        // points 120 and pointsExpiringSoon 30 shows both values.
        rewardPointsCard.show()
        if (loading) {
            rewardPointsCard.showLoading()
        } else {
            rewardPointsCard.showPoints(requireContext().applicationContext, points, pointsExpiringSoon)
        }
        // Each call replaces the shop-now listener. The logged cta_link is the remote-config URL,
        // while navigation goes through authNavController.openShop.
        rewardPointsCard.setOnClickShopNow {
            analyticsLogger.logEvent(
                AnalyticsEvent.CtaClick(
                    cta_location = CtaLocation.Text_Button,
                    cta_name = rewardPointsCard.shopNowButton.text.toString(),
                    cta_link = ICatRemoteConfig.getSimplicityShopNowUrl(remoteConfig),
                    cta_category = "Account"
                )
            )
            authNavController.openShop(requireActivity())
        }
    }

    override fun showRewardPointsError() {
        rewardPointsCard.show()
        // The card stays visible and switches to its error display instead of being hidden.
        rewardPointsCard.showError()
    }

    private val shouldAutoLogin: Boolean
        get() {
            // Reads the host activity's intent, so this is true only when that intent carries
            // INITIAL_ACTION_EXTRA set to INITIAL_ACTION_LOG_IN. A missing extra yields null and
            // false.
            return requireActivity().intent.getStringExtra(INITIAL_ACTION_EXTRA) == INITIAL_ACTION_LOG_IN
        }

    private val shouldAutoRegister: Boolean
        get() {
            // Checked only when auto-login is false, so a log-in action takes precedence.
            return requireActivity().intent.getStringExtra(INITIAL_ACTION_EXTRA) == INITIAL_ACTION_REGISTER
        }

    companion object {
        // intent extras
        private const val INITIAL_ACTION_EXTRA = "INITIAL_ACTION_EXTRA"
        private const val INITIAL_ACTION_LOG_IN = "INITIAL_ACTION_LOG_IN"
        private const val INITIAL_ACTION_REGISTER = "INITIAL_ACTION_REGISTER"

        // activity request and result codes
        const val REQUEST_CODE_LOG_IN = 0
        const val RESULT_CODE_LOG_IN_SUCCESS = 1

        /**
         * The returned Bundle holds the same key and value that shouldAutoLogin compares, so
         * adding it to the activity's intent extras triggers auto-login.
         */
        fun getParamsForAutoLogin(): Bundle {
            val params = Bundle()
            params.putString(INITIAL_ACTION_EXTRA, INITIAL_ACTION_LOG_IN)
            return params
        }

        /**
         * Same as above, but the value makes shouldAutoRegister true, which opens the registration
         * link on first resume.
         */
        fun getParamsForAutoRegister(): Bundle {
            val params = Bundle()
            params.putString(INITIAL_ACTION_EXTRA, INITIAL_ACTION_REGISTER)
            return params
        }
    }
}
