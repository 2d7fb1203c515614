/*
 * Shows the products of one catalogue subcategory as rows. It also offers a filter action in the
 * options menu, a strip of selected-filter chips, a products-per-page spinner, and a page
 * indicator with left and right buttons. newInstance stores the params as JSON in the arguments,
 * and they are decoded lazily for the title, the view model factory and navigation.
 * CatalogueProductsViewModel drives the UI through LiveData observed in onCreateView, and user
 * actions are passed back to it as method references. ProductListSelectionViewModel keeps the
 * chosen variant per product, which is read when a row is pressed.
 */
package com.brinono.icat.cataloguetab.catalogue

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinono.icat.R
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.analytics.AnalyticsScreen
import com.brinono.icat.catalogue.CatalogueRepository
import com.brinono.icat.cataloguetab.filter.SelectedFiltersRecyclerViewAdapter
import com.brinono.icat.utils.Failure
import com.brinono.icat.utils.Incomplete
import com.brinono.icat.utils.Injector
import com.brinono.icat.utils.Success
import com.brinono.icat.utils.fragments.doOnResume
import com.brinono.icat.utils.fragments.subscribeWhenResumed
import com.brinono.icat.utils.view.hide
import com.brinono.icat.utils.view.invisible
import com.brinono.icat.utils.view.show
import com.google.android.material.card.MaterialCardView
import javax.inject.Inject
import kotlinx.serialization.json.Json

class CatalogueSubcategoryProductsFragment : CatalogueRowsBaseFragment() {

    companion object {
        private const val PARAMS = "PARAMS"
        /**
         * The fragment must be created through this method, because params reads its value only
         * from the PARAMS argument written here.
         */
        fun newInstance(params: CatalogueSubcategoryParams) : CatalogueSubcategoryProductsFragment {
            val fragment = CatalogueSubcategoryProductsFragment()
            val args = Bundle()
            args.putString(PARAMS, Json.encodeToString(CatalogueSubcategoryParams.serializer(), params))
            fragment.arguments = args
            return fragment
        }
    }

    override val screenTitle: String
        get() = params.subcategoryName

    /**
     * Decoded once, on first access, and requireArguments throws if the fragment has no arguments.
     */
    private val params: CatalogueSubcategoryParams by lazy {
        Json.decodeFromString(CatalogueSubcategoryParams.serializer(), requireArguments().getString(PARAMS, ""))
    }

    /**
     * The factory lambda runs on the first viewModel access, which comes after the injection in
     * onCreate, so the lateinit repository and logger are already set when they are captured here.
     */
    private val viewModel by viewModels<CatalogueProductsViewModel> {
        CatalogueProductsViewModelFactory(params, requireActivity().getPreferences(Context.MODE_PRIVATE), catalogueRepository, analyticsLogger)
    }

    /**
     * Scoped to this fragment and created with the default factory, unlike viewModel.
     */
    private val selectionViewModel by viewModels<ProductListSelectionViewModel>()

    @Inject
    lateinit var catalogueRepository: CatalogueRepository

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    private var filterMenuItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches viewModel, or the factory would read uninitialised
        // lateinit fields and throw.
        Injector.get().inject(this)

        doOnResume {
            // A screen view is logged on each resume, except while a fragment tagged
            // products_filter_dialog is still attached to the parent manager.
            if (parentFragmentManager.findFragmentByTag("products_filter_dialog") == null) {
                analyticsLogger.logScreenView(
                    AnalyticsScreen.Catalogue_Level_2
                )
            }
        }

