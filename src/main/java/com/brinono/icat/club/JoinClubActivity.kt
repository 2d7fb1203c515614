/*
 * Shows the club sign-up pitch and reacts to a view model's state stream. After injection,
 * onCreate inflates the layout and fills the toolbar, three benefit cells and a two-font warning.
 * It then subscribes to viewModel.viewState through subscribeWhenResumed. Each emitted state
 * toggles the two call-to-action sections, closes the screen for members or logged-out users, and
 * wires buttons to email, extended-profile or help-link actions, each of which logs a CtaClick
 * first.
 */
package com.brinono.icat.club

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.brinono.icat.ICatBaseActivity
import com.brinono.icat.R
import com.brinono.icat.account.AuthenticationNavigationController
import com.brinono.icat.analytics.AnalyticsEvent
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.analytics.AnalyticsScreen
import com.brinono.icat.analytics.CtaLocation
import com.brinono.icat.banners.JoinClubViewModel
import com.brinono.icat.banners.JoinClubViewModel.ViewState
import com.brinono.icat.banners.JoinClubViewModelFactory
import com.brinono.icat.databinding.ActivityJoinClubBinding
import com.brinono.icat.utils.Injector
import com.brinono.icat.utils.createEmailIntent
import com.brinono.icat.utils.getDrawableCompat
import com.brinono.icat.utils.openExternalLink
import com.brinono.icat.utils.withTypeface
import com.brinono.icat.utils.fragments.configureAppBarWithIcon
import com.brinono.icat.utils.fragments.doOnResume
import com.brinono.icat.utils.fragments.subscribeWhenResumed
import com.brinono.icat.views.configure
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import javax.inject.Inject
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class JoinClubActivity : ICatBaseActivity() {

    @Inject
    lateinit var repository: JoinClubRepository

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var authNavigationController: AuthenticationNavigationController

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Created lazily on first read, and the factory uses the injected repository, so the first
     * read must come after inject in onCreate; that holds because the view model is first read
     * inside the resumed subscription.
     */
    val viewModel: JoinClubViewModel by viewModels {
        JoinClubViewModelFactory(repository)
    }

    /**
     * Null until onCreate inflates the layout, so any read of viewBinding before then throws.
     */
    private var viewBindingRef: ActivityJoinClubBinding? = null

    val viewBinding: ActivityJoinClubBinding
        get() = viewBindingRef ?: throw IllegalStateException("viewBinding is null")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the lateinit fields, so it must run before repository, analyticsLogger or the view
        // model are touched.
        Injector.get().inject(this)

        doOnResume {
            analyticsLogger.logScreenView(AnalyticsScreen.Club_Value_Proposition)
        }

        // Must come before every viewBinding read below, or the getter throws
        // IllegalStateException.
        viewBindingRef = ActivityJoinClubBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        setSupportActionBar(viewBinding.toolbar.root)
        val icon = resources.getDrawableCompat(R.drawable.icon_club_brinono_logo, null)!!
        configureAppBarWithIcon(icon)

        viewBinding.cell1.configure(R.drawable.better_rewards, R.string.join_club_better_rewards)
        viewBinding.cell2.configure(R.drawable.better_connections, R.string.join_club_better_connections)
        viewBinding.cell3.configure(R.drawable.better_experiences, R.string.join_club_better_experiences)

        // Joins two resource strings with a single space, setting the first in the black weight
        // and the second in semibold.
        viewBinding.warningMessage.text = SpannableStringBuilder()
            .withTypeface(this, R.font.nunito_black) {
                append(getString(R.string.join_club_waring_part1))
            }
            .append(" ")
            .withTypeface(this, R.font.nunito_semibold) {
                append(getString(R.string.join_club_waring_part2))
            }

        subscribeWhenResumed {
            val viewState = viewModel.viewState
            // The observer logs errors instead of rethrowing them, and its completion and
            // subscription callbacks do nothing.
            val observer = LambdaObserver<ViewState>({ state ->
                    viewBinding.businessOwnerCtaSection.isVisible = state is ViewState.BusinessOwner
                    viewBinding.nonBusinessOwnerCtaSection.isVisible = state is ViewState.NonBusinessOwner

                    // Either of these states closes the activity, and both sections were already
                    // hidden above.
                    if (state == ViewState.ClubMember || state == ViewState.LoggedOut) {
                        finish()
                    } else if (state is ViewState.NonBusinessOwner) {
                        // Each new state replaces the previous listener, so the email body always
                        // uses the latest name and business name.
                        viewBinding.emailUsButton.setOnClickListener {
                            analyticsLogger.logEvent(AnalyticsEvent.CtaClick(
                                CtaLocation.Text_Button,
                                viewBinding.emailUsButton.text.toString(),
                                null,
                                "Club_Value_Proposition"
                            ))

                            val toAddresses = listOf(getString(R.string.join_club_email_to_address))
                            val subject = getString(R.string.join_club_email_subject)
                            // The two values fill the template's format placeholders, and
                            // trimIndent then strips the common leading indentation and any blank
                            // first and last lines.
                            val text = getString(R.string.join_club_email_text, state.name, state.businessName).trimIndent()
                            val html = getString(R.string.join_club_email_html_text, state.name, state.businessName).trimIndent()
                            // Both the HTML and the plain bodies go to createEmailIntent along
                            // with the single-recipient list.
                            startActivity(createEmailIntent(toAddresses, subject, text, html))
                        }
                    } else if (state is ViewState.BusinessOwner) {
                        viewBinding.joinClubButton.setOnClickListener {
                            analyticsLogger.logEvent(AnalyticsEvent.CtaClick(
                                CtaLocation.Text_Button,
                                viewBinding.joinClubButton.text.toString(),
                                null,
                                "Club_Value_Proposition"
                            ))
                            // Passes this activity to open the extended-profile flow.
                            authNavigationController.openExtendedProfile(this)
                        }

                        viewBinding.helpButton.setOnClickListener {
                            // Unlike the other two clicks, this event records the help link as its
                            // third argument.
                            analyticsLogger.logEvent(AnalyticsEvent.CtaClick(
                                CtaLocation.Text_Button,
                                viewBinding.helpButton.text.toString(),
                                state.helpLink,
                                "Club_Value_Proposition"
                            ))
                            openExternalLink(state.helpLink)
                        }
                    }
                },
                    { error ->
                        Log.e("JoinClubActivity", "error getting viewstate", error)
                    }, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer()
                )
            // Subscribe the observer to view state updates and hand it back as the disposable
            viewState.subscribe(observer)
            observer
        }
    }
}
