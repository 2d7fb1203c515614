/*
 * Retrofit API whose GET call fetches a CognitoIdentity, sending merge_identity as a query
 * parameter along with an Authorization header.
 */
package com.brinono.icat.icatbuy

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface TokenApiService {
    @GET("oauth/cognito_dev_id")
    fun getCognitoIdentity(
        @Query("merge_identity")
        identityId: String,
        @Header("Authorization")
        header: String
    ): Single<CognitoIdentity>

}
