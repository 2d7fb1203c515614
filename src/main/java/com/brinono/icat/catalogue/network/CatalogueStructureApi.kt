package com.brinono.icat.catalogue.network

import com.brinono.icat.catalogueapi.apis.CatalogueApi
import com.brinono.icat.catalogueapi.apis.RangeApi
import com.brinono.icat.catalogueapi.models.CatalogueFilters
import com.brinono.icat.catalogueapi.models.CatalogueProducts
import com.brinono.icat.catalogueapi.models.NavNode

import retrofit2.http.GET as f_2
import retrofit2.http.Query as t_2

import io.reactivex.rxjava3.core.Single as i_2

/**
 * Serves both interfaces from one object by forwarding each call to the matching delegate. The
 * path and query annotations repeat those on the interfaces, so keep them in step when either side
 * changes.
 */
class CatalogueStructureApi(
    private val catalogueApi: CatalogueApi,
    private val rangeApi: RangeApi
) : CatalogueApi, RangeApi {

    @f_2("api/Catalogue/Filters")
    override fun catalogueFilters(
        @t_2("type") type: String?,
        @t_2("range") range: String?,
        @t_2("tag") tag: String?
    ): i_2<CatalogueFilters> {
        return catalogueApi.catalogueFilters(type, range, tag)
    }

    @f_2("api/Catalogue/NavTree")
    override fun catalogueNavTree(): i_2<List<NavNode>> {
        return catalogueApi.catalogueNavTree()
    }

    @f_2("api/Catalogue/Products")
    override fun catalogueProducts(
        @t_2("useExternalDocumentUrls") useExternalDocumentUrls: Boolean?,
        @t_2("type") type: String?,
        @t_2("range") range: String?,
        @t_2("tag") tag: String?
    ): i_2<CatalogueProducts> {
        // The argument order follows the interface: useExternalDocumentUrls first, then type,
        // range and tag. Swapping the three strings would compile but filter by the wrong field.
        return catalogueApi.catalogueProducts(useExternalDocumentUrls, type, range, tag)
    }

    @f_2("api/Range/Filters")
    override fun rangeFilters(
        @t_2("type") type: String?,
        @t_2("range") range: String?,
        @t_2("tag") tag: String?
    ): i_2<CatalogueFilters> {
        // Range methods go only to rangeApi and catalogue methods only to catalogueApi, although
        // their signatures match.
        return rangeApi.rangeFilters(type, range, tag)
    }

    @f_2("api/Range/NavTree")
    override fun rangeNavTree(): i_2<List<NavNode>> {
        return rangeApi.rangeNavTree()
    }

    @f_2("api/Range/Products")
    override fun rangeProducts(
        @t_2("useExternalDocumentUrls") useExternalDocumentUrls: Boolean?,
        @t_2("type") type: String?,
        @t_2("range") range: String?,
        @t_2("tag") tag: String?
    ): i_2<CatalogueProducts> {
        return rangeApi.rangeProducts(useExternalDocumentUrls, type, range, tag)
    }
}
