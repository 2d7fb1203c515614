package com.brinono.icat.catalogueapi.apis

import com.brinono.icat.catalogueapi.models.CatalogueFilters
import com.brinono.icat.catalogueapi.models.CatalogueProducts
import com.brinono.icat.catalogueapi.models.NavNode

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.rxjava3.core.Single

/**
 * All three filters are optional and independent, so any mix of type, range and tag, or none,
 * forms a valid request. In catalogueProducts, useExternalDocumentUrls comes before the filters,
 * so positional callers must follow that order.
 */
public interface CatalogueApi {

  /**
   * Returns the product filters of the catalogue.
   * @param type Filter by Type (optional)
   * @param range Filter by Range (optional)
   * @param tag Filter by Tag (optional)
   * @return [CatalogueFilters]
   */
  @GET("api/Catalogue/Filters")
  public fun catalogueFilters(@Query("type") type: String? = null, @Query("range") range: String? = null, @Query("tag") tag: String? = null): Single<CatalogueFilters>

  /**
   * Returns the nav tree data for the Catalogue.
   * @return [List<NavNode>]
   */
  @GET("api/Catalogue/NavTree")
  public fun catalogueNavTree(): Single<List<NavNode>>

  /**
   * Returns Products filtered by ProductType and / or Range and / or Tag.
   * @param useExternalDocumentUrls Whether document urls are returned as external urls (optional)
   * @param type Filter by Type (optional)
   * @param range Filter by Range (optional)
   * @param tag Filter by Tag (optional)
   * @return [CatalogueProducts]
   */
  @GET("api/Catalogue/Products")
  public fun catalogueProducts(@Query("useExternalDocumentUrls") useExternalDocumentUrls: Boolean? = null, @Query("type") type: String? = null, @Query("range") range: String? = null, @Query("tag") tag: String? = null): Single<CatalogueProducts>

}
