/*
 * Holds one token set; Serializable lets it travel through Java serialization.
 */
package com.se.module.elneria.model

import java.io.Serializable

data class SSOAuthStateToken(
    val accessToken: String,
    val idToken: String?,
    val refreshToken: String?
) : Serializable {
    companion object
}
