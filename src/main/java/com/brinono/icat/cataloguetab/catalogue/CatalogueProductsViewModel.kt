/*
 * Drives a catalogue subcategory screen: it loads the subcategory's products and filter options,
 * builds filter trees from them, and pages the filtered product rows. loadProductsAndFilters puts
 * the repository results into two LiveData. Mediators then derive the filter sets, the filter
 * sections, the previewed product rows and the paged configuration from them. Filter choices are
 * kept twice. Selected filters are the pending choices made while the filter UI is open, and they
 * drive displayedProducts and the filter sections. Applied filters are committed only by
 * applyFilters or the *AndApply methods, and they drive productsConfiguration. All wiring happens
 * in init, and each binding is released through addCloseable or onCleared.
 */
package com.brinono.icat.cataloguetab.catalogue

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.brinono.icat.R
import com.brinono.icat.analytics.AnalyticsEvent
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.catalogue.CatalogueRepository
import com.brinono.icat.catalogue.FilterLookup
import com.brinono.icat.catalogue.FilterType
import com.brinono.icat.catalogue.filterForId
import com.brinono.icat.catalogue.getFilterTypes
import com.brinono.icat.catalogue.model.CatalogueTaxonomy
import com.brinono.icat.catalogue.model.SubcategoryId
import com.brinono.icat.catalogue.typeForFilterId
import com.brinono.icat.catalogueapi.models.CatalogueProduct
import com.brinono.icat.catalogueapi.models.ResponseFilterOption
import com.brinono.icat.cataloguetab.filter.FilterRecyclerViewAdapter
import com.brinono.icat.cataloguetab.filter.HierarchicalFilter
import com.brinono.icat.cataloguetab.filter.filterIds
import com.brinono.icat.utils.Failure
import com.brinono.icat.utils.Incomplete
import com.brinono.icat.utils.LoadingState
import com.brinono.icat.utils.Success
import com.brinono.icat.utils.map
import com.brinono.icat.utils.observables.observeOnMain
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.math.ceil
import com.brinono.icat.catalogueapi.models.Product
import com.brinono.icat.catalogueapi.models.ResponseFilterValue
import com.brinono.icat.cataloguetab.filter.prunedFilter

/**
 * taxonomy and subcategoryId choose what the repository returns. sharedPreferences keeps the
 * chosen page size across instances, and applicationContext supplies the analytics strings used in
 * filterClicked.
 */
