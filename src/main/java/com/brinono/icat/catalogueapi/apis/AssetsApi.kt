package com.brinono.icat.catalogueapi.apis

import com.brinono.icat.catalogueapi.models.AssetDocumentRanges
import com.brinono.icat.catalogueapi.models.AssetDocumentTypes
import com.brinono.icat.catalogueapi.models.AssetDocuments
import com.brinono.icat.catalogueapi.models.Barcode
import com.brinono.icat.catalogueapi.models.Colour

import retrofit2.http.GET as f_2
import retrofit2.http.Query as t_2

import io.reactivex.rxjava3.core.Single as i_2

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
  @f_2("api/Assets/Barcodes")
  public fun assetsBarcodes(): i_2<List<Barcode>>

  /**
   * Returns a list of colour codes
   * @return [List<Colour>]
   */
  @f_2("api/Assets/Colours")
  public fun assetsColours(): i_2<List<Colour>>

  /**
   * Returns the asset document ranges
   * @return [AssetDocumentRanges]
   */
  @f_2("api/Assets/documentranges")
  public fun assetsDocumentranges(): i_2<AssetDocumentRanges>

  /**
   * Returns the asset documents
   * @param useExternalDocumentUrls Whether document urls are returned as external urls (optional)
   * @return [AssetDocuments]
   */
  @f_2("api/Assets/documents")
  public fun assetsDocuments(@t_2("useExternalDocumentUrls") useExternalDocumentUrls: Boolean? = null): i_2<AssetDocuments>

  /**
   * Returns the asset document types
   * @return [AssetDocumentTypes]
   */
  @f_2("api/Assets/documenttypes")
  public fun assetsDocumenttypes(): i_2<AssetDocumentTypes>

}
