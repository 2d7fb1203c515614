/*
 * User roles, sent as user_type by their constant name.
 */
package com.brinono.icat.analytics

enum class UserType {
    Electrician,
    Co_Owner,
    Business_Owner
}
