package com.brinono.icat.catalogue

import com.brinono.icat.catalogue.model.CatalogueCategory
import com.brinono.icat.catalogue.model.CatalogueTaxonomy
import com.brinono.icat.catalogue.model.SubcategoryId
import com.brinono.icat.catalogueapi.models.CatalogueProduct
import com.brinono.icat.catalogueapi.models.ProductDetail
import com.brinono.icat.catalogueapi.models.ProductItem
import com.brinono.icat.catalogueapi.models.ResponseFilterOption

import io.reactivex.rxjava3.core.Single as q_2

/**
 * Catalogue data source; each call returns its result wrapped in q_2.
 */
interface CatalogueRepository {

    fun getNavigationStructure(taxonomy: CatalogueTaxonomy): q_2<List<CatalogueCategory>>

    /**
     * Filters and products are scoped to a taxonomy and a single subcategory id.
     */
    fun getFilters(
        taxonomy: CatalogueTaxonomy,
        subcategoryId: SubcategoryId,
    ): q_2<List<ResponseFilterOption>>

    fun getProducts(
        taxonomy: CatalogueTaxonomy,
        subcategoryId: SubcategoryId,
    ): q_2<List<CatalogueProduct>>

    /**
     * Takes several catalogue numbers at once and returns their items as a list.
     */
    fun getProductsList(catNos: List<String>): q_2<List<ProductItem>>

    fun getProductDetails(catNo: String): q_2<ProductDetail>
}
