package com.brinono.icat.account

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST as o_2
import io.reactivex.rxjava3.core.Single as q_2

interface ApigeeUserInfoApiService {

    /**
     * Each call sends two credentials, an access token and a separate Authorization value, both
     * supplied by the caller.
     */
    @Headers("Content-Type: application/json")
    @o_2("idms/user/4.1/users")
    fun getUserInfo(
        @Body
        request: ApigeeUserInfoRequest,
        @Header("Access_token")
        accessToken: String,
        @Header("Authorization")
        authToken: String,
    ): q_2<ApigeeUserInfoResponse>
}
