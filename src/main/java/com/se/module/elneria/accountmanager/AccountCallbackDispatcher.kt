package com.se.module.elneria.accountmanager

import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture
import android.os.Bundle
import com.se.module.elneria.activities.ResultManagerActivity

/**
 * Account manager callback of ResultManagerActivity. Kind 1: the logout token request has
 * completed without stored endpoints to log out in the browser, so logout completes directly.
 */
class AccountCallbackDispatcher(
    private val activity: ResultManagerActivity,
    private val kind: Int
) : AccountManagerCallback<Bundle> {
    override fun run(future: AccountManagerFuture<Bundle>) {
        when (kind) {
            1 -> activity.handleLogoutCompleted()
            else -> throw IllegalArgumentException("Unknown callback kind $kind")
        }
    }
}
