/*
 * Describes one More screen entry as a label, a link kind and the login states in which it shows,
 * with both states by default. webLink wraps a URL and the external flag into the Web kind, so
 * callers need not build it.
 */
package com.brinono.icat.account

import com.brinono.icat.banners.LoginVisibility

data class MoreScreenItem(
    val name: String,
    val link: LinkType,
    val loginVisibility: Set<LoginVisibility> = setOf(
        LoginVisibility.LoggedIn,
        LoginVisibility.LoggedOut
    )
) {

    /**
     * Faq, Consent and Licenses carry no data, so the kind alone identifies them; only Web holds a
     * URL.
     */
    sealed class LinkType {

        data class Web(val url: String, val openExternal: Boolean) : LinkType()
        object Faq : LinkType()
        object Consent : LinkType()
        object Licenses : LinkType()
    }

    companion object {

        fun webLink(
            name: String,
            url: String,
            openExternal: Boolean = false,
            loginVisibility: Set<LoginVisibility> = setOf(
                LoginVisibility.LoggedIn,
                LoginVisibility.LoggedOut
            )
        ) =
            MoreScreenItem(
                name = name,
                link = LinkType.Web(
                    url = url,
                    openExternal = openExternal
                ),
                loginVisibility = loginVisibility
            )
    }
}
