/*
 * Keeps catalogue categories for the product-category and range-series taxonomies, each in its own
 * LiveData that starts as Incomplete. fetchCategories asks the repository for every taxonomy not
 * yet loaded successfully, then stores Success or Failure on the main thread. categoriesLiveData
 * follows whichever taxonomy selectTaxonomy last chose. getCategory narrows one taxonomy's state
 * down to a single category by id.
 */
package com.brinono.icat.catalogue

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.brinono.icat.catalogue.model.CatalogueCategory
import com.brinono.icat.catalogue.model.CatalogueTaxonomy
import com.brinono.icat.catalogue.model.CategoryId
import com.brinono.icat.utils.Failure
import com.brinono.icat.utils.Incomplete
import com.brinono.icat.utils.LoadingState
import com.brinono.icat.utils.Success
import com.brinono.icat.utils.map
import com.brinono.icat.utils.observables.observeOnMain
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class CatalogueViewModelImpl(private val repository: CatalogueRepository) : ViewModel(),
    CatalogueViewModel {

    /**
     * The first entry matches the initial selection set below.
     */
    override val taxonomies: List<CatalogueTaxonomy> =
        listOf(CatalogueTaxonomy.ProductCategory, CatalogueTaxonomy.RangeSeries)

    /**
     * Starts as Incomplete so observers see a loading state before fetchCategories runs.
     */
    private val productCategoryCategories: MutableLiveData<LoadingState<List<CatalogueCategory>>> =
        MutableLiveData(Incomplete())
    private val rangeCategories: MutableLiveData<LoadingState<List<CatalogueCategory>>> =
        MutableLiveData(Incomplete())

    private val mutableSelectedTaxonomy: MutableLiveData<CatalogueTaxonomy> =
        MutableLiveData(CatalogueTaxonomy.ProductCategory)

    override val selectedTaxonomy: LiveData<CatalogueTaxonomy> = mutableSelectedTaxonomy

    override val categoriesLiveData: LiveData<LoadingState<List<CatalogueCategory>>>

    /**
     * Runs after the properties above are initialised, since switchMap reads selectedTaxonomy; if
     * this block were placed earlier, it would see null.
     */
    init {
        // Follows whichever taxonomy is currently selected
        categoriesLiveData =
            selectedTaxonomy.switchMap { selected ->
                getCategoriesLiveData(selected)
            }
    }

    // Loads the categories of each taxonomy that has not been loaded successfully yet
    override fun fetchCategories(): Disposable = CompositeDisposable().apply {
        // A Success is skipped so repeat calls reuse loaded data, while Failure or Incomplete is
        // requested again, which lets a failed load be retried.
        if (productCategoryCategories.value !is Success) {
            // Resetting to Incomplete replaces an earlier Failure, so observers show loading
            // during the retry.
            productCategoryCategories.value = Incomplete()
            // Each subscription joins the returned CompositeDisposable, so disposing it cancels
            // both requests.
            repository.getNavigationStructure(CatalogueTaxonomy.ProductCategory)
                .observeOnMain()
                .subscribe(
                    { categories ->
                        productCategoryCategories.value = Success(categories)
                    },
                    { ex ->
                        Log.e(
                            "CatalogueViewModel",
                            "error fetching categories for \"${CatalogueTaxonomy.ProductCategory}\"",
                            ex
                        )
                        // The error is stored rather than thrown, so observers of this taxonomy
                        // receive it as state.
                        productCategoryCategories.value = Failure(ex)
                    }
                ).also { add(it) }
        }
        // Checked on its own, so one taxonomy failing does not stop the other from loading.
        if (rangeCategories.value !is Success) {
            rangeCategories.value = Incomplete()
            repository.getNavigationStructure(CatalogueTaxonomy.RangeSeries)
                .observeOnMain()
                .subscribe(
                    { categories ->
                        rangeCategories.value = Success(categories)
                    },
                    { ex ->
                        Log.e(
                            "CatalogueViewModel",
                            "error fetching categories for \"${CatalogueTaxonomy.RangeSeries}\"",
                            ex
                        )
                        rangeCategories.value = Failure(ex)
                    }
                ).also { add(it) }
        }
    }

    /**
     * The when has no else branch, so a new taxonomy needs its own branch and holder here.
     */
    private fun getCategoriesLiveData(
        taxonomy: CatalogueTaxonomy
    ): LiveData<LoadingState<List<CatalogueCategory>>> = when (taxonomy) {
        CatalogueTaxonomy.ProductCategory -> productCategoryCategories
        CatalogueTaxonomy.RangeSeries -> rangeCategories
    }

    override fun getCategory(
        taxonomy: CatalogueTaxonomy,
        categoryId: CategoryId
    ): LiveData<LoadingState<CatalogueCategory>> = getCategoriesLiveData(taxonomy)
        .map { loadingState ->
            try {
                // first throws NoSuchElementException when no category has the id; for example,
                // with ids a and b loaded and c requested, the exception becomes a Failure.
                loadingState.map { categories ->
                    categories.first { category -> category.id == categoryId }
                }
            } catch (ex: NoSuchElementException) {
                Failure(ex)
            }
        }

    override fun selectTaxonomy(taxonomy: CatalogueTaxonomy) {
        // setValue must run on the main thread, and the change makes categoriesLiveData switch its
        // source.
        mutableSelectedTaxonomy.value = taxonomy
    }
}
