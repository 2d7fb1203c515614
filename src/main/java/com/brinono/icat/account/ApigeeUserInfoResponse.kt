/*
 * Serializable response wrapper whose single data field holds an ApigeeUserData.
 */
package com.brinono.icat.account

import kotlinx.serialization.Serializable

@Serializable
data class ApigeeUserInfoResponse(val data: ApigeeUserData)
