/*
 * Builds the catalogue home screen: taxonomy tabs, a category list for the selected taxonomy, a
 * bookmarks panel, a tools grid and a help tile. Tab selection and the shared view model's
 * selectedTaxonomy drive each other, and categoriesLiveData swaps loading, content and error
 * views. The bookmarks panel is run by a BookmarksPresenter, which calls back through
 * setDisplayedSection, showItems and showNoItemsAvailable. Injection in onCreate must come before
 * any injected field or the lazy presenter is read. The binding only exists between onCreateView
 * and onDestroyView.
 */
package com.brinono.icat.cataloguetab

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinono.icat.ICatHelper
import com.brinono.icat.NavigationController
import com.brinono.icat.R
import com.brinono.icat.analytics.AnalyticsEvent
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.analytics.AnalyticsScreen
import com.brinono.icat.analytics.CtaLocation
import com.brinono.icat.barcodes.BarcodeScannerActivity
import com.brinono.icat.bookmarks.Bookmark
import com.brinono.icat.bookmarks.BookmarksClient
import com.brinono.icat.catalogue.CatalogueNavigationController
import com.brinono.icat.catalogue.CatalogueViewModel
import com.brinono.icat.catalogue.CatalogueViewModelImpl
import com.brinono.icat.catalogue.getCatalogueNavigationController
import com.brinono.icat.cataloguetab.catalogue.CatalogueCategoryParams
import com.brinono.icat.cataloguetab.catalogue.IconSectionRecyclerViewAdapter
import com.brinono.icat.databinding.BookmarksHomeViewBinding
import com.brinono.icat.databinding.FragmentCatalogueHomeBinding
import com.brinono.icat.fragments.stacks.StackContentFragment
import com.brinono.icat.utils.Failure
import com.brinono.icat.utils.Incomplete
import com.brinono.icat.utils.Injector
import com.brinono.icat.utils.Success
import com.brinono.icat.utils.ToolDefinition
import com.brinono.icat.utils.ToolType
import com.brinono.icat.utils.addLinearLayoutManager
import com.brinono.icat.utils.findTabById
import com.brinono.icat.utils.fragments.configureAppBar
import com.brinono.icat.utils.fragments.doOnNextResume
import com.brinono.icat.utils.fragments.doOnPause
import com.brinono.icat.utils.fragments.doOnResume
import com.brinono.icat.utils.fragments.subscribeWhenResumed
import com.brinono.icat.utils.getWindowWidthDp
import com.brinono.icat.utils.observables.SharedPreferencesEnumObservable
import com.brinono.icat.utils.view.getScreenWidth
import com.brinono.icat.utils.view.hide
import com.brinono.icat.utils.view.showWithFadeIn
import com.brinono.icat.views.ButtonGridView
import com.brinono.icat.views.setOnClickListener
import com.google.android.material.tabs.TabLayout

/**
 * Fragment that serves as the bookmarks View for its own presenter, so the presenter's callbacks
 * land on the methods at the end of this class.
 */
class CatalogueHomeFragment : StackContentFragment(), ICatBookmarksContract.View {

    /**
     * Holds the binding only while the view exists; it is nulled in onDestroyView so the fragment
     * keeps no view tree after its view is gone.
     */
    private var viewBindingRef: FragmentCatalogueHomeBinding? = null

    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Injected at runtime.
     */
    lateinit var catalogueViewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so other fragments in the same activity share the taxonomy selection
     * and categories; the factory must be injected before first access.
     */
    private val catalogueViewModel: CatalogueViewModel by activityViewModels<CatalogueViewModelImpl> { catalogueViewModelFactory }
    private val catalogueNavigationController: CatalogueNavigationController = getCatalogueNavigationController()

    // Bookmarks
    private lateinit var bookmarksAdapter: BookmarkItemsRecyclerViewAdapter

    lateinit var navigationController: NavigationController

    /**
     * Injected at runtime.
     */
    lateinit var bookmarksClient: BookmarksClient

    /**
     * Lazy so requireContext and bookmarksClient are first read after attach and injection; the
     * chosen section is kept in the settings preferences under a fixed key and defaults to Recent.
     */
    private val bookmarksPresenter: ICatBookmarksContract.Presenter by lazy {
        BookmarksPresenter(
            this,
            bookmarksClient,
            SharedPreferencesEnumObservable(BookmarkDisplaySection::class, ICatHelper.getICatSettingsSharedPreferences(requireContext()), "BOOKMARK_DISPLAY_SECTION", BookmarkDisplaySection.Recent),
        )
    }

