package com.se.module.seconsent.helpers

import android.content.Context
import okhttp3.Response as d0_2
import okhttp3.Call as e_2
import okhttp3.Callback as f_2
import okhttp3.Headers as s_2
import okhttp3.OkHttpClient as x_2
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
        // Purposes whose status maps to NOTGIVEN are left out. If every status is NOTGIVEN, the
        // receipt is sent with an empty list.
        val purposeStatuses =
            purposes.map {
                PurposeStatus(it.Id, it.TransactionStatus)
            }.filter {
                it.TransactionType != TransactionType.NOTGIVEN
            }

        val consentReceipt = ConsentReceipt(userId, config.apiToken, purposeStatuses, dataElements)

        return Gson().toJson(consentReceipt)
    }

    /**
     * Both callbacks are passed into the request. Failures while building it are reported through
     * onFailureCallback instead of being thrown.
     */
    fun callUpdateConsentReceipts(
        userConsentData: ConsentData,
        config: ConsentConfig,
        additionalData: Map<DataElements, String>,
        context: Context,
        onSuccessCallback: () -> Unit,
        onFailureCallback: (Throwable) -> Unit
    ) {
        try {

            val okhttpClient: x_2 = x_2().newBuilder().build()

            val headerBuilder = s_2.Builder()
            headerBuilder.add("apikey", config.apiKey)
            headerBuilder.add("X-BFO-Authorization", SEConsentModule.getAccessToken().toString())
            val header: s_2 = headerBuilder.build()

            val api = OkHttpRequest(okhttpClient, header)
            api.post(
                config.collectionPointsUrl,
                ConsentReceiptHelper.generateConsentReceiptJsonBodyWithCorePurpose(
                    config = config,
                    purposes = userConsentData.purposes,
                    userId = userConsentData.userId,
                    additionalData
                ),
                object : f_2 {
                    override fun onFailure(call: e_2, e: IOException) {
                        onFailureCallback(e)
                    }

                    override fun onResponse(call: e_2, response: d0_2) {
                        // Consent is stored only after the response validates. It is stored with
                        // isNeedToShowConsent false, so it is not prompted again.
                        ResponseHelper.validateResponse(response) {
                            it.onSuccess {
                                DataStorage(context).saveConsent(
                                    userConsentData.copy(
                                        isUpdateNeeded = false,
                                        isNeedToShowConsent = false
                                    )
                                )
                                // Runs after saving, so the callback can read the stored consent.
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

            // Exceptions raised later inside the response callbacks do not reach this catch.
            onFailureCallback(SEConsentException("callUpdateConsentReceipts exception", e))

        }
    }
}
