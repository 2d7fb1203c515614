package com.brinono.icat.catalogueapi.apis

import com.brinono.icat.catalogueapi.models.CatNo
import com.brinono.icat.catalogueapi.models.CatNos
import com.brinono.icat.catalogueapi.models.ProductDetail
import com.brinono.icat.catalogueapi.models.ProductItem
import com.brinono.icat.catalogueapi.models.ProductItemNumbers
import com.brinono.icat.catalogueapi.models.RangeProductDetailResponseModel

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.rxjava3.core.Single

/**
 * Keys travel in two ways. productsCatNo puts its catalogue number into the {id} path placeholder,
 * while ProductDetails, ProductList and RangeProductDetailList send a required id or navId as a
 * query parameter. Those keys are non-null Strings, and only useExternalDocumentUrls defaults to
 * null and may be left out. ProductList returns a bare list, whereas the other methods return
 * wrapper models.
 */
public interface ProductsApi {

  /**
   * Returns the catalogue number entry for the given catalogue number
   * @param id Catalogue Number (Required)
   * @return [CatNo]
   */
  @GET("api/Products/CatNo/{id}")
  public fun productsCatNo(@Path("id") id: kotlin.String): Single<CatNo>

  /**
   * Returns the catalogue numbers of the catalogue
   * @return [CatNos]
   */
  @GET("api/Products/CatNos")
  public fun productsCatNos(): Single<CatNos>

  /**
   * Returns the item numbers
   * @return [ProductItemNumbers]
   */
  @GET("api/Products/ItemNumbers")
  public fun productsItemNumbers(): Single<ProductItemNumbers>

  /**
   * Returns detailed information for a specific item number
   * @param id Item Number (Required)
   * @param useExternalDocumentUrls Whether document urls are returned as external urls (optional)
   * @return [ProductDetail]
   */
  @GET("api/Products/ProductDetails")
  public fun productsProductDetails(@Query("id") id: kotlin.String, @Query("useExternalDocumentUrls") useExternalDocumentUrls: Boolean? = null): Single<ProductDetail>

  /**
   * Returns a list of products filtered by filter id
   * @param id Filter id (Required)
   * @param useExternalDocumentUrls Whether document urls are returned as external urls (optional)
   * @return [kotlin.collections.List<ProductItem>]
   */
  @GET("api/Products/ProductList")
  public fun productsProductList(@Query("id") id: kotlin.String, @Query("useExternalDocumentUrls") useExternalDocumentUrls: Boolean? = null): Single<kotlin.collections.List<ProductItem>>

  /**
   * Returns a list of products using the supplied nav tree node key.
   * @param navId The Nav Id of the Filter products (Required)
   * @param useExternalDocumentUrls Whether document urls are returned as external urls (optional)
   * @return [RangeProductDetailResponseModel]
   */
  @GET("api/Products/RangeProductDetailList")
  public fun productsRangeProductDetailList(@Query("navId") navId: kotlin.String, @Query("useExternalDocumentUrls") useExternalDocumentUrls: Boolean? = null): Single<RangeProductDetailResponseModel>

}
