package com.brinono.icat.catalogueapi.apis

import com.brinono.icat.catalogueapi.models.CatalogueFilters
import com.brinono.icat.catalogueapi.models.CatalogueProducts
import com.brinono.icat.catalogueapi.models.NavNode

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.rxjava3.core.Single

/**
 * Same shape as CatalogueApi and RoomApi under api/Range, with the same CatalogueFilters and
 * CatalogueProducts models, so a change to a shared parameter belongs in all three.
 * CatalogueStructureApi forwards to this interface, so its annotations need the same change.
 */
public interface RangeApi {

  /**
   * Returns the product filters of the ranges.
   * @param type Filter by Type (optional)
   * @param range Filter by Range (optional)
   * @param tag Filter by Tag (optional)
   * @return [CatalogueFilters]
   */
  @GET("api/Range/Filters")
  public fun rangeFilters(@Query("type") type: String? = null, @Query("range") range: String? = null, @Query("tag") tag: String? = null): Single<CatalogueFilters>

  /**
   * Returns the nav tree data for the ranges.
   * @return [List<NavNode>]
   */
  @GET("api/Range/NavTree")
  public fun rangeNavTree(): Single<List<NavNode>>

  /**
   * Returns Products filtered by ProductType and / or Range and / or Tag.
   * @param useExternalDocumentUrls Whether document urls are returned as external urls (optional)
   * @param type Filter by Type (optional)
   * @param range Filter by Range (optional)
   * @param tag Filter by Tag (optional)
   * @return [CatalogueProducts]
   */
  @GET("api/Range/Products")
  public fun rangeProducts(@Query("useExternalDocumentUrls") useExternalDocumentUrls: Boolean? = null, @Query("type") type: String? = null, @Query("range") range: String? = null, @Query("tag") tag: String? = null): Single<CatalogueProducts>

}