class CatalogueProductsViewModel(
    private val taxonomy: CatalogueTaxonomy,
    private val categoryName: String,
    private val subcategoryName: String,
    private val subcategoryId: SubcategoryId,
    private val sharedPreferences: SharedPreferences,
    private val catalogueRepository: CatalogueRepository,
    private val analyticsLogger: AnalyticsLogger,
    private val applicationContext: Context
) : ViewModel() {

    /**
     * Disposed in onCleared. The Disposable returned by loadProductsAndFilters is separate and
     * belongs to the caller.
     */
    private val subscriptions = CompositeDisposable()

    // Products Per Option

    data class ProductsPerOption(val value: Int, val title: String, val optionName: String? = null)

    /**
     * The first option and the fallback whenever a position or saved value doesn't match an
     * option. generateProductsWithCount also falls back to it when the page-size LiveData is
     * empty.
     */
    private val defaultProductsPerOption = ProductsPerOption(40, "40 per page")

    /**
     * Filled in init with 40, 80, 120 and 0. A value of 0 means every row on a single page:
     * totalPages returns 1 for it and updateValue skips chunking.
     */
    val productsPerOptions: List<ProductsPerOption>

    /**
     * The index into productsPerOptions of the persisted page size, or 0 when the stored value
     * matches no option.
     */
    val savedProductsPerOptionIndex: Int

    // Page

    private val defaultPage: Int

    // Applied Filters

    private val mutableAppliedFilters: MutableLiveData<List<ProductFilter>>

    // Products Per Option

    private val mutableProductsPerOption: MutableLiveData<ProductsPerOption>

    // Page

    private val mutablePage: MutableLiveData<Int>

    /**
     * A read-only view of mutablePage. Pages are 1-based, and a page is turned into a chunk index
     * by subtracting 1.
     */
    val page: LiveData<Int>

    // Products Configuration

    val productsConfiguration: MediatorLiveData<LoadingState<ProductsConfiguration>>

    // Selected Filters

    private val mutableSelectedFilters: MutableLiveData<List<ProductFilter>>

    /**
     * Every entry is a SelectedFilter.Filter wrapping a pending ProductFilter. This mapping never
     * produces ClearAll.
     */
    val selectedFilters: LiveData<List<SelectedFilter>>

    // Filters

    private val mutableFilters: MediatorLiveData<LoadingState<List<HierarchicalFilterSet>>>

    /**
     * A read-only view of mutableFilters. It starts as Incomplete and follows the LoadingState of
     * the products.
     */
    val filters: LiveData<LoadingState<List<HierarchicalFilterSet>>>

    // Filter Data

    private val mutableExpandedFilterIds: MutableLiveData<MutableSet<String>>

    /**
     * Rebuilt whenever the filter sets, the selected filters or the expanded ids change. The
     * sections LiveData is mapped from it.
     */
    private val filterData: MediatorLiveData<FilterData>

    // Filter Sections

    val sections: LiveData<List<FilterSection>>

    // Products

    private val productsForSubcategory : MutableLiveData<LoadingState<List<CatalogueProduct>>>

    /**
     * Raw filter options for the subcategory. filterCategories is mapped from these and serves as
     * the lookup table for resolving filter ids to types and values.
     */
    private val filtersForSubcategory : MutableLiveData<LoadingState<List<ResponseFilterOption>>>

    private val filterCategories: LiveData<LoadingState<List<FilterLookup>>>

    // Displayed Products

    val displayedProducts: MediatorLiveData<LoadingState<List<CatalogueRowsRecyclerViewAdapter.IndexedRow>>>

    /**
     * Created once in init. It is subscribed again on each call to loadProductsAndFilters for as
     * long as products haven't succeeded.
     */
    private val productsSingle: Single<List<CatalogueProduct>>

    private val filtersSingle: Single<List<ResponseFilterOption>>

    /**
     * The order matters. The applied list is set first, which recomputes productsConfiguration,
     * and resetFiltersState then reads that new applied list to rebuild the expanded ids. The page
     * goes back to 1 last.
     */
    fun applyFilters() {
        mutableAppliedFilters.value = mutableSelectedFilters.value
        resetFiltersState()
        resetPage()
    }

    /**
     * A request is skipped once its LiveData holds a Success, so a second call after a failure
     * refetches only what failed or is still outstanding. Results are delivered on the main thread
     * through observeOnMain before being assigned to LiveData.value. Disposing the returned
     * Disposable cancels whichever requests were started.
     */
    fun loadProductsAndFilters(): Disposable {
        val subscriptions_db = CompositeDisposable()

        if (productsForSubcategory.value !is Success<*>) {
            subscriptions_db.add(
                productsSingle
                    .observeOnMain()
                    .subscribe(
                        { products -> productsForSubcategory.value = Success(products) },
                        { exception -> productsForSubcategory.value = Failure(exception) })
            )
        }

        if (filtersForSubcategory.value !is Success<*>) {
            subscriptions_db.add(
                filtersSingle
                    .observeOnMain()
                    .subscribe(
                        { filters -> filtersForSubcategory.value = Success(filters) },
                        { exception -> filtersForSubcategory.value = Failure(exception) })
            )
        }

        return subscriptions_db
    }

    /**
     * Changes only the pending selection. displayedProducts and filterData react to it, but
     * productsConfiguration does not, because it tracks the applied filters.
     */
    private fun applyFilters(filters: List<ProductFilter>) {
        mutableSelectedFilters.value = filters
    }

    /**
     * Narrows each filter set to the options still reachable given the selections in other filter
     * codes. For each selected code, the products matching that code's selections are collected,
     * and their filter ids are grouped by code with that code itself dropped, so options within
     * one code stay choosable. The per-code maps are then unioned. Example: with only colour
     * selected, the merged map lacks colour, so the colour set is copied unchanged while size is
     * cut to the sizes of the matching products.
     */
    private fun computeFilters(
        products: List<CatalogueProduct> = productsForSubcategory.value?.result.orEmpty(),
        filters: List<HierarchicalFilterSet> = mutableFilters.value?.result.orEmpty(),
        selectedFilters: List<ProductFilter>
    ): List<HierarchicalFilterSet> {
        // With no selection, the filter sets come back as they are.
        if (selectedFilters.isEmpty()) return filters

        val keyedFilters = selectedFilters.groupBy { it.code }

        val filterSets: List<Map<String, Set<String>>> = keyedFilters.entries.map { entry ->
            val code = entry.key
            val productFilters = entry.value

            val productsWithMatchingFilters = filterProducts(productFilters, products)
            val computedFilters =
                filterSetFromProducts(productsWithMatchingFilters).toMutableMap().apply {
                    // Dropping the code of the selection keeps sibling options in the same code
                    // visible.
                    remove(code)
                }

            computedFilters
        }

        // Takes the union of ids per code across all selected codes, not the intersection.
        val mergedFilterSet = filterSets
            .fold(mutableMapOf<String, MutableSet<String>>()) { mergedFilterIds, nextFilterIds ->
                nextFilterIds.entries.forEach { entry ->
                    mergedFilterIds
                        .getOrPut(entry.key) { mutableSetOf() }
                        .addAll(entry.value)
                }

                mergedFilterIds
            }

        return filters.map { filter ->
            when (filter.type.code) {
                in mergedFilterSet.keys -> {
                    val filterIds = mergedFilterSet[filter.type.code].orEmpty()
                    // Flattens each tree and keeps the nodes whose id survived the narrowing.
                    val matchingFilters = filter.filters
                        .flatMap { hierarchicalFilter -> hierarchicalFilter.flatProductFilters() }
                        .filter { filterIds.contains(it.filter.id) }
                    val matchingFilterValues = matchingFilters.map { it.filter }.toSet()

                    filter.copy(
                        filters = matchingFilters
                            .filter {
                                // Only matches without a pid become roots of rebuilt trees. Each
                                // one is recreated from the product set, the current filter
                                // categories and the full set of matching values.
                                it.filter.pid.isNullOrEmpty()
                            }
                            .map {
                                HierarchicalFilter.create(
                                    it.filter,
                                    products.toSet(),
                                    filterCategories.value?.result.orEmpty(),
                                    it.code,
                                    matchingFilterValues,
                                    topLevelFilter = it.hierarchicalFilter.topLevelFilter
                                )
                            }
                    )
                }
                else -> filter.copy()
            }
        }
    }

    /**
     * Returns a new list without every entry equal to filter, using data-class equality of state,
     * expanded and hierarchicalFilter. The LiveData's own list is left untouched.
     */
    private fun deletingFilter(filter: ProductFilter): List<ProductFilter> {
        return mutableSelectedFilters.value.orEmpty().toMutableList().apply { removeAll { it == filter } }
    }

    /**
     * Selections sharing a code are ORed, and different codes are ANDed. Each selection
     * contributes its own products plus those of all its descendants. Example: red {A,B,C} or blue
     * {D} gives {A,B,C,D}, size M gives {B,D,E}, and the result is {B,D}. An empty filter list
     * returns allProduct as it is.
     */
    internal fun filterProducts(
        filters: List<ProductFilter>,
        allProduct: List<CatalogueProduct>
    ): List<CatalogueProduct> {
        if (filters.isEmpty()) return allProduct

        val hierarchicalFilters = filters.map { it.hierarchicalFilter }

        val keyedFiltersList = hierarchicalFilters.groupBy { it.code }.values

        val productSets = keyedFiltersList.map { filters ->
            val allFilteredProducts = mutableSetOf<CatalogueProduct>()

            filters.forEach { filter ->
                fun applyFilter(filter: HierarchicalFilter) {
                    allFilteredProducts.addAll(filter.products)

                    filter.children.forEach { applyFilter(it) }
                }

                applyFilter(filter)
            }

            allFilteredProducts
        }

        // A product has to match the filters of every filter code
        val allProducts = mutableSetOf<CatalogueProduct>()

        // The first code's set seeds the result, and each later set is intersected into it, so one
        // empty set leaves nothing.
        productSets.forEachIndexed { index, products ->
            var productsToAdd: Set<CatalogueProduct> = products
            if (index > 0) {
                productsToAdd = allProducts.intersect(products)
                allProducts.clear()
            }

            allProducts.addAll(productsToAdd)
        }

        // Filtering the input list keeps the repository's product order instead of the set's
        // order.
        return allProduct.filter { it in allProducts }
    }

    /**
     * Groups every filter id found on the products under the type code that typeForFilterId
     * resolves for it. Ids with no resolvable type are dropped, so the map is empty until
     * filterCategories has loaded.
     */
    private fun filterSetFromProducts(products: List<CatalogueProduct>): Map<String, Set<String>> {
        val filterSet = mutableMapOf<String, MutableSet<String>>()

        products
            .flatMap { it.filterIds() }
            .forEach {
                val filterCode = typeForFilterId(it, filterCategories.value?.result.orEmpty())?.code
                if (filterCode != null) {
                    filterSet.getOrPut(filterCode) { mutableSetOf() }.add(it)
                }
            }

        return filterSet
    }

    /**
     * Discontinued products are hidden unless every product is discontinued. Example: 5 products
     * with 2 discontinued give 3 rows, while 5 of 5 discontinued give all 5. Row indices are
     * positions in the list that is kept.
     */
    private fun filteredIndexedRows(products: List<CatalogueProduct>): List<CatalogueRowsRecyclerViewAdapter.IndexedRow> {
        val containsEnabledProducts =
            products.isEmpty() || !products.all { it.isDiscontinued }

        return products
            .filter { !containsEnabledProducts || !it.isDiscontinued }
            .getIndexedRows()
    }

    /**
     * Each parameter defaults to the current LiveData value, so each source in init passes only
     * the value that changed. Products are filtered with the applied filters, turned into rows,
     * and cut into the requested page. productCount holds the total row count and the row count on
     * this page.
     */
    private fun generateProductsWithCount(
        filters: List<ProductFilter> = mutableAppliedFilters.value ?: emptyList(),
        productsPerOption: ProductsPerOption = mutableProductsPerOption.value ?: defaultProductsPerOption,
        page: Int = mutablePage.value ?: defaultPage,
        products: LoadingState<List<CatalogueProduct>> = productsForSubcategory.value ?: Incomplete()
    ): LoadingState<ProductsConfiguration> {
        return products.map { productsResult ->
            val filteredProductsList = filterProducts(filters, productsResult)
            val filteredProductsIndexedRows = filteredIndexedRows(filteredProductsList)
            val productsTotal = filteredProductsIndexedRows.count()
            val pageNumber = totalPages(productsPerOption, filteredProductsIndexedRows)
            // For 95 rows at 40 per page this gives ceil(2.375) = 3 pages, [1, 2, 3]. Zero rows
            // give 0 pages and an empty list.
            val pages = IntArray(pageNumber) { it + 1 }.toList()
            // True only when there are more rows than the smallest option: 41 rows make 2 chunks
            // of 40, so true, while 40 rows give false.
            val productPerOptionAvailable =
                filteredProductsIndexedRows.chunked(productsPerOptions.first().value).size > 1

            // One page, which includes the 0 "Showing all" size, returns every row without
            // chunking. This also keeps chunked away from a size of 0, which it rejects with
            // IllegalArgumentException.
            if (pageNumber == 1) return@map ProductsConfiguration(
                filteredProductsIndexedRows,
                Pair(productsTotal, filteredProductsIndexedRows.count()),
                pages,
                productPerOptionAvailable
            )

            // For 95 rows at 40 per page the chunks are 40, 40 and 15, so page 3 yields 15 rows
            // with productCount (95, 15).
            val pagedDivisions =
                filteredProductsIndexedRows.chunked(productsPerOption.value)

            val sectionIndex = page - 1
            // A page outside the chunk range, such as page 4 for 3 chunks, yields an empty page
            // instead of throwing.
            val pagedDivision =
                if (pagedDivisions.indices.any { it == sectionIndex })
                    pagedDivisions[sectionIndex]
                else
                    emptyList()

            ProductsConfiguration(
                pagedDivision,
                Pair(productsTotal, pagedDivision.count()),
                pages,
                productPerOptionAvailable
            )
        }
    }

    /**
     * Clears only the pending selection, and the applied filters stay as they are.
     */
    fun clearAllFilters() = applyFilters(listOf())

    /**
     * Clears both lists. Unlike applyFilters(), it leaves the page and the expanded ids as they
     * are.
     */
    fun clearAllFiltersAndApply() {
        val filters = listOf<ProductFilter>()
        applyFilters(filters)
        mutableAppliedFilters.value = filters
    }

    fun deleteFilter(filter: ProductFilter) = applyFilters(deletingFilter(filter))

    /**
     * Commits the deletion straight to the applied filters, without resetting the page or the
     * expanded ids.
     */
    fun deleteFilterAndApply(filter: ProductFilter) {
        val filters = deletingFilter(filter)
        applyFilters(filters)
        mutableAppliedFilters.value = filters
    }

    /**
     * Toggles a filter. Any selected entry in the same top-level tree that is an ancestor or
     * descendant of the clicked filter is removed, which includes the clicked filter itself. The
     * clicked filter is added back only if it wasn't selected. Example: with "Shoes" selected,
     * clicking its child "Boots" replaces "Shoes" with "Boots", and clicking "Boots" again leaves
     * neither.
     */
    fun filterClicked(productFilter: ProductFilter) {
        val mutableSelectedFilters = mutableSelectedFilters.value.orEmpty().toMutableList()
        val newFilter = if (mutableSelectedFilters.firstOrNull { it.id == productFilter.id } == null) {
            listOf(productFilter).toMutableList()
        } else {
            listOf()
        }

        val parentFiltersIds =
            productFilter.filter.parentFilters(productFilter.code) { id, code ->
                filterForId(id, code, filterCategories.value?.result.orEmpty())
            }.map { it.id }
        // The flattened list begins with the clicked filter itself, so it counts as one of its own
        // children below.
        val childFiltersIds = productFilter.hierarchicalFilter.flatProductFilters().map { it.id }
        // The analytics action is "deselect" when the clicked row is in the SELECTED state and
        // "select" otherwise.
        val filterType = if (productFilter.state == FilterState.SELECTED) applicationContext.getString(R.string.analytics_filter_clicked_deselect) else applicationContext.getString(R.string.analytics_filter_clicked_select)
        // This resolves to the clicked filter's id whenever that id appears in its own flattened
        // list.
        val filterId = childFiltersIds.firstOrNull { it == productFilter.id }
        analyticsLogger.logEvent(AnalyticsEvent.FilterClicked(filterType, productFilter.hierarchicalFilter.topLevelFilter.name ?: "", productFilter.name, filterId ?: ""))

        val filteringFilters = mutableSelectedFilters.filter { filter1 ->
            if (filter1.hierarchicalFilter.topLevelFilter.id == productFilter.hierarchicalFilter.topLevelFilter.id) {
                if (parentFiltersIds.contains(filter1.id) || childFiltersIds.contains(filter1.id))
                    return@filter false
            }

            true
        }

        val appliedFilters = filteringFilters + newFilter

        applyFilters(appliedFilters)
    }

    /**
     * Filter ids and section type codes share one expanded-id set.
     */
    fun filterExpanded(filter: ProductFilter) = updateExpandedId(filter.id)

    /**
     * True once filter sets have loaded and at least one exists.
     */
    val filtersAvailable: Boolean get() {
        return !mutableFilters.value?.result.isNullOrEmpty()
    }

    fun leftButtonPressed() {
        val page = mutablePage.value ?: defaultPage

        // Stops at page 1.
        if (page > 1)
            mutablePage.value = page.minus(1)
    }

    /**
     * Detaches the filterData and productsConfiguration sources and disposes the ViewModel's
     * subscriptions. The other bindings are released by the addCloseable blocks in init.
     */
    override fun onCleared() {
        super.onCleared()

        filterData.removeSource(mutableFilters)
        filterData.removeSource(mutableSelectedFilters)
        filterData.removeSource(mutableExpandedFilterIds)

        productsConfiguration.removeSource(mutableAppliedFilters)
        productsConfiguration.removeSource(mutableProductsPerOption)
        productsConfiguration.removeSource(mutablePage)

        subscriptions.dispose()
    }

    fun onDismiss() {
        // Throws away pending changes by restoring the selection to the applied filters.
        applyFilters(mutableAppliedFilters.value ?: listOf())
    }

    fun pageClicked(page: Int) {
        val lastPage = mutablePage.value
        // Assigns only on a change, so repeating a click on the current page triggers no
        // recomputation.
        if (lastPage == null || lastPage != page) {
            mutablePage.value = page
        }
    }

    /**
     * A position outside the list selects the default of 40. The raw per-page value is persisted,
     * not the index. The page is reset to 1 before the new size is emitted, so the recomputation
     * for the new size never uses a page number that may not exist at that size.
     */
    fun productPerOptionSelected(position: Int) {
        val lastSelection = mutableProductsPerOption.value
        val selection = when (position) {
            in productsPerOptions.indices -> productsPerOptions[position]
            else -> defaultProductsPerOption
        }

        if (lastSelection != selection) {
            sharedPreferences.edit().putInt(PRODUCT_PER_PAGE_KEY, selection.value).apply()
            pageClicked(defaultPage)
            mutableProductsPerOption.value = selection
        }
    }

    /**
     * Recomputes the page count from the applied filters and the current page size, and moves
     * forward only while a later page exists.
     */
    fun rightButtonPressed() {
        val page = mutablePage.value ?: defaultPage
        val filters = mutableAppliedFilters.value ?: emptyList()
        val allProducts = productsForSubcategory.value?.result.orEmpty()
        val pageCount = totalPages(allProducts = filteredIndexedRows(filterProducts(filters, allProducts)))

        if (pageCount > page)
            mutablePage.value = page.plus(1)
    }

    /**
     * Uses the type code as the key, in the same set that holds filter ids.
     */
    fun sectionExpanded(section: FilterSection) {
        updateExpandedId(section.type.code)
    }

    // region Data Classes

    data class ProductFilter(val state: FilterState, val expanded: Boolean, val hierarchicalFilter: HierarchicalFilter) {
        val code get() = hierarchicalFilter.code
        val filter get() = hierarchicalFilter.filter
        val filterViewType: FilterRecyclerViewAdapter.FilterViewType get() = hierarchicalFilter.filterViewType()
        /**
         * An empty string when the filter has no id, so filters without ids compare equal by id in
         * filterClicked.
         */
        val id get() = filter.id.orEmpty()
        val indentationLevel get() = hierarchicalFilter.level
        val name get() = filter.name.orEmpty()
    }

    /**
     * productCount is the pair of the total filtered row count and the row count on the current
     * page, and pages is the list of 1-based page numbers.
     */
    data class ProductsConfiguration(
        val products: List<CatalogueRowsRecyclerViewAdapter.IndexedRow>,
        val productCount: Pair<Int, Int>,
        val pages: List<Int>,
        val productPerOptionAvailable: Boolean
    )

    sealed class SelectedFilter {
        data class Filter(val productFilter: ProductFilter) : SelectedFilter()

        object ClearAll : SelectedFilter()
    }

    /**
     * filterClicked treats SELECTED as the state from which a click deselects, for analytics.
     */
    enum class FilterState {
        CHECKED,
        UNCHECKED,
        SELECTED
    }

    data class HierarchicalFilterSet(val type: FilterType, val filters: List<HierarchicalFilter>)

    /**
     * expandedIds can hold both section type codes and filter ids.
     */
    data class FilterData(
        val filterSet: List<HierarchicalFilterSet>,
        val expandedIds: Set<String>,
        val selectedFilters: List<ProductFilter>
    )

    data class FilterSection(val expanded: Boolean, val type: FilterType, val filters: List<ProductFilter>)

    // region Private Helpers

    private fun disposeProductsBindings(displayedProducts: MediatorLiveData<*>, catalogueProductsViewModel: CatalogueProductsViewModel) {
        /**
         * Registered with addCloseable in init, so it runs when the ViewModel is cleared. page is
         * the same object as mutablePage.
         */
        displayedProducts.removeSource(catalogueProductsViewModel.productsForSubcategory)
        displayedProducts.removeSource(catalogueProductsViewModel.page)
        displayedProducts.removeSource(catalogueProductsViewModel.mutableProductsPerOption)
    }

    /**
     * Registered with addCloseable, and it detaches the two inputs of updateFilters.
     */
    private fun disposeFilterBindings(mutableFilters: MediatorLiveData<*>, catalogueProductsViewModel: CatalogueProductsViewModel) {
        mutableFilters.removeSource(catalogueProductsViewModel.productsForSubcategory)
        mutableFilters.removeSource(catalogueProductsViewModel.filterCategories)
    }

    /**
     * Builds the preview rows from the pending selected filters, not the applied ones. Each
     * parameter defaults to the current LiveData so a source can pass only what changed. The
     * result stays Incomplete until both the page and the page size are known.
     */
    private fun MediatorLiveData<LoadingState<List<CatalogueRowsRecyclerViewAdapter.IndexedRow>>>.updateValue(
        productsForSubcategory: LoadingState<List<CatalogueProduct>> =
            this@CatalogueProductsViewModel.productsForSubcategory.value ?: Incomplete(),
        selectedFilters: List<ProductFilter> = mutableSelectedFilters.value ?: emptyList(),
        page: Int? = this@CatalogueProductsViewModel.page.value,
        productsPerOptionSelected: ProductsPerOption? = mutableProductsPerOption.value
    ) {
        val displayed: LoadingState<List<CatalogueRowsRecyclerViewAdapter.IndexedRow>> =
            if (page != null && productsPerOptionSelected != null) {
                val pageIndex = page - 1
                productsForSubcategory.map { products ->
                    val rows = filteredIndexedRows(filterProducts(selectedFilters, products))
                    // A size of 0 shows all rows. Example: 95 rows at 40 per page with page 3 give
                    // pageIndex 2 and the last 15 rows, and a page past the end gives an empty
                    // list.
                    if (productsPerOptionSelected.value == 0) {
                        rows
                    } else {
                        rows.chunked(productsPerOptionSelected.value).getOrElse(pageIndex) { emptyList() }
                    }
                }
            } else {
                Incomplete()
            }

        value = displayed
    }

    /**
     * A null argument falls back to the matching LiveData, so each source passes only its own new
     * value. The result follows the products' LoadingState and holds an empty list until filter
     * lookups are available.
     */
    private fun updateFilters(mutableFilters: MediatorLiveData<LoadingState<List<HierarchicalFilterSet>>>, productResult: LoadingState<List<CatalogueProduct>>?, filtersResult: LoadingState<List<FilterLookup>>?) {
        val productsResult = productResult ?: productsForSubcategory.value ?: Incomplete()
        val filtersResultLoading = filtersResult ?: filterCategories.value ?: Incomplete()
        mutableFilters.value = productsResult.map { allProducts ->
            val filterLookups = filtersResultLoading.result.orEmpty()

            if (filterLookups.isNotEmpty()) {
                val filterTypes = getFilterTypes(filterLookups)
                // Groups the filter values found on the products by type code, resolving each id
                // against the lookups.
                val allFiltersDict = allProducts.filtersForType(filterTypes) { id, code ->
                    filterForId(id, code, filterLookups)
                }

                // Types with no values among these products produce no set.
                filterTypes.mapNotNull { type ->
                    allFiltersDict[type.code]?.toHierarchicalFilterSet(type, allProducts, filterLookups)
                }
            } else {
                emptyList()
            }
        }
    }

    /**
     * Expands every section, each applied filter and the direct children of each applied filter.
     * Deeper descendants stay as they were not included.
     */
    private fun resetFiltersState() {
        val filters = mutableFilters.value?.result?.map { it.type.code }?.toMutableSet() ?: mutableSetOf()
        val filterIds = mutableAppliedFilters.value?.flatMap { filter ->
            val children = filter.hierarchicalFilter.children
            children.map { it.id } + filter.id
        }?.toMutableSet() ?: mutableSetOf()

        filters.addAll(filterIds)

        mutableExpandedFilterIds.value = filters
    }

    private fun resetPage() {
        mutablePage.value = defaultPage
    }

    /**
     * Example: 95 rows at 40 per page give ceil(2.375) = 3. A size of 0 always gives 1, and zero
     * rows at a nonzero size give 0.
     */
    private fun totalPages(
        productsPerOption: ProductsPerOption = mutableProductsPerOption.value ?: defaultProductsPerOption,
        allProducts: List<CatalogueRowsRecyclerViewAdapter.IndexedRow>
    ): Int =
        when (productsPerOption.value) {
            0 -> 1
            else -> ceil(allProducts.size / productsPerOption.value.toDouble()).toInt()
        }

    /**
     * Mutates the current set in place and reassigns it. Setting the value dispatches to observers
     * even when the reference is the same, so filterData still rebuilds.
     */
    private fun updateExpandedId(id: String) {
        val expandedIds = mutableExpandedFilterIds.value ?: mutableSetOf()

        if (id in expandedIds) {
            expandedIds.remove(id)
        } else {
            expandedIds.add(id)
        }

        mutableExpandedFilterIds.value = expandedIds
    }

    // endregion

    // region Companion

    companion object {
        /**
         * The SharedPreferences key holding the raw per-page value.
         */
        const val PRODUCT_PER_PAGE_KEY = "ProductPerPage"
    }

    // endregion

    // region Initialisation

    init {
        productsPerOptions = listOf(
            defaultProductsPerOption,
            ProductsPerOption(80, "80 per page"),
            ProductsPerOption(120, "120 per page"),
            ProductsPerOption(0, "Showing all", "Show all")
        )

        // When nothing is stored, this falls back to 40, the first option.
        val savedProductsPerOptionValue = sharedPreferences.getInt(PRODUCT_PER_PAGE_KEY, productsPerOptions.first().value)
        savedProductsPerOptionIndex = productsPerOptions.indexOfFirst { it.value == savedProductsPerOptionValue }.let { if (it == -1) 0 else it }

        defaultPage = 1

        // Mutable Applied Filters

        mutableAppliedFilters = MutableLiveData(listOf())

        // Products Per Option

        mutableProductsPerOption = when (savedProductsPerOptionIndex) {
            in productsPerOptions.indices -> MutableLiveData(productsPerOptions[savedProductsPerOptionIndex])
            else -> MutableLiveData(defaultProductsPerOption)
        }

        // Page

        mutablePage = MutableLiveData(defaultPage)
        // Exposes the same instance. That is why removeSource(page) and removeSource(mutablePage)
        // detach the same source.
        page = mutablePage


        productsConfiguration = MediatorLiveData()

        // Selected Filters

        mutableSelectedFilters = MutableLiveData(listOf())
        // The preview flow reads the pending list through this mapping.
        selectedFilters = mutableSelectedFilters.map { it.map { filter -> SelectedFilter.Filter(filter) } }

        // Filters

        mutableFilters = MediatorLiveData<LoadingState<List<HierarchicalFilterSet>>>(Incomplete())

        filters = mutableFilters

        // Filter Data

        mutableExpandedFilterIds = MutableLiveData(mutableSetOf())
        // Filled only by the three sources added below.
        filterData = MediatorLiveData()

        // Filter Sections

        // An expanded section lists its filters, flattened down to the expanded ones.
        sections = filterData.map(FilterSectionsMapper)

        // Products

        productsForSubcategory = MutableLiveData<LoadingState<List<CatalogueProduct>>>(Incomplete())

        filtersForSubcategory = MutableLiveData<LoadingState<List<ResponseFilterOption>>>(Incomplete())

        // Keeps the LoadingState of the options and converts a successful result into lookup
        // categories.
        filterCategories = filtersForSubcategory.map { state ->
            state.map(FilterOptionsToCategories)
        }

        // Displayed Products

        displayedProducts = MediatorLiveData<LoadingState<List<CatalogueRowsRecyclerViewAdapter.IndexedRow>>>(Incomplete())

        // Both Singles are built here and subscribed only in loadProductsAndFilters.
        productsSingle = catalogueRepository.getProducts(taxonomy, subcategoryId)

        filtersSingle = catalogueRepository.getFilters(taxonomy, subcategoryId)

        // Each of the four sources hands over only its changed value, and updateValue reads the
        // rest from LiveData.
        displayedProducts.addSource(productsForSubcategory) { productsForSubcategory ->
            displayedProducts.updateValue(productsForSubcategory = productsForSubcategory)
        }

        displayedProducts.addSource(mutableSelectedFilters) { selectedFilters ->
            displayedProducts.updateValue(selectedFilters = selectedFilters)
        }

        displayedProducts.addSource(page) { page ->
            displayedProducts.updateValue(page = page)
        }

        displayedProducts.addSource(mutableProductsPerOption) { productsPerOption ->
            displayedProducts.updateValue(productsPerOptionSelected = productsPerOption)
        }

        addCloseable {
            disposeProductsBindings(displayedProducts, this)
        }

        // The filter sets are rebuilt when either the products or the categories arrive, whichever
        // comes last.
        mutableFilters.addSource(productsForSubcategory) { productsResult ->
            updateFilters(mutableFilters, productsResult, null)
        }

        mutableFilters.addSource(filterCategories) { filters ->
            updateFilters(mutableFilters, null, filters)
        }

        addCloseable {
            disposeFilterBindings(mutableFilters, this)
        }

        // Each new filter-set emission expands every section and clears the applied filters.
        // observeForever also keeps mutableFilters active, and MediatorLiveData observes its
        // sources only while it is active. Because observeForever delivers the current value at
        // once, onChanged also fires on registration with the initial Incomplete.
        val observer = object : Observer<LoadingState<List<HierarchicalFilterSet>>> {
            override fun onChanged(value: LoadingState<List<HierarchicalFilterSet>>) {
                mutableExpandedFilterIds.value = value.result.orEmpty().map { it.type.code }.toMutableSet()
                mutableAppliedFilters.value = listOf()
            }
        }

        filters.observeForever(observer)

        addCloseable {
            mutableFilters.removeObserver(observer)
        }

        // A change in the filter sets expands every section code, regardless of the expanded ids
        // stored so far.
        filterData.addSource(filters) { result ->
            val selectedFilters = mutableSelectedFilters.value.orEmpty()
            val filters = result.result.orEmpty()

            // Narrows the new sets against the current selection, with the products taken from
            // productsForSubcategory.
            val selectedFilterIds = computeFilters(filters = filters, selectedFilters = selectedFilters)

            filterData.value = FilterData(
                selectedFilterIds,
                filters.map { it.type.code }.toMutableSet(),
                selectedFilters
            )
        }

        // Narrows the stored filter sets against the new selection and keeps the current
        // expansion.
        filterData.addSource(mutableSelectedFilters) { selectedFilters ->
            val selectedFilterIds = computeFilters(selectedFilters = selectedFilters)

            filterData.value = FilterData(
                selectedFilterIds,
                mutableExpandedFilterIds.value ?: setOf(),
                selectedFilters
            )
        }

        filterData.addSource(mutableExpandedFilterIds) { expandedIds ->
            val selectedFilters = mutableSelectedFilters.value.orEmpty()

            val selectedFilterIds = computeFilters(selectedFilters = selectedFilters)

            filterData.value = FilterData(
                selectedFilterIds,
                expandedIds,
                selectedFilters
            )
        }

        // The configuration reacts to applied filters, page size, page and products, but not to
        // the pending selection.
        productsConfiguration.addSource(mutableAppliedFilters) {
            productsConfiguration.value = generateProductsWithCount(filters = it)
        }

        productsConfiguration.addSource(mutableProductsPerOption) {
            productsConfiguration.value = generateProductsWithCount(productsPerOption = it)
        }

        productsConfiguration.addSource(mutablePage) {
            productsConfiguration.value = generateProductsWithCount(page = it)
        }

        productsConfiguration.addSource(productsForSubcategory) {
            productsConfiguration.value = generateProductsWithCount(products = it)
        }
    }

    // endregion
}

