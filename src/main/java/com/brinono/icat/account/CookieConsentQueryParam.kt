/*
 * Holds the cookie consent query key and its two accepted values.
 */
package com.brinono.icat.account

internal object CookieConsentQueryParam {

    const val Key = "cookieConsent"

    const val ValueDisableCookie = "disableCookie"
    const val ValueDisableAlert = "disableAlert"
}
