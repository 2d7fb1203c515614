/*
 * Maps a client secret and an authentication method name to the AppAuth ClientAuthentication used
 * when calling the token endpoint. Anything it cannot match leaves the default, no client
 * authentication. The StringDef annotation restricts the type argument to the two constants only
 * through lint checks at build time.
 */
package com.se.module.elneria.accountmanager

import androidx.annotation.StringDef
import net.openid.appauth.ClientAuthentication
import net.openid.appauth.ClientSecretBasic
import net.openid.appauth.ClientSecretPost
import net.openid.appauth.NoClientAuthentication

object SSOClientAuthentication {

    const val CLIENT_SECRET_BASIC = "client_secret_basic"
    const val CLIENT_SECRET_POST = "client_secret_post"

    @StringDef(value = [CLIENT_SECRET_BASIC, CLIENT_SECRET_POST])
    @Retention(AnnotationRetention.SOURCE)
    annotation class ClientAuthenticationType

    /**
     * Returns NoClientAuthentication.INSTANCE when the secret is null or empty, the type is null or "none", or the type
     * matches neither constant.
     */
    fun getClientAuthentication(
        clientSecret: String?,
        @ClientAuthenticationType clientAuthenticationType: String?
    ): ClientAuthentication {
        var clientAuth: ClientAuthentication = NoClientAuthentication.INSTANCE
        // Examples: the secret "s3" with "client_secret_basic" gives ClientSecretBasic("s3"),
        // while an empty secret with "client_secret_post" gives NoClientAuthentication.
        if (!clientSecret.isNullOrEmpty() && clientAuthenticationType != null) {
            when (clientAuthenticationType) {
                "none" -> {}
                CLIENT_SECRET_BASIC -> clientAuth = ClientSecretBasic(clientSecret)
                CLIENT_SECRET_POST -> clientAuth = ClientSecretPost(clientSecret)
            }
        }
        return clientAuth
    }
}
