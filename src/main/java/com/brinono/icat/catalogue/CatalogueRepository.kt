/*
 * Declares the data source behind the catalogue screens: navigation structure per taxonomy,
 * filters and products per subcategory, items for a batch of catalogue numbers, and details for
 * one catalogue number. Each result is a Single, so a subscriber receives exactly one value or an
 * error.
 */
package com.brinono.icat.catalogue

import com.brinono.icat.catalogue.model.CatalogueCategory
import com.brinono.icat.catalogue.model.CatalogueTaxonomy
import com.brinono.icat.catalogue.model.SubcategoryId
import com.brinono.icat.catalogueapi.models.CatalogueProduct
import com.brinono.icat.catalogueapi.models.ProductDetail
import com.brinono.icat.catalogueapi.models.ProductItem
import com.brinono.icat.catalogueapi.models.ResponseFilterOption

import io.reactivex.rxjava3.core.Single

/**
 * Catalogue data source; each call returns its result wrapped in Single.
 */
interface CatalogueRepository {

    fun getNavigationStructure(taxonomy: CatalogueTaxonomy): Single<List<CatalogueCategory>>

    fun getFilters(
        taxonomy: CatalogueTaxonomy,
        subcategoryId: SubcategoryId,
    ): Single<List<ResponseFilterOption>>

    fun getProducts(
        taxonomy: CatalogueTaxonomy,
        subcategoryId: SubcategoryId,
    ): Single<List<CatalogueProduct>>

    /**
     * Takes many catalogue numbers at once and returns their items as one list.
     */
    fun getProductsList(catNos: List<String>): Single<List<ProductItem>>

    /**
     * Unlike the calls above, this one yields a single ProductDetail for one catalogue number.
     */
    fun getProductDetails(catNo: String): Single<ProductDetail>
}
