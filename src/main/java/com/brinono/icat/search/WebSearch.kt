package com.brinono.icat.search

import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Keyword search over the product catalogue: GET search?q=keyword answers the matching products as
 * {"documentList": {"documents": [{"_id", "catNo", "defaultItemNumber"}]}}, best match first.
 */
object WebSearch {

    /**
     * Where the search service answers. Read when the first search is made.
     */
    @JvmStatic
    var baseUrl: String = com.brinono.icat.BuildConfig.PRODUCT_SEARCH_BASE_URL

    private interface WebSearchApi {
        @GET("search")
        fun search(@Query("q") keyword: String): Single<WebSearchResult>
    }

    private val api: WebSearchApi by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
            .create(WebSearchApi::class.java)
    }

    fun search(keyword: String): Single<WebSearchResult> = api.search(keyword)
}

/**
 * The search service's answer; SearchResultItem names its id field "_id" for Gson.
 */
data class WebSearchResult(val documentList: DocumentList)
