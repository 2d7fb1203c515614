/*
 * Pulls a trust level out of a user-info payload whose "apigee" field holds a JSON string. That
 * string's "externalFacet" field is another JSON string, so parsing runs in two stages through the
 * shared lenient jsonFormat.
 */
package com.brinono.icat.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable

@Serializable
data class ApigeeUserData(
    @SerialName("apigee") private val responseJson: String,
) {
    fun getTrustLevel(): String? = try {
        jsonFormat.decodeFromString(ParsedUserData.serializer(), responseJson)
            .getExternalFacet()?.contact?.trustLevel
    } catch (ex: Exception) {
        // Malformed JSON or a missing field at the outer stage gives null instead of throwing, as
        // a failure inside getExternalFacet does.
        null
    }

    @Serializable
    data class ParsedUserData(
        @SerialName("externalFacet") val externalFacetString: String
    ) {
        // The external facet is itself a JSON document carried as a string.
        fun getExternalFacet(): ExternalFacet? = try {
            // The nullable serializer lets a literal JSON null facet decode to null.
            jsonFormat.decodeFromString(ExternalFacet.serializer().nullable, externalFacetString)
        } catch (ex: Exception) {
            null
        }

        @Serializable
        data class ExternalFacet(
            val contact: ContactData
        ) {
            @Serializable
            data class ContactData(
                val trustLevel: String
            )
        }
    }
}
