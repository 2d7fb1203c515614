package com.brinono.icat.club

import retrofit2.http.GET as f_2
import retrofit2.http.Header as i_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2
import io.reactivex.rxjava3.core.Single as q_2

interface SimplicityApiService {
    enum class CustomerAccountCategory {
        Wholesaler,
    }

    /**
     * toString gives the "Bearer <token>" form, so passing this object as the Authorization header
     * sends the prefix with the token.
     */
    data class BearerTokenHeader(val token: String) {
        override fun toString() = "Bearer $token"
    }

    @o_2("oidc/token")
    fun getAccessToken(
        @i_2("Authorization") authHeader: BearerTokenHeader,
    ): q_2<SimplicityAuthTokenResponse>

    @o_2("oauth/refresh-token")
    fun refreshToken(
        @i_2("Authorization") authHeader: BearerTokenHeader,
    ): q_2<SimplicityAuthTokenResponse>

    /**
     * memberId fills the path placeholder, so it must hold only characters valid there.
     */
    @f_2("members/{memberId}")
    fun getMemberDetails(
        @i_2("Authorization") authHeader: BearerTokenHeader,
        @s_2("memberId") memberId: String,
    ): q_2<SimplicityMemberDetailsResponse>

    /**
     * category defaults to Wholesaler, the only value the enum defines.
     */
    @f_2("members/{memberId}/customer-accounts")
    fun getCustomerAccounts(
        @i_2("Authorization") authHeader: BearerTokenHeader,
        @s_2("memberId") memberId: String,
        @t_2("category") category: CustomerAccountCategory = CustomerAccountCategory.Wholesaler,
    ): q_2<CustomerAccountsResponse>
}
