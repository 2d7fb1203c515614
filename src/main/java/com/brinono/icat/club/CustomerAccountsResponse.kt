/*
 * Decodes a JSON customer-accounts response with kotlinx.serialization: a top-level error code and
 * description, plus an optional Data wrapper whose Items list holds each account and its partner.
 */
package com.brinono.icat.club

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data and ErrorDescription may decode as null, while ErrorCode must be an integer.
 */
@Serializable
data class CustomerAccountsResponse(
    @SerialName("Data") val data: Data?,
    @SerialName("ErrorCode") val errorCode: Int,
    @SerialName("ErrorDescription") val errorDescription: String?
) {
    /**
     * Items has no default, so a Data object without it fails to decode.
     */
    @Serializable
    data class Data(
        @SerialName("Items") val items: List<CustomerAccount>
    )

    @Serializable
    data class CustomerAccount(
        @SerialName("DisplayValue") val displayValue: String,
        @SerialName("Category") val category: String,
        @SerialName("Partner") val partner: CustomerAccountPartner
    )

    @Serializable
    data class CustomerAccountPartner(
        @SerialName("RSN") val RSN: String,
        @SerialName("DisplayValue") val displayValue: String,
        @SerialName("PartnerId") val partnerId: String
    )
}
