/*
 * Shows one club event, picked by a document id carried in the launching intent, and closes itself
 * when the event or the viewer's account tier turns out to be absent. The view model is built
 * lazily from the injected repositories and that id, and it exposes two observables. A
 * resume-scoped subscription combines them to decide whether to finish, while the Compose content
 * subscribes to the same two to render. Screen views go to analytics on each resume and whenever
 * the eligible-tiers modal changes the current screen.
 */
package com.brinono.icat.eventcalendar

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava3.subscribeAsState
import com.brinono.icat.ICatBaseActivity
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.analytics.AnalyticsScreen
import com.brinono.icat.club.ClubEventDetails
import com.brinono.icat.club.ClubEventDetailsDefaults
import com.brinono.icat.club.ClubTierDetailsRepository
import com.brinono.icat.club.FirestoreRepository
import com.brinono.icat.compose.ICatTheme
import com.brinono.icat.databinding.ActivityClubEventDetailsBinding
import com.brinono.icat.utils.Injector
import com.brinono.icat.utils.openLinkInCustomTabs
import com.brinono.icat.utils.fragments.doOnResume
import com.brinono.icat.utils.fragments.subscribeWhenResumed
import com.brinono.icat.utils.observables.observeOnMain
import javax.inject.Inject

class ClubEventDetailsActivity : ICatBaseActivity() {

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var clubTierDetailsRepository: ClubTierDetailsRepository

    @Inject
    lateinit var firestoreRepository: FirestoreRepository

    private var viewBindingRef: ActivityClubEventDetailsBinding? = null
    /**
     * Throws if read before onCreate assigns the binding.
     */
    private val viewBinding: ActivityClubEventDetailsBinding
        get() = viewBindingRef ?: throw IllegalStateException("view binding does not currently exist")

    /**
     * Null when the activity was started without the extra that getIntent puts in; that null goes
     * to the factory unchanged.
     */
    private val eventId: String? by lazy { intent.getStringExtra(EXTRA_DOCUMENT_ID) }

    /**
     * The factory reads the lateinit injected fields, so the first access of viewModel must come
     * after inject in onCreate or it throws.
     */
    private val viewModel by viewModels<ClubEventDetailsViewModel> {
        ClubEventDetailsViewModelFactory(
            clubTierDetailsRepository,
            eventId,
            firestoreRepository,
            analyticsLogger
        )
    }

    /**
     * Logs only on a real change: setting Club_Event_Details while it is already current logs
     * nothing, and switching to Club_Event_Eligibility logs once.
     */
    internal var currentAnalyticsScreen: AnalyticsScreen = AnalyticsScreen.Club_Event_Details
        set(value) {
            if (field != value) {
                field = value
                logCurrentScreen()
            }
        }

    private fun logCurrentScreen() {
        analyticsLogger.logScreenView(currentAnalyticsScreen)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches analyticsLogger, the repositories or viewModel.
        Injector.get().inject(this)

        val binding = ActivityClubEventDetailsBinding.inflate(layoutInflater)
        viewBindingRef = binding
        setContentView(binding.root)

        fun openLink(uri: Uri) {
            openLinkInCustomTabs(uri, analyticsLogger)
        }

        // combineLatest emits only once both sources have produced a value, and it re-checks on
        // every later emission. So the activity finishes as soon as either value is empty, not
        // before both have arrived.
        subscribeWhenResumed {
            val eventObservable = viewModel.eventObservable
            val accountTierObservable = viewModel.accountTierObservable

            val maybeEvent = eventObservable
            val maybeAccountTier = accountTierObservable

            val combinedObservable = io.reactivex.rxjava3.kotlin.Observables.combineLatest(maybeEvent, maybeAccountTier)

            combinedObservable
                .observeOnMain()
                .subscribe({ (maybeEvent, maybeAccountTier) ->
                    // nothing to show without both the event and the account tier
                    if (maybeEvent.getOrNull() == null || maybeAccountTier.getOrNull() == null) {
                        finish()
                    }
                }, { error ->
                    Log.e("ClubEventDetailsActivity", "error getting eventAndAccountTierObservable", error)
                })
        }

        // The setter logs only on changes, so the current screen is logged again here each time
        // the activity resumes.
        doOnResume {
            logCurrentScreen()
        }

        val eventDetails = binding.clubEventDetailsContainer

        eventDetails.setContent {

            val eventObservable = remember { viewModel.eventObservable }
            // Starting from None means nothing is drawn until both the event and the tier have
            // been emitted.
            val eventState = eventObservable.subscribeAsState(initial = arrow.core.None)
            val accountTierObservable = remember { viewModel.accountTierObservable }
            val accountTier = accountTierObservable.subscribeAsState(initial = arrow.core.None).value.getOrNull()
            val event = eventState.value.getOrNull()

            if (event != null && accountTier != null) {
                val eligibleTiersModalState = ClubEventDetailsDefaults.eligibleTiersModalState()

                // Keyed on visibility, so it reruns each time the modal opens or closes, moving
                // the analytics screen between eligibility and details.
                LaunchedEffect(eligibleTiersModalState.isVisible) {
                    currentAnalyticsScreen = if (eligibleTiersModalState.isVisible) {
                        AnalyticsScreen.Club_Event_Eligibility
                    } else
                        AnalyticsScreen.Club_Event_Details
                }

                ICatTheme {
                    ClubEventDetails(
                        event,
                        accountTier,
                        {
                            // The press is logged before the registration link opens in a custom
                            // tab.
                            viewModel.logEventRegisterPressed(event)
                            openLink(event.registerCta)
                        },
                        eligibleTiersModalState
                    )
                }
            }
        }
    }

    companion object {

        private const val EXTRA_DOCUMENT_ID = "EXTRA_DOCUMENT_ID"

        fun getIntent(content: Context, eventId: String): Intent {
            return Intent(content, ClubEventDetailsActivity::class.java).apply {
                putExtra(EXTRA_DOCUMENT_ID, eventId)
            }
        }
    }
}
