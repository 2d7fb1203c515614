/*
 * The login states a content rule can target, each with a string label.
 */
package com.brinono.icat.banners

@Suppress("unused")
enum class LoginVisibility(val label: String) {
    LoggedIn("loggedIn"),
    LoggedOut("loggedOut");

    companion object {
        /**
         * Maps true to LoggedIn and false to LoggedOut.
         */
        fun fromBoolean(isLoggedIn: Boolean) =
            if (isLoggedIn) LoggedIn else LoggedOut
    }
}
