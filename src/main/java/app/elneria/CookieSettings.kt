package app.elneria

/**
 * Cookie consent sent to the identity pages as the cookieConsent query parameter.
 */
enum class CookieSettings(val value: String) {
    DisableCookie("disableCookie")
}
