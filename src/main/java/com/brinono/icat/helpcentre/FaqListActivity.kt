/*
 * Shows a scrolling list of FAQ entries and opens links found inside answers. onCreate injects
 * dependencies, inflates the layout, and gives the adapter two callbacks. Item taps go to the view
 * model by index, and link taps go to onClickLink. The view model's item list is observed and
 * copied into the adapter, so the list redraws each time the view model publishes a new one.
 */
package com.brinono.icat.helpcentre

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import com.brinono.icat.ICatBaseActivity
import com.brinono.icat.analytics.AnalyticsEvent
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.analytics.AnalyticsScreen
import com.brinono.icat.analytics.CtaLocation
import com.brinono.icat.databinding.ActivityFaqListBinding
import com.brinono.icat.utils.Injector
import com.brinono.icat.utils.fragments.doOnResume
import com.brinono.icat.utils.logging.logError
import javax.inject.Inject
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class FaqListActivity : ICatBaseActivity() {

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    private var viewBindingRef: ActivityFaqListBinding? = null

    /**
     * Throws if read before onCreate assigns the binding.
     */
    private val viewBinding: ActivityFaqListBinding
        get() = viewBindingRef ?: throw IllegalStateException("view binding does not currently exist")

    /**
     * Created lazily on first access, so remoteConfig must already be injected by then; the first
     * access is in onCreate, after injection.
     */
    private val viewModel: FaqViewModel by viewModels {
        FaqListViewModelFactory(FaqListRepositoryImplementation(remoteConfig))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before analyticsLogger or remoteConfig is read, including by the view model
        // factory.
        Injector.get().inject(this)

        doOnResume {
            analyticsLogger.logScreenView(AnalyticsScreen.FAQ_List)
        }
        viewBindingRef = ActivityFaqListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.toolbar)

        val adapter = FaqRecyclerViewAdapter(
                this,
                { index, _ -> viewModel.onClickFaqItem(index) },
                ::onClickLink)
        viewBinding.faqRecyclerView.adapter = adapter

        // Each emission replaces the adapter's whole list, and observation follows this activity's
        // lifecycle.
        viewModel.itemsLiveData.observe(this) { adapter.items = it }
    }

    private fun onClickLink(link: String) {
        // Log the event
        analyticsLogger.logEvent(AnalyticsEvent.CtaClick(
                CtaLocation.Link,
                link,
                link,
                "FAQ_List",
        ))
        // Open the URL
        try {
            // Any exception from parsing or starting the intent, such as no app handling
            // ACTION_VIEW, goes to the catch below, which toasts and logs rather than crashing.
            val url = Uri.parse(link)
            val openLink = Intent(Intent.ACTION_VIEW, url)
            startActivity(openLink)
        } catch (e: Exception) {
            Toast.makeText(this, "Couldn't open link", Toast.LENGTH_SHORT).show()
            logError("Error parsing link \"$link\"", e)
        }
    }
}
