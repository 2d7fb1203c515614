/*
 * Holds a request's method, URL and JSON headers.
 */
package com.brinono.icat.account

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The data and params fields are typed Nothing?, so they can only hold null.
 */
@Serializable
data class ApigeeUserInfoRequestData(
  val method: String,
  val url: String,
  val headers: JsonObject,
  val data: Nothing?,
  val params: Nothing?
)