/**
 * A filter defaults to collapsed and UNCHECKED.
 */
internal fun HierarchicalFilter.productFilter(
    expanded: Boolean = false,
    state: CatalogueProductsViewModel.FilterState = CatalogueProductsViewModel.FilterState.UNCHECKED
) = CatalogueProductsViewModel.ProductFilter(state, expanded, this)

/**
 * A pre-order walk of the whole tree, visiting each node before its children, with expansion not
 * limiting depth. isExpanded only sets each row's flag, and a node without an id is never
 * expanded.
 */
internal fun HierarchicalFilter.flatProductFilters(
    isExpanded: (String) -> Boolean = { false }
): List<CatalogueProductsViewModel.ProductFilter> {
    val expanded = filter.id?.let { isExpanded(it) } ?: false
    return listOf(productFilter(expanded)) +
        children.map { it.flatProductFilters(isExpanded) }.flatten()
}

/**
 * Descends only into expanded nodes. Example: an expanded root with a collapsed child lists the
 * root and the child, but not the child's children. A missing id is passed to state as an empty
 * string.
 */
internal fun HierarchicalFilter.computeFlatProductFilters(
    isExpanded: (String) -> Boolean,
    state: (String) -> CatalogueProductsViewModel.FilterState
): List<CatalogueProductsViewModel.ProductFilter> {
    val expanded = filter.id?.let { isExpanded(it) } ?: false
    val productFilter = productFilter(expanded, state(filter.id ?: ""))
    return listOf(productFilter) +
        when (expanded) {
            true -> children.map { it.computeFlatProductFilters(isExpanded, state) }.flatten()
            false -> emptyList()
        }
}

