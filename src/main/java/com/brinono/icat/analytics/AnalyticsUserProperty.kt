/*
 * Typed user properties for analytics. Each subclass fixes the property key and carries a nullable
 * string value, and the enum-backed variants turn their enum into that string.
 */
package com.brinono.icat.analytics

sealed class AnalyticsUserProperty(val propertyName: String, val propertyValue: String?) {
    class UserAccountId(val value: String?) : AnalyticsUserProperty("user_account_id", value)
    class UserHashedEmail(val value: String?) : AnalyticsUserProperty("user_hashed_email", value)
    class UserHashedPhone(val value: String?) : AnalyticsUserProperty("user_hashed_phone", value)
    class UserMembershipStatus(val value: ClubTier?) :
        AnalyticsUserProperty("user_membership_status", value?.toString())

    /**
     * The parameter type is fully qualified because this nested UserType class shadows the enum of
     * the same name inside the sealed class. A null enum gives a null propertyValue; otherwise the
     * value is the constant name, such as Co_Owner.
     */
    class UserType(val value: com.brinono.icat.analytics.UserType?) :
        AnalyticsUserProperty("user_type", value?.toString())

    class UserGender(val value: String?) : AnalyticsUserProperty("user_gender", value)
    class UserCity(val value: String?) : AnalyticsUserProperty("user_city", value)
    class UserCountry(val value: String?) : AnalyticsUserProperty("user_country", value)
    class UserNationality(val value: String?) : AnalyticsUserProperty("user_nationality", value)
    class UserRegTimestamp(val value: String?) : AnalyticsUserProperty("user_reg_timestamp", value)
    class UserRegistrationDate(val value: String?) :
        AnalyticsUserProperty("user_registration_date", value)
}
