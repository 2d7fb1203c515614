/*
 * Turns a text query into a list of catalogue numbers by calling a search endpoint through
 * Retrofit and RxJava. The endpoint URL from remote config is passed on each call and resolved
 * against the fixed base URL. Each result link is reduced to its catalogue number. Errors are
 * logged and become an empty list, so callers never receive an error.
 */
package com.brinono.icat.search

import com.brinono.icat.icatbuy.ICatRemoteConfig
import com.brinono.icat.utils.logging.logError
import com.brinono.icat.utils.observables.runOnIo
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object GoogleProductSearch {
    /**
     * Read once, when the object is first used, so later remote config changes don't affect it.
     */
    private val searchBaseUrl = ICatRemoteConfig.getEnhancedSearchApiUrl(FirebaseRemoteConfig.getInstance())

    private val googleSearchApi = Retrofit.Builder()
            .baseUrl("https://www.googleapis.com/customsearch/")
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
            .create(ICatGoogleSearchApiService::class.java)

    fun fetchGoogleSearchResults(query: String): Single<List<String>> {
        return if (query.isEmpty()) {
            // An empty query sends no request.
            Single.just(emptyList())
        } else {
            // Items without a CatNo parameter are dropped, and a null item list yields an empty
            // result.
            googleSearchApi.searchQuery(searchBaseUrl, query)
                    .runOnIo()
                    .map { it.items.orEmpty().mapNotNull { item -> item.catNo } }
                    .doOnError { logError("error getting google search results", it) }
                    .onErrorReturn { listOf() }
        }
    }
}
