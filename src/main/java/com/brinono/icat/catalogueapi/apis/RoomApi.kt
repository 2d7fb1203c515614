package com.brinono.icat.catalogueapi.apis

import com.brinono.icat.catalogueapi.models.CatalogueFilters
import com.brinono.icat.catalogueapi.models.CatalogueProducts
import com.brinono.icat.catalogueapi.models.NavNode

import retrofit2.http.GET as f_2
import retrofit2.http.Query as t_2

import io.reactivex.rxjava3.core.Single as i_2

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
  @f_2("api/Room/Filters")
  public fun roomFilters(@t_2("type") type: String? = null, @t_2("range") range: String? = null, @t_2("tag") tag: String? = null): i_2<CatalogueFilters>

  /**
   * Returns the nav tree data for the rooms.
   * @return [List<NavNode>]
   */
  @f_2("api/Room/NavTree")
  public fun roomNavTree(): i_2<List<NavNode>>

  /**
   * Returns Products filtered by ProductType and / or Range and / or Tag.
   * @param useExternalDocumentUrls Whether document urls are returned as external urls (optional)
   * @param type Filter by Type (optional)
   * @param range Filter by Range (optional)
   * @param tag Filter by Tag (optional)
   * @return [CatalogueProducts]
   */
  @f_2("api/Room/Products")
  public fun roomProducts(@t_2("useExternalDocumentUrls") useExternalDocumentUrls: Boolean? = null, @t_2("type") type: String? = null, @t_2("range") range: String? = null, @t_2("tag") tag: String? = null): i_2<CatalogueProducts>

}
