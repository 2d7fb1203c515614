/*
 * Builds the catalogue network stack and view-model factory by hand, with each provider taking the
 * previous one's output: base URL, then a Retrofit instance, then the API services, then the
 * repository, then the factory. The Retrofit instance uses an OkHttp client that adds an app
 * header to each request. It also uses RxJava 3 call adapters and a Kotlin serialization JSON
 * converter, so the service interfaces can return Rx types and serializable models.
 */
package com.brinono.icat.catalogue

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.brinono.icat.catalogue.network.CatalogueStructureApi
import com.brinono.icat.catalogueapi.apis.CatalogueApi
import com.brinono.icat.catalogueapi.apis.ProductsApi
import com.brinono.icat.catalogueapi.apis.RangeApi
import com.brinono.icat.utils.addKotlinSerializationJsonConverterFactory

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import retrofit2.Retrofit

class CatalogueModule {

    fun provideCatalogueApiBaseUrl(): String {
        return com.brinono.icat.BuildConfig.CATALOGUE_API_BASE_URL
    }

    fun provideCatalogueApiCreator(baseUrl: String): Retrofit {
        val clientBuilder = OkHttpClient.Builder()
        // Only the read timeout is raised to 30 seconds; connect and write timeouts keep OkHttp's
        // defaults.
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.addInterceptor(object : Interceptor {

            override fun intercept(chain: Interceptor.Chain): Response {
                val original = chain.request()

                // Request customization: add the app header
                val requestBuilder: Request.Builder = original.newBuilder()
                // addHeader appends rather than replaces, so a request that already carries this
                // header ends up with two values for it.
                requestBuilder.addHeader("brinono-app", "icat")
                val request: Request = requestBuilder.build()

                // The rebuilt request, not the original, is passed down the chain, so later
                // interceptors and the server see the header.
                return chain.proceed(request)
            }
        })
        val client = clientBuilder.build()
        val retrofitBuilder = Retrofit.Builder()
        // Retrofit rejects a base URL whose path does not end in "/", so the configured value must
        // keep that form.
        retrofitBuilder.baseUrl(baseUrl)
        retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        return retrofitBuilder.addKotlinSerializationJsonConverterFactory()
            .client(client)
            .build()
    }

    /**
     * Both services come from the same Retrofit instance and so share one client, header and
     * converter.
     */
    fun provideNavigationApi(builder: Retrofit): CatalogueStructureApi {
        val catalogueApi = builder.create(CatalogueApi::class.java)
        val rangeApi = builder.create(RangeApi::class.java)
        return CatalogueStructureApi(catalogueApi, rangeApi)
    }

    fun provideProductsApi(builder: Retrofit): ProductsApi {
        return builder.create(ProductsApi::class.java)
    }

    fun provideRepository(
        structureApiClient: CatalogueStructureApi,
        productApiClient: ProductsApi,
    ): CatalogueRepository {
        return CatalogueRepositoryImpl(structureApiClient, productApiClient)
    }

    fun provideViewModelFactory(repository: CatalogueRepository): ViewModelProvider.Factory {
        // Every view model this factory creates gets the same repository instance passed in here.
        return viewModelFactory {
            initializer {
                CatalogueViewModelImpl(repository)
            }
        }
    }
}
