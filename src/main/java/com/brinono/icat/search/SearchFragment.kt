/*
 * Runs the search screen. The fragment puts an expanded SearchView in the app bar, turns submitted
 * queries into presenter calls, and shows one of four panels (recent searches, loading, no
 * results, product results) as the presenter calls the SearchContract.View methods. The presenter
 * is built in onCreate over an activity-scoped SearchViewModel; it is subscribed on each resume
 * and unsubscribed on each pause. The query text is copied into savedQuery on pause and written to
 * the saved-state bundle, so a recreated fragment refills the field when the menu is built.
 * Product selection lives in a fragment-scoped ProductListSelectionViewModel, whose map is pushed
 * into the results adapter.
 */
package com.brinono.icat.search

import android.view.View
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinono.icat.R
import com.brinono.icat.account.AccountStore
import com.brinono.icat.analytics.AnalyticsEvent
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.analytics.AnalyticsScreen
import com.brinono.icat.catalogue.CatalogueRepository
import com.brinono.icat.cataloguetab.catalogue.CatalogueRowType
import com.brinono.icat.cataloguetab.catalogue.CatalogueRowsRecyclerViewAdapter
import com.brinono.icat.cataloguetab.catalogue.ProductListSelectionViewModel
import com.brinono.icat.databinding.FragmentSearchBinding
import com.brinono.icat.fragments.stacks.StackContentFragment
import com.brinono.icat.utils.Injector
import com.brinono.icat.utils.openLinkInCustomTabs
import com.brinono.icat.utils.SecureKeyStorageManager
import com.brinono.icat.utils.fragments.configureAppBar
import com.brinono.icat.utils.fragments.doOnPause
import com.brinono.icat.utils.fragments.doOnResume
import com.brinono.icat.utils.menu.tint
import com.brinono.icat.utils.menu.tintItems
import com.brinono.icat.utils.view.show
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject

/**
 * Sets each listed view to VISIBLE when it is the given view and to GONE otherwise. If the given
 * view is not in the list, every listed view ends up hidden. The four show methods pass the same
 * four panels, so exactly one of them stays visible.
 */
fun List<View>.showOnly(view: View) =
        forEach { it.visibility = if (it == view) View.VISIBLE else View.GONE }

class SearchFragment : StackContentFragment(), SearchContract.View {
    private lateinit var presenter: SearchContract.Presenter

    private lateinit var productsResultsAdapter: CatalogueRowsRecyclerViewAdapter
    private lateinit var recentSearchesAdapter: RecentSearchRecyclerViewAdapter

    private val selectionViewModel: ProductListSelectionViewModel by viewModels()
    /**
     * This is non-null only between onCreateView and onDestroyView. The viewBinding getter throws
     * outside that window, so the presenter's view callbacks must arrive while the view exists.
     */
    private var viewBindingRef: FragmentSearchBinding? = null
    private val viewBinding
        get() = viewBindingRef
                ?: throw IllegalStateException("view binding does not currently exist")

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var secureKeyStorageManager: SecureKeyStorageManager

    @Inject
    lateinit var accountStore: AccountStore

    @Inject
    lateinit var catalogueRepository: CatalogueRepository

