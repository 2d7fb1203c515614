/*
 * Logs an SSO outcome: a null state means the user denied access, a state carrying an
 * authorization exception is an error, and anything else is success.
 */
package app.profile.web

import logging.Logger
import net.openid.appauth.AuthState

val AuthResultLogger: (AuthState?) -> Unit = {
    if (it != null) {
        val ex = it.authorizationException
        if (ex != null) Logger.warn("[ResultManagerActivity] SSO for SDK error: $ex")
        else Logger.info("[ResultManagerActivity] SSO for SDK success")
    } else Logger.info("[ResultManagerActivity] User denied access to the account")
}
