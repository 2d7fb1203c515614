/*
 * Describes the catalogue screen's state: the loading state of the category list, the category
 * lookup, and the selected taxonomy together with the taxonomies it can be chosen from.
 */
package com.brinono.icat.catalogue

import androidx.lifecycle.LiveData
import com.brinono.icat.catalogue.model.CatalogueCategory
import com.brinono.icat.catalogue.model.CatalogueTaxonomy
import com.brinono.icat.catalogue.model.CategoryId
import com.brinono.icat.utils.LoadingState
import io.reactivex.rxjava3.disposables.Disposable

interface CatalogueViewModel {
    val categoriesLiveData: LiveData<LoadingState<List<CatalogueCategory>>>

    fun getCategory(
        taxonomy: CatalogueTaxonomy,
        categoryId: CategoryId
    ): LiveData<LoadingState<CatalogueCategory>>

    val selectedTaxonomy: LiveData<CatalogueTaxonomy>

    fun selectTaxonomy(taxonomy: CatalogueTaxonomy)

    val taxonomies: List<CatalogueTaxonomy>

    /**
     * Returning the Disposable lets the caller cancel an in-flight load when it is no longer
     * needed.
     */
    fun fetchCategories(): Disposable
}