    /**
     * Throws when used before onCreateView or after onDestroyView, so callbacks that outlive the
     * view fail loudly instead of touching a stale view.
     */
    private val viewBinding get() = viewBindingRef ?: throw IllegalStateException("view binding does not currently exist")

    val bookmarksContainer: BookmarksHomeViewBinding get() = viewBinding.topBookmarksContainer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup the taxonomy tabs
        viewBinding.taxonomyTabSelector.also { tabSelector ->
            tabSelector.removeAllTabs()
            // tabCount is 0 only for the first addTab call, so the first taxonomy's tab starts
            // selected.
            catalogueViewModel.taxonomies.forEach { taxonomy ->
                tabSelector.newTab()
                    .also { tab ->
                        tab.text = taxonomy.displayName
                        tab.id = taxonomy.id
                        tabSelector.addTab(tab, tabSelector.tabCount == 0)
                    }
            }

            // Keeps the tab in step with the view model; if no tab carries the taxonomy's id, the
            // selection stays unchanged.
            catalogueViewModel.selectedTaxonomy.observe(viewLifecycleOwner) { taxonomy ->
                tabSelector.findTabById(taxonomy.id)?.select()
            }
        }

        // React to change in selected tab
        viewBinding.taxonomyTabSelector.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val selectedTab = tab?.id
                // Tab ids were set to taxonomy ids above, so a null tab or an unknown id matches
                // nothing and is ignored.
                val selectedTaxonomy = catalogueViewModel.taxonomies.firstOrNull { it.id == selectedTab }
                if (selectedTaxonomy != null) {
                    catalogueViewModel.selectTaxonomy(selectedTaxonomy)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })

        // Setup categories list
        val categoryAdapter = IconSectionRecyclerViewAdapter<CategoryListItem>(
            requireContext(),
            {
                val category = getString(R.string.analytics_menu_click_category_1)

                analyticsLogger.logEvent(
                    AnalyticsEvent.MenuClick(
                        getString(R.string.analytics_menu_click_type),
                        category,
                        it.name,
                        null
                    )
                )
                // The category is opened with its taxonomy, id and name.
                catalogueNavigationController.openCategory(CatalogueCategoryParams(it.taxonomy, it.id, it.name))
            }
        )
        // Defers restoring the scroll position until categories arrive, so a restored position is
        // not lost while the list is still empty.
        categoryAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        catalogueViewModel.categoriesLiveData.observe(viewLifecycleOwner) { result ->
            viewBinding.chapterLoadingView.isVisible = result is Incomplete
            viewBinding.chaptersContainer.isVisible = result is Success
            viewBinding.catalogueError.isVisible = result is Failure
            // A result with no value, such as while loading or on failure, empties the list.
            categoryAdapter.items = ((result.result ?: emptyList()).map { category ->
                CategoryListItem(
                    category.name,
                    category.id,
                    category.taxonomy,
                    getCategoryIconRes(requireContext(), category.id)
                )
            })
        }

        // Setup bookmarks
        bookmarksContainer.bookmarksSeeMore.setOnClickListener { openBookmarksScreen() }
        val selector = bookmarksContainer.bookmarksSelector
        // Segments are keyed by enum ordinal, and the click handler below turns the index back
        // into a section with values()[index], so the segment order has to match the enum's
        // constant order.
        selector.setItems(
            listOf(
                BookmarkDisplaySection.Recent.ordinal to getString(R.string.heading_recent),
                BookmarkDisplaySection.Bookmarks.ordinal to getString(R.string.heading_favourites)
            ),
            R.style.jobsSegmentLeftStyle, R.style.jobsSegmentStyle, R.style.jobsSegmentRightStyle
        )
        bookmarksContainer.bookmarksSelector.onClickListener = { index: Int -> bookmarksPresenter.onSelectDisplayedSection(BookmarkDisplaySection.values()[index]) }

        // Setup the search button
        viewBinding.searchView.root.setOnClickListener { catalogueNavigationController.openSearch() }

        // Setup category recycler view
        val screenWidthDp = requireActivity().getWindowWidthDp()
        viewBinding.chaptersRecyclerView.apply {
            adapter = categoryAdapter
            // Under 600dp wide the categories form one vertical column, and at 600dp or wider a
            // two-column grid; for example, 411dp gives a list and 800dp gives a grid.
            layoutManager = if (screenWidthDp < 600) LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL } else GridLayoutManager(context, 2)
            // Nested scrolling is turned off so this list does not join nested scrolling with its
            // parent.
            isNestedScrollingEnabled = false
        }
        bookmarksAdapter = BookmarkItemsRecyclerViewAdapter(
            { item, view -> openProductPopup(item, view) }
        )
        bookmarksContainer.bookmarksRecyclerView.apply {
            adapter = bookmarksAdapter
            addLinearLayoutManager()
        }
        // The panel stays hidden until the presenter calls showItems.
        bookmarksContainer.root.hide()
        bookmarksContainer.bookmarksRecyclerView.isNestedScrollingEnabled = false

        // Setup the tools panel
        setTools(
            listOf(
                ToolDefinition(ToolType.scanner),
                ToolDefinition(ToolType.locator)
            )
        )

        // Runs after the selector has its items, so the presenter's setDisplayedSection callback
        // can select one of them.
        bookmarksPresenter.resetDisplayedSection()

        // The app bar is set up once, on the first resume after this view is created.
        doOnNextResume {
            configureAppBar(R.string.tab_title_brinono_icat, false)
        }

        // Setup the need help tile
        viewBinding.needHelpTile.setOnClickListener {
            // Logs the click using the tile button's visible text as the label, then opens the
            // help centre.
            analyticsLogger.logEvent(
                AnalyticsEvent.CtaClick(
                    CtaLocation.Tile,
                    viewBinding.needHelpTile.button.text.toString(),
                    null,
                    "Catalogue_Home"
                )
            )
            navigationController.goToHelpCentre(requireActivity())
        }
    }

    /**
     * Turns each definition into a grid button; only scanner and locator have actions, and each
     * logs a CtaClick with the tool's name first.
     */
    private fun setTools(tools: List<ToolDefinition>) {
        viewBinding.toolsView
            .apply {
                setItems(
                    tools.map { definition ->
                        ButtonGridView.ButtonGridViewItem(
                            {
                                when (definition.tool) {
                                    ToolType.scanner -> {
                                        analyticsLogger.logEvent(
                                            AnalyticsEvent.CtaClick(
                                                CtaLocation.Text_Button,
                                                definition.tool.name,
                                                null,
                                                "Catalogue_Home"
                                            )
                                        )
                                        // Uses the nullable context, so a tap after the fragment
                                        // is detached starts nothing.
                                        this@CatalogueHomeFragment.context?.startActivity(Intent(this@CatalogueHomeFragment.context, BarcodeScannerActivity::class.java))
                                    }
                                    ToolType.locator -> {
                                        analyticsLogger.logEvent(
                                            AnalyticsEvent.CtaClick(
                                                CtaLocation.Text_Button,
                                                definition.tool.name,
                                                null,
                                                "Catalogue_Home"
                                            )
                                        )
                                        // Locators open inside this stack rather than as a new
                                        // activity.
                                        pushFragment(LocatorsMenuFragment())
                                    }
                                    else -> Unit
                                }
                            },
                            definition.tool.label,
                            definition.icon,
                            definition.tool.icon
                        )
                    },
                    requireActivity().getScreenWidth()
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Has to run before the resume callbacks below fire, since they read analyticsLogger and
        // the lazy presenter.
        Injector.get().inject(this)

        doOnResume { analyticsLogger.logScreenView(AnalyticsScreen.Catalogue_Home) }
        // Subscribing on each resume and unsubscribing on each pause means bookmark updates arrive
        // only while the screen is in the foreground.
        doOnResume { bookmarksPresenter.subscribe() }
        doOnPause { bookmarksPresenter.unsubscribe() }
        subscribeWhenResumed { catalogueViewModel.fetchCategories() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to the container here; the fragment framework adds the returned view
        // itself.
        viewBindingRef = FragmentCatalogueHomeBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun enterEditMode() = Unit

    override fun exitEditMode() = Unit

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so viewBinding throws from this point on.
        viewBindingRef = null
    }

    fun openBookmarksScreen() {
        pushFragment(BookmarksFragment())
    }

    override fun setDisplayedSection(section: BookmarkDisplaySection) {
        // The selector is addressed by ordinal, the same keys used when its items were set.
        bookmarksContainer.bookmarksSelector.selected = section.ordinal
    }

    override fun showItems(items: List<Bookmark>) {
        (bookmarksContainer.bookmarksRecyclerView.adapter as BookmarkItemsRecyclerViewAdapter).setItems(items)
        // An empty list shows the no-bookmarks placeholder in place of the list, but the panel
        // itself still fades in.
        bookmarksContainer.noBookmarksContainer.isVisible = items.isEmpty()
        bookmarksContainer.bookmarksRecyclerView.isVisible = items.isNotEmpty()
        bookmarksContainer.root.showWithFadeIn(300)
    }

    /**
     * Unlike showItems with an empty list, this hides the whole panel, placeholder included.
     */
    override fun showNoItemsAvailable() {
        bookmarksAdapter.setItems(emptyList())
        bookmarksContainer.root.hide()
    }
}
