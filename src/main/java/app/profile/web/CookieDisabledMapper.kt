package app.profile.web

import app.elneria.CookieSettings
import java.util.function.Function

/** Maps any key to the value of [CookieSettings.DisableCookie]. */
class CookieDisabledMapper : Function<String, String> {

    /**
     * The key is ignored, and the setting is read again on every call.
     */
    override fun apply(key: String): String {
        return CookieSettings.DisableCookie.value
    }
}
