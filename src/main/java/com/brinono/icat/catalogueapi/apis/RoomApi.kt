package com.brinono.icat.catalogueapi.apis

import com.brinono.icat.catalogueapi.models.CatalogueFilters
import com.brinono.icat.catalogueapi.models.CatalogueProducts
import com.brinono.icat.catalogueapi.models.NavNode

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.rxjava3.core.Single

/**
 * Same shape as CatalogueApi and RangeApi under api/Room, returning the same models. Type, range
 * and tag are optional filters, and in roomProducts useExternalDocumentUrls comes first, ahead of
 * them.
 */
public interface RoomApi {

  /**
   * Returns the product filters of the rooms.
   * @param type Filter by Type (optional)
   * @param range Filter by Range (optional)
   * @param tag Filter by Tag (optional)
   * @return [CatalogueFilters]
   */
  @GET("api/Room/Filters")
  public fun roomFilters(@Query("type") type: String? = null, @Query("range") range: String? = null, @Query("tag") tag: String? = null): Single<CatalogueFilters>

  /**
   * Returns the nav tree data for the rooms.
   * @return [List<NavNode>]
   */
  @GET("api/Room/NavTree")
  public fun roomNavTree(): Single<List<NavNode>>

  /**
   * Returns Products filtered by ProductType and / or Range and / or Tag.
   * @param useExternalDocumentUrls Whether document urls are returned as external urls (optional)
   * @param type Filter by Type (optional)
   * @param range Filter by Range (optional)
   * @param tag Filter by Tag (optional)
   * @return [CatalogueProducts]
   */
  @GET("api/Room/Products")
  public fun roomProducts(@Query("useExternalDocumentUrls") useExternalDocumentUrls: Boolean? = null, @Query("type") type: String? = null, @Query("range") range: String? = null, @Query("tag") tag: String? = null): Single<CatalogueProducts>

}