/**
 * Only a level-0 filter is TopLevel. Its flag comes from the raw filter's children, while the
 * deeper levels check the built tree's children.
 */
internal fun HierarchicalFilter.filterViewType() = when {
    level == 0 -> FilterRecyclerViewAdapter.FilterViewType.TopLevel(!filter.children.isNullOrEmpty())
    children.isEmpty() -> FilterRecyclerViewAdapter.FilterViewType.BottomLevel
    else -> FilterRecyclerViewAdapter.FilterViewType.Normal
}

/**
 * Each distinct id on the products is tried against every type. A value that resolves for several
 * types goes into each of their sets, and types with no match are left out of the map.
 */
internal fun List<CatalogueProduct>.filtersForType(
    filterTypes: List<FilterType>,
    filterForId: (String, String) -> ResponseFilterValue?
): Map<String, Set<ResponseFilterValue>> {
    val filterIds = flatMap { it.filterIds() }.toSet()
    val result = mutableMapOf<String, MutableSet<ResponseFilterValue>>()
    filterIds.forEach { filterId ->
        filterTypes.forEach { type ->
            val filter = filterForId(filterId, type.code)
            if (filter != null) {
                result.getOrPut(type.code) { mutableSetOf() }.add(filter)
            }
        }
    }
    return result
}

