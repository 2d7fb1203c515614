/*
 * Wraps request details and an operation name for encoding with kotlinx.serialization.
 */
package com.brinono.icat.account

import kotlinx.serialization.Serializable

@Serializable
data class ApigeeUserInfoRequest(val data: ApigeeUserInfoRequestData, val operationName: String)
