package com.brinono.icat

/**
 * Deep link hosts that are accepted. [value] is the host as it appears in the deep link.
 */
enum class ValidDeepLinkHosts(val value: String) {
    CLUB("club"),
    JOBS("jobs"),
    CATALOGUE("catalogue"),
    /**
     * The host string has no underscore, unlike the constant name.
     */
    DEVICE_SETTINGS("devicesettings"),
    ACCOUNT("account"),
    PRODUCT("product"),
    ONBOARDING("onboarding"),
}
