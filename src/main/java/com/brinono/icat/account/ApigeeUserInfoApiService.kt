/*
 * Declares a Retrofit POST that sends an ApigeeUserInfoRequest as JSON with two token headers and
 * emits one decoded ApigeeUserInfoResponse through an RxJava Single.
 */
package com.brinono.icat.account

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Single

interface ApigeeUserInfoApiService {

    @Headers("Content-Type: application/json")
    @POST("idms/user/4.1/users")
    fun getUserInfo(
        @Body
        request: ApigeeUserInfoRequest,
        @Header("Access_token")
        accessToken: String,
        @Header("Authorization")
        authToken: String,
    ): Single<ApigeeUserInfoResponse>
}
