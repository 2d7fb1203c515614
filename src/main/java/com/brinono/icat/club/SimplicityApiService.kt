/*
 * Retrofit interface for the token and member endpoints. Every call sends an Authorization header
 * and returns an RxJava Single, with members addressed by ID.
 */
package com.brinono.icat.club

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface SimplicityApiService {
    enum class CustomerAccountCategory {
        Wholesaler,
    }

    /**
     * Retrofit writes header values with toString, so the header becomes "Bearer " followed by the
     * token.
     */
    data class BearerTokenHeader(val token: String) {
        override fun toString() = "Bearer $token"
    }

    @POST("oidc/token")
    fun getAccessToken(
        @Header("Authorization") authHeader: BearerTokenHeader,
    ): Single<SimplicityAuthTokenResponse>

    @POST("oauth/refresh-token")
    fun refreshToken(
        @Header("Authorization") authHeader: BearerTokenHeader,
    ): Single<SimplicityAuthTokenResponse>

    @GET("members/{memberId}")
    fun getMemberDetails(
        @Header("Authorization") authHeader: BearerTokenHeader,
        @Path("memberId") memberId: String,
    ): Single<SimplicityMemberDetailsResponse>

    /**
     * The category defaults to Wholesaler, the enum's only constant. Retrofit sends the constant's
     * name as the query value.
     */
    @GET("members/{memberId}/customer-accounts")
    fun getCustomerAccounts(
        @Header("Authorization") authHeader: BearerTokenHeader,
        @Path("memberId") memberId: String,
        @Query("category") category: CustomerAccountCategory = CustomerAccountCategory.Wholesaler,
    ): Single<CustomerAccountsResponse>
}
