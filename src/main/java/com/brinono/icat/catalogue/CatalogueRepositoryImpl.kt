/*
 * Loads the catalogue's filters, navigation trees and product lists through two network APIs. For
 * each structural call, the taxonomy chooses between a catalogue endpoint and a range endpoint.
 * Each call is passed through rx2() and subscribeOnIo() so it yields an RxJava 3 Single. Responses
 * whose payload field is null are turned into errors rather than empty lists.
 */
package com.brinono.icat.catalogue

import com.brinono.icat.catalogue.model.CatalogueCategory
import com.brinono.icat.catalogue.model.CatalogueTaxonomy
import com.brinono.icat.catalogue.model.SubcategoryId
import com.brinono.icat.catalogue.network.CatalogueStructureApi
import com.brinono.icat.catalogueapi.apis.ProductsApi
import com.brinono.icat.catalogueapi.models.CatalogueProduct
import com.brinono.icat.catalogueapi.models.ProductDetail
import com.brinono.icat.catalogueapi.models.ProductItem
import com.brinono.icat.catalogueapi.models.ResponseFilterOption
import com.brinono.icat.utils.observables.subscribeOnIo
import com.brinono.icat.utils.rx2
import io.reactivex.rxjava3.core.Single

class CatalogueRepositoryImpl(
    val catalogueStructureApi: CatalogueStructureApi,
    val productsApi: ProductsApi
) : CatalogueRepository {
    override fun getFilters(
        taxonomy: CatalogueTaxonomy,
        subcategoryId: SubcategoryId
    ): Single<List<ResponseFilterOption>> {
        // The when has no else branch, so a new taxonomy value will not compile until it is routed
        // here; getNavigationStructure and getProducts follow the same pattern.
        val single = when (taxonomy) {
            CatalogueTaxonomy.ProductCategory -> catalogueStructureApi.catalogueFilters(subcategoryId.value)
            CatalogueTaxonomy.RangeSeries -> catalogueStructureApi.rangeFilters(subcategoryId.value)
        }

        // Throwing inside map makes the Single emit onError, so a response without filterOptions
        // fails the subscriber instead of yielding an empty list.
        return single.rx2().subscribeOnIo().map { it.filterOptions ?: throw Exception() }
    }

    override fun getNavigationStructure(taxonomy: CatalogueTaxonomy): Single<List<CatalogueCategory>> {
        val single = when (taxonomy) {
            CatalogueTaxonomy.ProductCategory -> catalogueStructureApi.catalogueNavTree()
            CatalogueTaxonomy.RangeSeries -> catalogueStructureApi.rangeNavTree()
        }

        // Nodes lacking a name or id are dropped, and each category is tagged with the taxonomy it
        // was requested under.
        return single.rx2().subscribeOnIo().map { categoryNavNodes ->
            categoryNavNodes.mapNotNull { CatalogueCategory.from(it, taxonomy) }
        }
    }

    override fun getProductDetails(catNo: String): Single<ProductDetail> =
        productsApi.productsProductDetails(catNo).rx2().subscribeOnIo()

    override fun getProducts(
        taxonomy: CatalogueTaxonomy,
        subcategoryId: SubcategoryId
    ): Single<List<CatalogueProduct>> {
        val singleCatalogueProducts = when (taxonomy) {
            CatalogueTaxonomy.ProductCategory -> catalogueStructureApi.catalogueProducts(
                type = subcategoryId.value
            )
            CatalogueTaxonomy.RangeSeries -> catalogueStructureApi.rangeProducts(
                type = subcategoryId.value
            )
        }

        // A missing data field becomes an error, just as in getFilters.
        return singleCatalogueProducts.rx2().subscribeOnIo().map { it.data ?: throw Exception() }
    }

    /**
     * The catalogue numbers go out as one comma-joined argument, e.g. ["A1", "B2"] becomes
     * "A1,B2".
     */
    override fun getProductsList(catNos: List<String>): Single<List<ProductItem>> =
        productsApi.productsProductList(catNos.joinToString(",")).rx2().subscribeOnIo()

}
