package com.brinono.icat.eventcalendar

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.ui.platform.LocalContext
import com.brinono.icat.ICatBaseActivity
import com.brinono.icat.R
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.analytics.AnalyticsScreen
import com.brinono.icat.databinding.ActivityClubEventListBinding
import com.brinono.icat.utils.Injector
import com.brinono.icat.utils.fragments.doOnResume
import com.brinono.icat.utils.fragments.setStatusBarTint
import factory.FactoryArgs
import javax.inject.Inject

class ClubEventListActivity : ICatBaseActivity() {
    private var viewBindingRef: ActivityClubEventListBinding? = null
    /**
     * Throws if read before onCreate assigns the binding.
     */
    private val viewBinding get() = viewBindingRef ?: error("view binding does not currently exist")

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var clubEventListViewModelFactoryProducer: ((FactoryArgs) -> ClubEventListViewModelFactory)

    /**
     * Created lazily on first access, which happens inside the composed content after injection
     * has run in onCreate.
     */
    private val viewModel: ClubEventListViewModel by viewModels<ClubEventListViewModel> {
        clubEventListViewModelFactoryProducer(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before viewModel is first read, because the lazy factory calls the
        // injected producer.
        Injector.get().inject(this)

        viewBindingRef = ActivityClubEventListBinding.inflate(layoutInflater).apply {
            setContentView(root)
            setStatusBarTint(
                resources.getColor(R.color.background_secondary_surface, theme),
                true
            )
            doOnResume {
                analyticsLogger.logScreenView(AnalyticsScreen.Club_Events_List)
            }
            clubEventListContainer.setContent {
                // The composition's context is captured here to build the details Intent.
                val context = LocalContext.current
                ClubEventsList(
                    viewModel = viewModel,
                    onOpenClubEventDetails = { clubEvent ->
                        startActivity(ClubEventDetailsActivity.getIntent(context, clubEvent.documentId))
                    }
                )
            }
        }
    }
}
