/*
 * Shows the subcategories of one catalogue category as a list headed by the category name, and
 * opens a subcategory when its row is pressed. The category arrives as JSON in the fragment
 * arguments, written by newInstance and decoded lazily on first use. Once the view exists, it
 * observes the category from an activity-scoped view model and turns each load state into an
 * error, a loading state or adapter rows. Injection in onCreate must run before the view model,
 * logger or navigation touch their lateinit fields.
 */
package com.brinono.icat.cataloguetab.catalogue

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import com.brinono.icat.R
import com.brinono.icat.analytics.AnalyticsEvent
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.analytics.AnalyticsScreen
import com.brinono.icat.catalogue.CatalogueViewModel
import com.brinono.icat.catalogue.CatalogueViewModelImpl
import com.brinono.icat.cataloguetab.catalogue.CatalogueRowType.Subcategory
import com.brinono.icat.cataloguetab.catalogue.CatalogueRowType.Title
import com.brinono.icat.cataloguetab.catalogue.CatalogueRowsRecyclerViewAdapter.IndexedRow
import com.brinono.icat.utils.Failure
import com.brinono.icat.utils.Incomplete
import com.brinono.icat.utils.Injector
import com.brinono.icat.utils.Success
import com.brinono.icat.utils.fragments.doOnResume

import javax.inject.Inject

import kotlinx.serialization.json.Json

class CatalogueSubcategoriesFragment : CatalogueRowsBaseFragment() {

    companion object {
        private const val PARAMS = "PARAMS"

        fun newInstance(params: CatalogueCategoryParams) =
            CatalogueSubcategoriesFragment().apply {
                arguments = Bundle().apply {
                    // Stored as a JSON string under PARAMS, and decoded with the same serializer
                    // in categoryParams.
                    putString(PARAMS, Json.encodeToString(CatalogueCategoryParams.serializer(), params))
                }
            }
    }

    @Inject lateinit var catalogueViewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so fragments of the same activity share one instance; the factory is
     * lateinit and only set by the inject call in onCreate.
     */
    private val catalogueViewModel: CatalogueViewModel by activityViewModels<CatalogueViewModelImpl> {
        catalogueViewModelFactory
    }
    @Inject lateinit var analyticsLogger: AnalyticsLogger

    /**
     * requireArguments throws if the fragment was created without arguments, for example not
     * through newInstance.
     */
    private val categoryParams: CatalogueCategoryParams by lazy {
        Json.decodeFromString(CatalogueCategoryParams.serializer(), requireArguments().getString(PARAMS, ""))
    }
    private val categoryId get() = categoryParams.categoryId
    private val categoryName get() = categoryParams.categoryName
    private val taxonomy get() = categoryParams.taxonomy

    override val screenTitle get() = "Product catalogue by ${taxonomy.displayName}"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.get().inject(this)
        // Logs the screen view on every resume, not once per creation.
        doOnResume { analyticsLogger.logScreenView(AnalyticsScreen.Catalogue_Level_1) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not collect duplicate observers.
        catalogueViewModel.getCategory(taxonomy, categoryId).observe(viewLifecycleOwner) {
            // On Success the title row takes index 0 and subcategories are shifted by one, so
            // three subcategories give rows indexed 0 to 3.
            when (it) {
                is Failure -> {
                    Log.e("CatalogueSubcategoriesFragment", "error loading category and subcategories", it.error)
                    failedToLoadRows()
                }
                is Incomplete -> showLoading()
                is Success -> rowsAdapter.rows = (
                        listOf(IndexedRow(Title(categoryName), 0))
                            .plus(it.result.subcategories.mapIndexed { index, subcategory -> IndexedRow(Subcategory(subcategory), index + 1) })
                    )
            }
        }
    }

    override fun rowPressed(type: CatalogueRowType) {
        // Title rows reach the empty branch; only subcategory rows log a menu click and then
        // navigate.
        when(type) {
            is Subcategory -> {
                analyticsLogger.logEvent(AnalyticsEvent.MenuClick(
                    getString(R.string.analytics_menu_click_type),
                    getString(R.string.analytics_menu_click_category_1),
                    categoryName,
                    type.subcategory.name
                ))
                catalogueNavigationController.openSubcategory(categoryParams.subcategory(type.subcategory.id, type.subcategory.name))
            }
            else -> {}
        }
    }
}
