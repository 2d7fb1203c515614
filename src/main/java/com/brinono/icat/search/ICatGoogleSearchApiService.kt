/*
 * Retrofit GET call that takes its URL on each request, sends the query as parameter q and adds
 * fixed package headers.
 */
package com.brinono.icat.search

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url

interface ICatGoogleSearchApiService {
    @GET
    @Headers("X-Android-Package: com.brinono.icat", "X-Android-Cert: YOUR_CERT_SHA1_PLACEHOLDER")
    fun searchQuery(@Url url: String, @Query("q") query: String): Single<GoogleSearchResult>
}
