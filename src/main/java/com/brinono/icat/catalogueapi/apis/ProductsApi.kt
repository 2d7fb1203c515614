package com.brinono.icat.catalogueapi.apis

import com.brinono.icat.catalogueapi.models.CatNo
import com.brinono.icat.catalogueapi.models.CatNos
import com.brinono.icat.catalogueapi.models.ProductDetail
import com.brinono.icat.catalogueapi.models.ProductItem
import com.brinono.icat.catalogueapi.models.ProductItemNumbers
import com.brinono.icat.catalogueapi.models.RangeProductDetailResponseModel

import retrofit2.http.GET as f_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2

import io.reactivex.rxjava3.core.Single as i_2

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
  @f_2("api/Products/CatNo/{id}")
  public fun productsCatNo(@s_2("id") id: kotlin.String): i_2<CatNo>

  /**
   * Returns the catalogue numbers of the catalogue
   * @return [CatNos]
   */
  @f_2("api/Products/CatNos")
  public fun productsCatNos(): i_2<CatNos>

  /**
   * Returns the item numbers
   * @return [ProductItemNumbers]
   */
  @f_2("api/Products/ItemNumbers")
  public fun productsItemNumbers(): i_2<ProductItemNumbers>

  /**
   * Returns detailed information for a specific item number
   * @param id Item Number (Required)
   * @param useExternalDocumentUrls Whether document urls are returned as external urls (optional)
   * @return [ProductDetail]
   */
  @f_2("api/Products/ProductDetails")
  public fun productsProductDetails(@t_2("id") id: kotlin.String, @t_2("useExternalDocumentUrls") useExternalDocumentUrls: Boolean? = null): i_2<ProductDetail>

  /**
   * Returns a list of products filtered by filter id
   * @param id Filter id (Required)
   * @param useExternalDocumentUrls Whether document urls are returned as external urls (optional)
   * @return [kotlin.collections.List<ProductItem>]
   */
  @f_2("api/Products/ProductList")
  public fun productsProductList(@t_2("id") id: kotlin.String, @t_2("useExternalDocumentUrls") useExternalDocumentUrls: Boolean? = null): i_2<kotlin.collections.List<ProductItem>>

  /**
   * Returns a list of products using the supplied nav tree node key.
   * @param navId The Nav Id of the Filter products (Required)
   * @param useExternalDocumentUrls Whether document urls are returned as external urls (optional)
   * @return [RangeProductDetailResponseModel]
   */
  @f_2("api/Products/RangeProductDetailList")
  public fun productsRangeProductDetailList(@t_2("navId") navId: kotlin.String, @t_2("useExternalDocumentUrls") useExternalDocumentUrls: Boolean? = null): i_2<RangeProductDetailResponseModel>

}
