package com.brinono.icat.catalogueapi.apis

import com.brinono.icat.catalogueapi.models.AssetDocumentRanges
import com.brinono.icat.catalogueapi.models.AssetDocumentTypes
import com.brinono.icat.catalogueapi.models.AssetDocuments
import com.brinono.icat.catalogueapi.models.Barcode
import com.brinono.icat.catalogueapi.models.Colour

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.rxjava3.core.Single

/**
 * Path segments differ in case ("Barcodes" against "documentranges"), and URL paths are
 * case-sensitive, so keep each as written. Paths have no leading slash so they stay relative to
 * the configured base URL.
 */
public interface AssetsApi {

  /**
   * Returns a list of barcodes
   * @return [List<Barcode>]
   */
  @GET("api/Assets/Barcodes")
  public fun assetsBarcodes(): Single<List<Barcode>>

  /**
   * Returns a list of colour codes
   * @return [List<Colour>]
   */
  @GET("api/Assets/Colours")
  public fun assetsColours(): Single<List<Colour>>

  /**
   * Returns the asset document ranges
   * @return [AssetDocumentRanges]
   */
  @GET("api/Assets/documentranges")
  public fun assetsDocumentranges(): Single<AssetDocumentRanges>

  /**
   * Returns the asset documents
   * @param useExternalDocumentUrls Whether document urls are returned as external urls (optional)
   * @return [AssetDocuments]
   */
  @GET("api/Assets/documents")
  public fun assetsDocuments(@Query("useExternalDocumentUrls") useExternalDocumentUrls: Boolean? = null): Single<AssetDocuments>

  /**
   * Returns the asset document types
   * @return [AssetDocumentTypes]
   */
  @GET("api/Assets/documenttypes")
  public fun assetsDocumenttypes(): Single<AssetDocumentTypes>

}