        // The load is started through subscribeWhenResumed rather than directly in onCreate.
        subscribeWhenResumed {
            viewModel.loadProductsAndFilters()
        }
        // Without this, onCreateOptionsMenu is never called and filterMenuItem stays null.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_products, menu)
        val menuItem = menu.findItem(R.id.filterItem)
        // Sets the starting visibility from filtersAvailable, and the filters observer overrides
        // it later. If the action view is missing, no click handler is bound, but the item is
        // still stored.
        menuItem.actionView?.findViewById<MaterialCardView>(R.id.filterView)?.let { view ->
            view.isVisible = viewModel.filtersAvailable
            view.setOnClickListener {
                catalogueNavigationController.openFilters(params)
            }
        }
        // Observers reach the icon only through this field with safe calls. Any selectedFilters
        // emission before the menu exists leaves the icon unstyled until the next emission.
        filterMenuItem = menuItem
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)

        val selectedFilterAdapter = SelectedFiltersRecyclerViewAdapter(
            clearAllClicked = viewModel::clearAllFiltersAndApply,
            deleteClicked = viewModel::deleteFilterAndApply
        )
        // Scroll state is restored only once the chips adapter has items, so a restore is not used
        // up on an empty list.
        selectedFilterAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        viewBinding.selectedFiltersContainer.selectedFiltersRecyclerView.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = selectedFilterAdapter
        }

        val productPerAdapter = object : ArrayAdapter<CatalogueProductsViewModel.ProductsPerOption>(
            requireContext(),
            android.R.layout.simple_spinner_item,
            viewModel.productsPerOptions
        ) {}
        viewBinding.productPerPageSpinner.adapter = productPerAdapter
        // The saved choice is applied before the listener below is attached.
        viewBinding.productPerPageSpinner.setSelection(
            viewModel.savedProductsPerOptionIndex
        )

        viewBinding.productPerPageSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(p0: AdapterView<*>?) {
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The position indexes productsPerOptions, the same list that backs the
                    // adapter.
                    viewModel.productPerOptionSelected(position)
                }
            }

        val productPageIndicatorGroupieAdapter = ProductPageIndicatorRecyclerViewAdapter(
            pageClicked = viewModel::pageClicked
        )
        viewBinding.pageRecyclerView.apply {
            val linearLayoutManager = object : LinearLayoutManager(context) {}
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            layoutManager = linearLayoutManager
            adapter = productPageIndicatorGroupieAdapter
        }

        viewBinding.leftButton.setOnClickListener {
            viewModel.leftButtonPressed()
        }
        viewBinding.rightButton.setOnClickListener {
            viewModel.rightButtonPressed()
        }

        // The bottom padding equals the indicator height so the last rows are not drawn under the
        // indicator. Both lambdas return Unit so they share the () -> Unit type.
        val showPageIndicator = {
            viewBinding.pageIndicatorContainer.show()
            viewBinding.recyclerViewContainer.setPadding(
                0, 0, 0,
                resources.getDimensionPixelSize(R.dimen.product_page_indicator_size)
            )
            Unit
        }

        val hidePageIndicator = {
            viewBinding.pageIndicatorContainer.hide()
            viewBinding.recyclerViewContainer.setPadding(0, 0, 0, 0)
            Unit
        }

        // The filter icon is only shown when filters were loaded and there is at least one
        viewModel.filters.observe(viewLifecycleOwner) { filtersState ->
            filterMenuItem?.actionView?.findViewById<MaterialCardView>(R.id.filterView)?.isVisible =
                filtersState is Success && filtersState.result.isNotEmpty()
        }

        // Colour picks in rows go to selectionViewModel, whose map is observed further down and
        // fed back into rowsAdapter.
        rowsAdapter.onSelectColor = selectionViewModel::onSelectProductItem

        viewModel.productsConfiguration.observe(viewLifecycleOwner) { loadingState ->
            when {
                // While loading, the settings bar is hidden. On Failure it keeps whatever
                // visibility it had.
                loadingState is Incomplete -> {
                    showLoading()
                    viewBinding.productsSettingView.hide()
                }
                loadingState is Failure -> {
                    failedToLoadRows()
                }
                loadingState is Success -> {
                    val productsConfiguration = loadingState.result
                    hideLoading()
                    viewBinding.productsSettingView.show()
                    val currentRows = rowsAdapter.rows
                    val updatedRows = productsConfiguration.products
                    rowsAdapter.rows = updatedRows
                    // Scrolls to the top only when rows were already shown and a different list
                    // instance arrives. The first load, where current rows are empty, and a
                    // re-emission of the same list keep the scroll position.
                    if (currentRows.isNotEmpty() && currentRows !== updatedRows) {
                        viewBinding.recyclerView.scrollToPosition(0)
                    }

                    // The pair is destructured as (total, on page). For example, (120, 24) shows
                    // "24 of 120 Products".
                    viewBinding.productCountTextView.text = productsConfiguration.productCount.let { (productCount, productCountOnPage) ->
                        "$productCountOnPage of $productCount Products"
                    }

                    val pageIndicators = productsConfiguration.pages
                    productPageIndicatorGroupieAdapter.items = pageIndicators
                    viewBinding.pageRecyclerView.apply {
                        layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                            // The strip is capped at six indicators wide. With 10 pages the width
                            // is 6 × page_indicator_size and the rest scroll, while 6 or fewer
                            // wrap their content. The cast throws if the parent is not a
                            // LinearLayout.
                            width = if (pageIndicators.size > 6) {
                                this@CatalogueSubcategoryProductsFragment.resources.getDimensionPixelSize(R.dimen.page_indicator_size) * 6
                            } else {
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            }
                        }
                    }
                    // With zero or one page, the indicator is hidden and the padding removed.
                    if (pageIndicators.size > 1) {
                        showPageIndicator()
                    } else {
                        hidePageIndicator()
                    }
                    if (productsConfiguration.productPerOptionAvailable) {
                        viewBinding.productPerPageSpinner.show()
                    } else {
                        // Uses invisible rather than hide, so the spinner's slot stays in the
                        // layout.
                        viewBinding.productPerPageSpinner.invisible()
                    }
                }
            }
        }

        viewModel.page.observe(viewLifecycleOwner) { pageIndex ->
            productPageIndicatorGroupieAdapter.selectedItem = pageIndex!!
            viewBinding.pageRecyclerView.scrollToPosition(pageIndex - 1)
        }

        // Selected filters are highlighted on the filter icon in the menu
        viewModel.selectedFilters.observe(viewLifecycleOwner) { selectedFilters ->
            viewBinding.selectedFiltersContainer.selectedFiltersRecyclerView.show()
            val filterView = filterMenuItem?.actionView?.findViewById<MaterialCardView>(R.id.filterView)
            // With no filters, the chip container is hidden and the icon is white with green text.
            // Otherwise the colours are swapped to mark active filters.
            if (selectedFilters.isEmpty()) {
                viewBinding.selectedFiltersContainer.root.hide()
                filterView?.setCardBackgroundColor(resources.getColor(R.color.white))
                filterView?.findViewById<TextView>(R.id.filter)
                    ?.setTextColor(resources.getColor(R.color.icat_green))
            } else {
                viewBinding.selectedFiltersContainer.root.show()
                filterView?.setCardBackgroundColor(resources.getColor(R.color.icat_green))
                filterView?.findViewById<TextView>(R.id.filter)
                    ?.setTextColor(resources.getColor(R.color.white))
            }
            // An empty list is also passed on, which clears the chips.
            selectedFilterAdapter.items = selectedFilters
        }

        // Throws if the map is null, and each emission replaces the selected colours on every row.
        selectionViewModel.selectedProductMap.observe(viewLifecycleOwner) { productMap ->
            rowsAdapter.selectedColors = productMap!!
        }

        return v
    }

    override fun rowPressed(type: CatalogueRowType) {
        when (type) {
            is CatalogueRowType.ProductEntry -> {
                // Only product entries open a product, and other row types are ignored. The
                // variant is looked up by product id and is null when no colour was picked or the
                // map has not been set yet.
                val productId = type.row.requireId()
                val variantTrackingId = selectionViewModel.selectedProductMap.value?.get(productId)
                catalogueNavigationController.openProduct(
                    productId,
                    variantTrackingId
                )
            }
            else -> {}
        }
    }

}
