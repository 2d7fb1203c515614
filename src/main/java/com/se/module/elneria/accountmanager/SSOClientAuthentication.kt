package com.se.module.elneria.accountmanager

import androidx.annotation.StringDef
import net.openid.appauth.ClientAuthentication as e_2
import net.openid.appauth.ClientSecretBasic as f_2
import net.openid.appauth.ClientSecretPost as g_2
import net.openid.appauth.NoClientAuthentication as l_2

object SSOClientAuthentication {

    const val CLIENT_SECRET_BASIC = "client_secret_basic"
    const val CLIENT_SECRET_POST = "client_secret_post"

    @StringDef(value = [CLIENT_SECRET_BASIC, CLIENT_SECRET_POST])
    @Retention(AnnotationRetention.SOURCE)
    annotation class ClientAuthenticationType

    /**
     * Returns l_2.INSTANCE when the secret is null or empty, the type is null or "none", or the type
     * matches neither constant.
     */
    fun getClientAuthentication(
        clientSecret: String?,
        @ClientAuthenticationType clientAuthenticationType: String?
    ): e_2 {
        var clientAuth: e_2 = l_2.INSTANCE
        if (!clientSecret.isNullOrEmpty() && clientAuthenticationType != null) {
            when (clientAuthenticationType) {
                "none" -> {}
                CLIENT_SECRET_BASIC -> clientAuth = f_2(clientSecret)
                CLIENT_SECRET_POST -> clientAuth = g_2(clientSecret)
            }
        }
        return clientAuth
    }
}