/**
 * Example: with offset 40, the rows are indexed 40, 41 and onward.
 */
internal fun List<CatalogueProduct>.getIndexedRows(
    offset: Int = 0
): List<CatalogueRowsRecyclerViewAdapter.IndexedRow> =
    mapIndexed { index, it ->
        CatalogueRowsRecyclerViewAdapter.IndexedRow(
            CatalogueRowType.ProductEntry(it),
            index + offset
        )
    }

/**
 * False when the product has no filter options or no "tag" option.
 */
val CatalogueProduct.isDiscontinued: Boolean get() =
    filterOptions?.firstOrNull { it.code == "tag" }?.propertyValues?.contains(
        "discontinued"
    ) ?: false

/**
 * Collects the ancestors of this filter, nearest parent first.
 */
internal fun ResponseFilterValue.parentFilters(
    code: String, filterForId: (String, String) -> ResponseFilterValue?
): List<ResponseFilterValue> {
    val result = mutableListOf<ResponseFilterValue>()
    val pid = pid
    if (!pid.isNullOrEmpty()) {
        // The recursion ends at a filter without a pid, or where the parent can't be resolved for
        // this code.
        var parentFilter = filterForId(pid.toString(), code)
        if (parentFilter != null) {
            result += parentFilter
            result += parentFilter.parentFilters(code, filterForId)
        }
    }
    return result
}

/**
 * Throws IllegalArgumentException instead of returning null.
 */
fun CatalogueProduct.requireId(): String =
    id ?: throw IllegalArgumentException("product is missing id")

fun Product.requireItemNumber(): String =
    itemNumber ?: throw IllegalArgumentException("item is missing item number")

/**
 * Filter values without a pid become roots. Each root is built into a tree from the whole set,
 * pruned, and trimmed by level. The trees are then sorted by name, and Kotlin's sortedBy puts null
 * names first.
 */
internal fun Set<ResponseFilterValue>.toHierarchicalFilterSet(
    type: FilterType,
    products: List<CatalogueProduct>,
    filterCategories: List<FilterLookup>
): CatalogueProductsViewModel.HierarchicalFilterSet {
    val fullNexus = filter { it.pid.isNullOrEmpty() }
    val trees = fullNexus.flatMap { nexus ->
        HierarchicalFilter.create(nexus, products.toSet(), filterCategories, type.code, this, topLevelFilter = nexus)
            .prunedFilter().map { it.apply { filterChildrenByMaxLevel() } }
    }.sortedBy { it.filter.name }

    return CatalogueProductsViewModel.HierarchicalFilterSet(type, trees)
}
