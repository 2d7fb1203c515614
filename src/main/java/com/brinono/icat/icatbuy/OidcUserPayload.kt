/*
 * Deserializes an OIDC user payload whose "custom_attributes" object holds optional string fields,
 * and derives a club tier and user type from them. The outer payload and its nested attributes
 * both implement ClubAccountDetails, and the outer one forwards to the nested values.
 */
package com.brinono.icat.icatbuy

import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.account.ClubBrinonoUserType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OidcUserPayload(
    @SerialName("custom_attributes")
    val customAttributes: CustomAttributes
) : ClubAccountDetails {
    @Serializable
    data class CustomAttributes(
        val taxIdentificationNumber: String? = null,
        val ailPrograms: String? = null,
        val jobTitle: String? = null,
        val trustLevel: String? = null,
        val companyName: String? = null,
        val email: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val userId: String? = null,
        val countryCode: String? = null,
        val city: String? = null,
        val mobilePhone: String? = null
    ) : ClubAccountDetails {
        // Highest-level known program in the comma-separated list, Registered if none match
        val ailProgram: AilProgram
            get() = ailPrograms?.split(",")?.map { it.trim() }.orEmpty().mapNotNull { program ->
                AilProgram.values().find { it.value == program }
            }.maxByOrNull { it.level } ?: AilProgram.Registered

        /**
         * Computed once at construction from the ailProgram getter, so tier reflects ailPrograms
         * as deserialized; a null list or no matching entries yields Registered.
         */
        override val clubTier: ClubBrinonoTier = when (ailProgram) {
            AilProgram.Registered -> ClubBrinonoTier.Registered
            AilProgram.Crew -> ClubBrinonoTier.Crew
            AilProgram.Expert -> ClubBrinonoTier.Expert
            AilProgram.Elite -> ClubBrinonoTier.Elite
            AilProgram.Master -> ClubBrinonoTier.Master
            AilProgram.PlatinumPlus -> ClubBrinonoTier.PlatinumPlus
        }

        /**
         * Both parts give "first last", only one gives that part alone, neither gives null.
         */
        val name: String? = when {
            firstName != null && lastName != null -> "$firstName $lastName"
            firstName == null -> lastName
            else -> firstName
        }

        override val userType: ClubBrinonoUserType
            get() = when {
                // Checked before job title, so a trusted admin is BusinessOwner even with job
                // title Z1; both comparisons are exact and case-sensitive.
                trustLevel == "IsTrustedAdmin" -> ClubBrinonoUserType.BusinessOwner
                jobTitle == "Z1" -> ClubBrinonoUserType.CoOwner
                else -> ClubBrinonoUserType.Electrician
            }
    }

    /**
     * Delegates to the nested attributes, which hold all the deciding fields.
     */
    override val clubTier: ClubBrinonoTier
        get() = customAttributes.clubTier

    override val userType: ClubBrinonoUserType
        get() = customAttributes.userType
}
