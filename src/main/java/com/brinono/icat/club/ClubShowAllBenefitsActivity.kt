/*
 * Shows the full list of club benefits and banners for one section; other screens launch it
 * through the companion's getIntent with a section id. onCreate injects dependencies and builds a
 * list adapter. A banner click logs a CTA event and opens the banner's link, and a benefit click
 * opens that benefit's detail screen. While the screen is resumed, each state from the view model
 * sets the toolbar title and the adapter's items.
 */
package com.brinono.icat.club

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.brinono.icat.ICatBaseActivity
import com.brinono.icat.R
import com.brinono.icat.analytics.AnalyticsEvent
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.analytics.AnalyticsScreen
import com.brinono.icat.analytics.CtaLocation
import com.brinono.icat.banners.BannerItem
import com.brinono.icat.banners.BenefitItem
import com.brinono.icat.banners.ClubContentItem
import com.brinono.icat.banners.ClubContentRecyclerViewAdapter
import com.brinono.icat.databinding.ActivityClubShowAllBenefitsBinding
import com.brinono.icat.utils.Injector
import com.brinono.icat.utils.SecureKeyStorageManager
import com.brinono.icat.utils.fragments.doOnResume
import com.brinono.icat.utils.fragments.subscribeWhenResumed
import com.brinono.icat.utils.openDeepLinkOrWebLink
import javax.inject.Inject

class ClubShowAllBenefitsActivity : ICatBaseActivity() {
    @Inject
    lateinit var repository: ClubLandingRepository

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var secureKeyStorageManager: SecureKeyStorageManager

    private var viewBindingRef: ActivityClubShowAllBenefitsBinding? = null
    /**
     * Throws if read before onCreate assigns the binding.
     */
    private val viewBinding get() = viewBindingRef ?: throw IllegalStateException("view binding does not currently exist")
    /**
     * Read lazily from the launch intent; -1 is the default when the extra is absent, and onCreate
     * treats that as an error.
     */
    private val sectionId: Int by lazy { intent.getIntExtra(EXTRA_SECTION_ID, -1) }

    /**
     * The factory reads the injected repository, so the view model must not be accessed before
     * injection in onCreate; its first read sits inside the resumed subscription.
     */
    internal val viewModel: SeeAllBenefitsViewModel by viewModels { SeeAllBenefitsViewModelFactory(repository) }
    private lateinit var onClickBenefit: (ClubContentItem, Int) -> Unit

    internal var adapter: ClubContentRecyclerViewAdapter = ClubContentRecyclerViewAdapter(onClick = { item, position -> onClickBenefit(item, position) })
        .apply {
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        viewBindingRef = ActivityClubShowAllBenefitsBinding.inflate(layoutInflater)
        setSupportActionBar(viewBinding.toolbar.root)
        // Injection must run before anything touches viewModel, analyticsLogger or repository.
        Injector.get().inject(this)

        with(resources) {
            // Replaces the field's adapter with one that uses padding dimensions from resources
            // and this screen's click handling; item types other than BannerItem and BenefitItem
            // are ignored on click.
            adapter = ClubContentRecyclerViewAdapter(
                ClubContentRecyclerViewAdapter.Margins(
                    getDimensionPixelOffset(R.dimen.standard_padding_plus_half),
                    getDimensionPixelOffset(R.dimen.standard_padding_plus_half),
                    getDimensionPixelOffset(R.dimen.standard_padding),
                    getDimensionPixelOffset(R.dimen.standard_padding)
                ),
                onClick = { bannerData, _ ->
                    if (bannerData is BannerItem) {
                        analyticsLogger.logEvent(AnalyticsEvent.CtaClick(
                            CtaLocation.Image,
                            bannerData.altText,
                            bannerData.linkUrl,
                            "Club_Benefits_List")
                        )

                        // The link opens only when linkUrl is non-null, but the CTA event above is
                        // logged either way.
                        bannerData.linkUrl?.let { openDeepLinkOrWebLink(it, this@ClubShowAllBenefitsActivity, analyticsLogger) }
                    } else if (bannerData is BenefitItem) {
                        startActivity(ClubBenefitDetailsActivity.getIntent(this@ClubShowAllBenefitsActivity, bannerData.id))
                    }
                },
            )
        }


        // Without a valid id the user sees a toast and the activity finishes, returning before the
        // subscription, adapter attachment and setContentView run.
        if (sectionId == -1) {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
            Log.e("ShowAllBenefitsActivity", "error getting sectionID")
            finish()
            return
        }

        adapter.style = ClubContentRecyclerViewAdapter.Style.Heading

        subscribeWhenResumed {
            viewModel.benefitsViewState.subscribe {
                // The non-null assertion relies on setSupportActionBar having run earlier in
                // onCreate; each emitted state replaces both the title and the whole item list.
                supportActionBar!!.title = it.title
                adapter.setItems(it.items)
            }
        }
        viewBinding.showAllBenefitsRecyclerView.adapter = adapter
        setContentView(viewBinding.root)

        // Logs a screen view each time the activity resumes, not only on first creation.
        doOnResume {
            analyticsLogger.logScreenView(AnalyticsScreen.Club_Benefits_List)
        }
    }

    companion object {
        private const val EXTRA_SECTION_ID = "EXTRA_SECTION_ID"
        /**
         * The id goes under EXTRA_SECTION_ID, which sectionId reads back.
         */
        fun getIntent(content: Context, allBenefitsId: Int) = Intent(content, ClubShowAllBenefitsActivity::class.java).apply {
            putExtra(EXTRA_SECTION_ID, allBenefitsId)
        }
    }
}
