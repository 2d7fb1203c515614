/*
 * Builds a menu where each locator button and its matching banner open the same URL, taken from
 * string resources, in a Custom Tab. onCreate injects the analytics logger and hands the Locate
 * screen-view log to doOnResume. onCreateView inflates the binding, onViewCreated wires the
 * clicks, and onActivityCreated sets the app bar title. The logger must be injected before the
 * resume log or any link click reads it.
 */
package com.brinono.icat.cataloguetab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinono.icat.R
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.analytics.AnalyticsScreen
import com.brinono.icat.databinding.FragmentLocatorsMenuBinding
import com.brinono.icat.fragments.stacks.StackContentFragment
import com.brinono.icat.utils.Injector
import com.brinono.icat.utils.fragments.configureAppBar
import com.brinono.icat.utils.fragments.doOnResume
import com.brinono.icat.utils.openLinkInCustomTabs
import javax.inject.Inject

/**
 * A fragment with static links where users can locate an electrician, wholesaler and showroom.
 */
class LocatorsMenuFragment : StackContentFragment() {

    /**
     * Set by Injector in onCreate, and read by both the resume log and openLink.
     */
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: FragmentLocatorsMenuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.get().inject(this)

        // This is passed to doOnResume, so the log runs when that helper fires it, not during
        // creation.
        doOnResume { analyticsLogger.logScreenView(AnalyticsScreen.Locate) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentLocatorsMenuBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            // Each pair maps a view to a URL resource, and each button shares its URL with its
            // banner, for example both electrician views open locate_electrician_url.
            setOf(
                locateElectricianButton to R.string.locate_electrician_url,
                locateElectricianBanner to R.string.locate_electrician_url,
                locateWholesalerButton to R.string.locate_wholesaler_url,
                locateWholesalerBanner to R.string.locate_wholesaler_url,
                locateShowroomButton to R.string.locate_showroom_url,
                locateShowroomBanner to R.string.locate_showroom_url
            )
        }.forEach { (clickable, urlRes) ->
            with(getString(urlRes)) { clickable.setOnClickListener { openLink(this) } }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configureAppBar(R.string.fragment_locators_menu_title)
    }

    private fun openLink(url: String) {
        // When the fragment is detached, activity is null and the click does nothing.
        activity?.openLinkInCustomTabs(url, analyticsLogger)
    }

}
