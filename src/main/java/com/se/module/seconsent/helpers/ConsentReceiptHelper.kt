/*
 * Builds a JSON consent receipt from a consent's purposes and posts it with OkHttp. The consent is
 * saved locally only after the server answer passes validation.
 * generateConsentReceiptJsonBodyWithCorePurpose produces the body that callUpdateConsentReceipts
 * sends. Results come back only through the two callbacks, never as a return value.
 */
package com.se.module.seconsent.helpers

import android.content.Context
import okhttp3.Response
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.OkHttpClient
import com.google.gson.Gson
import com.se.module.seconsent.ConsentConfig
import com.se.module.seconsent.DataStorage
import com.se.module.seconsent.SEConsentModule
import com.se.module.seconsent.exceptions.SEConsentException
import com.se.module.seconsent.models.ConsentData
import com.se.module.seconsent.models.CorePurpose
import com.se.module.seconsent.models.request.ConsentReceipt
import com.se.module.seconsent.models.request.PurposeStatus
import com.se.module.seconsent.models.request.TransactionType
import com.se.module.seconsent.services.onetrust.DataElements
import java.io.IOException

internal object ConsentReceiptHelper {

    internal fun generateConsentReceiptJsonBodyWithCorePurpose(
        config: ConsentConfig,
        purposes: List<CorePurpose>,
        userId: String,
        dataElements: Map<DataElements, String>
    ): String {
        // Each purpose becomes a PurposeStatus built from its Id and TransactionStatus. Those
        // whose TransactionType is NOTGIVEN are dropped, so a list of only NOTGIVEN purposes
        // yields an empty status list rather than an error.
        val purposeStatuses =
            purposes.map {
                PurposeStatus(it.Id, it.TransactionStatus)
            }.filter {
                it.TransactionType != TransactionType.NOTGIVEN
            }

        val consentReceipt = ConsentReceipt(userId, config.apiToken, purposeStatuses, dataElements)

        return Gson().toJson(consentReceipt)
    }

    fun callUpdateConsentReceipts(
        userConsentData: ConsentData,
        config: ConsentConfig,
        additionalData: Map<DataElements, String>,
        context: Context,
        onSuccessCallback: () -> Unit,
        onFailureCallback: (Throwable) -> Unit
    ) {
        try {

            // A new client with OkHttp's default settings is built on every call.
            val okhttpClient: OkHttpClient = OkHttpClient().newBuilder().build()

            val headerBuilder = Headers.Builder()
            headerBuilder.add("apikey", config.apiKey)
            // The access token is sent as its string form next to the API key, and both headers go
            // on every request this OkHttpRequest sends.
            headerBuilder.add("X-BFO-Authorization", SEConsentModule.getAccessToken().toString())
            val header: Headers = headerBuilder.build()

            val api = OkHttpRequest(okhttpClient, header)
            // The call is enqueued, so this method returns before the server answers. The
            // callbacks below run later on an OkHttp worker thread.
            api.post(
                config.collectionPointsUrl,
                ConsentReceiptHelper.generateConsentReceiptJsonBodyWithCorePurpose(
                    config = config,
                    purposes = userConsentData.purposes,
                    userId = userConsentData.userId,
                    additionalData
                ),
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        onFailureCallback(e)
                    }

                    // Any HTTP answer arrives here, even one with an error status, and
                    // ResponseHelper.validateResponse decides which branch runs.
                    override fun onResponse(call: Call, response: Response) {
                        ResponseHelper.validateResponse(response) {
                            it.onSuccess {
                                // The consent is stored with both flags cleared before
                                // onSuccessCallback runs, so the caller sees the saved state.
                                DataStorage(context).saveConsent(
                                    userConsentData.copy(
                                        isUpdateNeeded = false,
                                        isNeedToShowConsent = false
                                    )
                                )
                                onSuccessCallback()
                            }
                            it.onFailure { throwable ->
                                onFailureCallback(throwable)
                            }
                        }
                    }
                }
            )

        } catch (e: Exception) {

            // Only failures while setting up the request land here. Transport errors arrive
            // through onFailure and are passed on unwrapped.
            onFailureCallback(SEConsentException("callUpdateConsentReceipts exception", e))

        }
    }
}
