/*
 * Hosts an Authenticator and hands its binder to clients that bind. onCreate must run before
 * onBind, because onBind dereferences the authenticator with !! and would throw if it were still
 * null.
 */
package com.se.module.elneria.accountmanager.authenticatorservice

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.se.module.elneria.accountmanager.Authenticator

open class AuthenticatorService : Service() {

    private var mAuthenticator: Authenticator? = null

    override fun onCreate() {
        mAuthenticator = Authenticator(this)
    }

    override fun onBind(intent: Intent): IBinder? {
        return mAuthenticator!!.iBinder
    }

}