    /**
     * Holds the query text across pause and recreation. It is restored from the bundle in
     * onCreate, overwritten on every pause and applied to the SearchView when the menu is created.
     * While it is null, the field starts empty.
     */
    private var savedQuery: String? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu, menu)
        menu.tintItems(requireContext(), R.color.appbar_content)
        // The action view is expanded at once, so the screen opens with the search field already
        // showing.
        searchMenuItem = menu.findItem(R.id.action_search).also { it?.expandActionView() }
        searchView = (searchMenuItem?.actionView as SearchView).apply {
            onFocusChangeListener = clearFocusOnLoss
        }

        searchMenuItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean = true
            // Collapsing the action view pops this fragment off the stack. Returning false tells
            // the menu item not to collapse itself.
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                popFragment()
                return false
            }
        })

        searchView?.run {
            queryHint = context.getString(R.string.search_placeholder_text)
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Typing alone starts no search; only a submit reaches the presenter.
                override fun onQueryTextChange(newText: String?): Boolean {
                    return true
                }

                // On submit, the field text is stored as a recent search first. The presenter
                // search runs only while the fragment is resumed, which is the same window in
                // which the presenter is subscribed. Returning false leaves the SearchView's
                // default submit handling in place.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    query?.let {
                        addCurrentQueryToRecentSearches()
                        if (isResumed) {
                            presenter.onSearchTextChanged(it)
                        }
                    }
                    return false
                }
            })

            // Replaces the close button's click so that clearing the field also tells the
            // presenter the query is now empty.
            findViewById<View>(R.id.search_close_btn)?.apply {
                setOnClickListener { clearSearchText(this@SearchFragment, this@run, it) }
            }

            // Refills the restored query with submit set to false, so restoring the text starts no
            // search.
            setQuery(savedQuery ?: "", false)
            // Stretches the search view to full width. Assigning layoutParams back makes the view
            // apply the changed width.
            with(layoutParams) {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams = this
            }
            (findViewById<ImageView>(R.id.search_close_btn))?.let {
                ContextCompat.getDrawable(it.context, R.drawable.ic_material_close)
                        ?.also { drawable ->
                            drawable.tint(
                                    it.context,
                                    R.color.appbar_content
                            )
                        }
                        .let { closeDrawable ->
                            it.setImageDrawable(closeDrawable)
                        }
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    // Keep a reference to our search view so we can access it in onPause() to query out the
    // last submitted query.
    private var searchView: SearchView? = null

    private var searchMenuItem: MenuItem? = null

    /**
     * Reads the live field text, not a submitted argument. It is called on submit and on product
     * clicks, and an empty field still passes an empty string to the presenter.
     */
    fun addCurrentQueryToRecentSearches() {
        searchView?.query?.toString()?.let { presenter.updateRecentSearches(it) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configureAppBar(R.string.search_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored here so that setQuery in the later onCreateOptionsMenu sees the saved text.
        savedQuery = savedInstanceState?.getString(SAVED_QUERY)
        // Injection must come before the presenter is built below. That construction reads the
        // injected lateinit fields, which throw if they are read before being set.
        Injector.get()
                .inject(this)
        doOnResume {
            analyticsLogger.logScreenView(AnalyticsScreen.Search)
        }
        setHasOptionsMenu(true)

        // The SearchViewModel is scoped to the activity, so its state outlives this fragment
        // instance. Its factory receives the catalogue repository and a callback that logs a
        // Search analytics event with whatever value the view model passes in.
        presenter = SearchPresenter(this,
                ViewModelProvider(
                        this.requireActivity(),
                        SearchViewModelFactory({
                            analyticsLogger.logEvent(
                                    AnalyticsEvent.Search(false, it, false)
                            )
                        }, catalogueRepository)
                )[SearchViewModel::class.java],
                secureKeyStorageManager)

        // Presenter updates reach the view only while the fragment is resumed, matching the
        // isResumed check on submit.
        doOnResume { presenter.subscribe() }
        doOnPause { presenter.unsubscribe() }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        viewBindingRef = FragmentSearchBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBindingRef = null
    }

    override fun onPause() {
        // Capture search input on pause so it can be restored later
        savedQuery = searchView?.query?.toString() ?: ""
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // If no pause or restore has set the query, the key is left out, and onCreate then reads
        // null.
        savedQuery?.let {
            outState.putString(SAVED_QUERY, it)
        }
    }

    override fun onStart() {
        super.onStart()
        // The menu, including the search item, is shown only while this fragment is started and is
        // hidden again in onStop.
        setMenuVisibility(true)
    }

    override fun onStop() {
        super.onStop()
        setMenuVisibility(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.run {
            locateWholesalerButton.setOnClickListener {
                val url = getString(R.string.locate_wholesaler_url)
                activity?.openLinkInCustomTabs(
                        url,
                        analyticsLogger
                )
            }

            // Asks for confirmation before clearing, and cancel does nothing. The negative button
            // is recoloured only after show(), because the dialog's buttons exist only once it is
            // shown.
            clearButton.setOnClickListener {
                MaterialAlertDialogBuilder(requireContext()).apply {
                    setTitle("Clear recent searches?")
                    setPositiveButton("Clear") { _, _ ->
                        presenter.clearRecentSearches()
                    }
                    setNegativeButton(R.string.negative_button_cancel, ::noOpDialogClick)
                }.show().apply {
                    this@SearchFragment.context?.let { context ->
                        getButton(DialogInterface.BUTTON_NEGATIVE).apply {
                            setTextColor(ContextCompat.getColor(context, R.color.cart_red))
                        }
                    }
                }
            }

            // Tapping a recent search puts it in the field with submit set to true. This fires
            // onQueryTextSubmit and takes the same path as a typed search, so the term is added to
            // recent searches again.
            recentSearchesAdapter =
                    RecentSearchRecyclerViewAdapter(
                            {
                                // Set the text in the SearchView and submit it as a new search.
                                searchView?.setQuery(it, true)
                            }
                    )
            with(recentSearchResultsRecyclerView) {
                adapter = recentSearchesAdapter
                layoutManager = LinearLayoutManager(context)
                isNestedScrollingEnabled = false
            }

            // Only ProductEntry rows react to a click; other row types are ignored.
            productsResultsAdapter = CatalogueRowsRecyclerViewAdapter(
                    { it: CatalogueRowType, index: Int, view: View? ->
                        when (it) {
                            is CatalogueRowType.ProductEntry -> {
                                addCurrentQueryToRecentSearches()
                                // Positions are logged one-based: the first row is sent as 1. The
                                // query sent is the field's current text.
                                analyticsLogger.logEvent(
                                        AnalyticsEvent.SearchResultClicked(
                                                index + 1,
                                                searchView?.query?.toString() ?: savedQuery ?: ""
                                        )
                                )
                                // Passes the product's current selection, looked up by row id. It
                                // is null when that row has no entry or the map has no value yet.
                                openProductResult(
                                        this@SearchFragment,
                                        view,
                                        it.row,
                                        selectionViewModel.selectedProductMap.value?.get(it.row.id)
                                )
                            }
                            else -> {}
                        }
                    },
                    emptyList(),
                    selectionViewModel::onSelectProductItem,
                    accountStore.isLoggedIn()
            )

            productsResultsRecyclerView.adapter = productsResultsAdapter
            // The observer is tied to the view lifecycle, so it stops at onDestroyView. Each new
            // map replaces the adapter's selected colours, and the !! throws if the LiveData holds
            // null.
            selectionViewModel.selectedProductMap.observe(viewLifecycleOwner) {
                productsResultsAdapter.selectedColors = it!!
            }
        }
    }

    override fun recentSearchesUpdated(recentSearches: List<String>) {
        // INVISIBLE rather than GONE keeps the space of the title and the clear button in the
        // layout while the list is empty.
        val visibility = if (recentSearches.isEmpty()) View.INVISIBLE else View.VISIBLE
        viewBinding.clearButton.visibility = visibility
        viewBinding.recentSearchesTitle.visibility = visibility
        recentSearchesAdapter.setItems(recentSearches)
    }

    override fun showLoadingIndicator() {
        viewBinding.run {
            listOf<View>(
                    recentSearchHolder,
                    resultsLoadingContent,
                    fullResultsNoResults.root,
                    productsResultsRecyclerView
            ).showOnly(resultsLoadingContent)
            resultsLoadingContent.show()
        }
    }

    override fun showNoResults() {
        viewBinding.run {
            listOf<View>(
                    recentSearchHolder,
                    resultsLoadingContent,
                    fullResultsNoResults.root,
                    productsResultsRecyclerView
            ).showOnly(fullResultsNoResults.root)
        }
    }

    override fun showRecentSearches() {
        viewBinding.run {
            listOf<View>(
                    recentSearchHolder,
                    resultsLoadingContent,
                    fullResultsNoResults.root,
                    productsResultsRecyclerView
            ).showOnly(recentSearchHolder)
        }
    }

    override fun showResults() {
        viewBinding.run {
            listOf<View>(
                    recentSearchHolder,
                    resultsLoadingContent,
                    fullResultsNoResults.root,
                    productsResultsRecyclerView
            ).showOnly(productsResultsRecyclerView)
        }
        // The search field gives up focus once results are displayed.
        searchView?.clearFocus()
    }

    override fun updateProductsSection(
            items: List<CatalogueRowsRecyclerViewAdapter.IndexedRow>,
            limit: Int,
            loading: Boolean
    ) {
        // While loading, the product selection is reset so that picks from the previous result set
        // do not carry over. The rows are replaced whether or not loading is set.
        if (loading) {
            selectionViewModel.resetProductSelection()
        }
        productsResultsAdapter.rows = items
    }

    /**
     * The listeners here are single values shared by every instance. That is why clearSearchText
     * takes the fragment and the SearchView as parameters, and the focus listener uses the view it
     * is handed.
     */
    companion object {

        /** The key that holds the last submitted query. */
        const val SAVED_QUERY = "SAVED_QUERY"

        private const val FADE_DURATION = 300L

        /** No-op dialog click listener. */
        private fun noOpDialogClick(dialog: DialogInterface, which: Int) = Unit

        /** New instance of the search fragment. */
        @JvmStatic
        fun newInstance(): SearchFragment = SearchFragment()

        /** Focus listener that clears focus from a view as soon as it gains it. */
        private val clearFocusOnLoss = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) view.clearFocus()
        }

        /** New click listener to be invoked when clearing the SearchView text. */
        private val clearSearchText = { fragment: SearchFragment, view: SearchView, _: View ->
            fragment.presenter.onSearchTextChanged("")
            view.setQuery("", false)
            view.requestFocus()
            Unit
        }
    }
}
