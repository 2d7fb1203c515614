/*
 * Implements both CatalogueApi and RangeApi by passing each call, with its arguments unchanged, to
 * the matching injected instance and returning that instance's Single as is. Callers can use one
 * object for both catalogue and range data. The Retrofit annotations here repeat those on the two
 * interfaces, but the requests themselves are made by the delegates.
 */
package com.brinono.icat.catalogue.network

import com.brinono.icat.catalogueapi.apis.CatalogueApi
import com.brinono.icat.catalogueapi.apis.RangeApi
import com.brinono.icat.catalogueapi.models.CatalogueFilters
import com.brinono.icat.catalogueapi.models.CatalogueProducts
import com.brinono.icat.catalogueapi.models.NavNode

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.rxjava3.core.Single

class CatalogueStructureApi(
    private val catalogueApi: CatalogueApi,
    private val rangeApi: RangeApi
) : CatalogueApi, RangeApi {

    @GET("api/Catalogue/Filters")
    override fun catalogueFilters(
        @Query("type") type: String?,
        @Query("range") range: String?,
        @Query("tag") tag: String?
    ): Single<CatalogueFilters> {
        return catalogueApi.catalogueFilters(type, range, tag)
    }

    @GET("api/Catalogue/NavTree")
    override fun catalogueNavTree(): Single<List<NavNode>> {
        return catalogueApi.catalogueNavTree()
    }

    /**
     * The arguments keep the interface order, with useExternalDocumentUrls first. Because all
     * three filters are nullable Strings, swapping them would still compile but send each value
     * under the wrong query name.
     */
    @GET("api/Catalogue/Products")
    override fun catalogueProducts(
        @Query("useExternalDocumentUrls") useExternalDocumentUrls: Boolean?,
        @Query("type") type: String?,
        @Query("range") range: String?,
        @Query("tag") tag: String?
    ): Single<CatalogueProducts> {
        return catalogueApi.catalogueProducts(useExternalDocumentUrls, type, range, tag)
    }

    @GET("api/Range/Filters")
    override fun rangeFilters(
        @Query("type") type: String?,
        @Query("range") range: String?,
        @Query("tag") tag: String?
    ): Single<CatalogueFilters> {
        return rangeApi.rangeFilters(type, range, tag)
    }

    @GET("api/Range/NavTree")
    override fun rangeNavTree(): Single<List<NavNode>> {
        return rangeApi.rangeNavTree()
    }

    /**
     * Range calls go to rangeApi, not catalogueApi, even though both return the same
     * CatalogueFilters and CatalogueProducts types.
     */
    @GET("api/Range/Products")
    override fun rangeProducts(
        @Query("useExternalDocumentUrls") useExternalDocumentUrls: Boolean?,
        @Query("type") type: String?,
        @Query("range") range: String?,
        @Query("tag") tag: String?
    ): Single<CatalogueProducts> {
        return rangeApi.rangeProducts(useExternalDocumentUrls, type, range, tag)
    }
}
